/*
 * Shows the splash ad full screen in a bare FrameLayout built in onCreate, with the activity
 * itself as the ad listener. It has one way out: finish(), reached from onADDismissed when the ad
 * goes away or from onNoAD when none can be served.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Shows the splash ad full screen and closes itself once the ad is gone, back to the game.
 */
public class SplashActivity extends Activity implements SplashADListener {

    private static String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // The container must already be the content view here, because the ad view is added into
        // it at once.
        new SplashAD(this, "YOUR_SPLASH_POS_ID", this).fetchAndShowIn(container);
    }

    @Override
    public void onADDismissed() {
        Log.d(TAG, "onADDismissed");
        finish();
    }

    @Override
    public void onNoAD(AdError adError) {
        // adError is read without a null check, so onNoAD needs a non-null error.
        Log.d(TAG, "onNoAD " + adError.getErrorMsg());
        finish();
    }
}
