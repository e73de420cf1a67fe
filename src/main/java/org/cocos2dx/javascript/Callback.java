package org.cocos2dx.javascript;

/**
 * Handed to QQAd.showAdvert by the game; called once when the rewarded video pays out.
 */
public interface Callback {

    void call(Object result);
}
