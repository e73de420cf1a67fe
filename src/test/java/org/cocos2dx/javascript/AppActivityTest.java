package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its host does: AppActivity sets up the ads and opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startOpensSplash() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("AppActivity started " + next.getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
