/*
 * Checks the splash lifecycle. Right after setup, the container built in onCreate holds the ad
 * view and the activity is still open; letting time pass then delivers the delayed dismissal,
 * which finishes it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsSplashAdThenCloses() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertFalse(activity.isFinishing());

        // Ten seconds is more than the 3000 ms the splash ad waits before calling onADDismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(activity.isFinishing());
    }
}
