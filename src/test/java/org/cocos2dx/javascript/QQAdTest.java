/*
 * Drives the static QQAd calls against a started AppActivity. Each test calls QQAd, drains the
 * main looper so the ad callbacks posted by the ad classes run, then checks the view tree under
 * android.R.id.content or the dialogs Robolectric has recorded.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The game's ad calls, made after AppActivity started. QQAd keeps its state in statics, which
 * outlive a test, so each ad kind's whole sequence stays in one test.
 */
@RunWith(RobolectricTestRunner.class)
public class QQAdTest {

    /**
     * The activity's root content frame; the banner and native overlay containers are added to it,
     * and the tests expect them at index 0.
     */
    private ViewGroup content;

    @Before
    public void startApp() {
        // setup() runs create, start and resume, so QQAd.Init has run before any test calls QQAd.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    private static void runLooper() {
        // Moving the paused main looper ahead 10 seconds runs delayed tasks as well as posted
        // ones, e.g. the reward posted 3000 ms after a rewarded video is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void interstitialShowsWhenReceived() {
        QQAd.showInterstitialAd();
        runLooper();
        // loadAD by itself opens no dialog, so this passes only if QQAd calls show() once the ad
        // is received.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardCallsLatestCallerOnce() {
        int[] first = {0};
        int[] second = {0};
        QQAd.showAdvert(result -> first[0]++);
        runLooper();
        assertEquals(1, first[0]);

        // Two requests before the looper runs: only one more video dialog opens, first stays at 1
        // and second goes to 1, so the later callback replaces the pending one.
        int videos = ShadowDialog.getShownDialogs().size();
        QQAd.showAdvert(result -> first[0]++);
        QQAd.showAdvert(result -> second[0]++);
        runLooper();
        assertEquals(videos + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(1, first[0]);
        assertEquals(1, second[0]);

        // A null callback is only checked to throw nothing when the reward arrives.
        QQAd.showAdvert(null);
        runLooper();
    }

    @Test
    public void bannerShowsHidesAndRebuilds() {
        // Hiding or destroying before any show must not create the banner container.
        QQAd.hidebanner();
        QQAd.destroyBanner();
        assertEquals(0, content.getChildCount());

        QQAd.showbanner();
        runLooper();
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, banner.getChildCount());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The banner's params are RelativeLayout params pinned to the parent's bottom edge.
        assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // Hide and show change visibility at once, with no looper run, and keep the same banner
        // instance.
        QQAd.hidebanner();
        assertEquals(View.GONE, container.getVisibility());
        QQAd.showbanner();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(banner, container.getChildAt(0));

        // Destroy empties and hides the container; the next show builds a new banner in that same
        // container, so content still has one child.
        QQAd.destroyBanner();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        QQAd.showbanner();
        runLooper();
        assertEquals(1, content.getChildCount());
        assertEquals(1, container.getChildCount());
        assertNotSame(banner, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void nativeExpressOverlayShowsAndHides() {
        QQAd.showNativeExpressAD();
        // Hiding before the load result arrives leaves the frame with its one child, so no ad view
        // is attached afterwards.
        QQAd.hideNativeExpressAD();
        runLooper();
        ViewGroup overlay = (ViewGroup) content.getChildAt(0);
        ViewGroup frame = (ViewGroup) overlay.getChildAt(0);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(1, frame.getChildCount());

        QQAd.showNativeExpressAD();
        runLooper();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // A shown ad is the frame's second child.
        assertEquals(2, frame.getChildCount());

        QQAd.hideNativeExpressAD();
        // A second hide is harmless; the ad view is taken off, leaving the frame with one child
        // again.
        QQAd.hideNativeExpressAD();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(1, frame.getChildCount());

        // Showing again, then reloading while shown, keeps only the newest ad in the frame.
        QQAd.showNativeExpressAD();
        runLooper();
        QQAd.showNativeExpressAD();
        runLooper();
        assertEquals(2, frame.getChildCount());
    }
}
