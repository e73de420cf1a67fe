/*
 * Shows splash, interstitial, rewarded-video, banner and native express ads for one game activity
 * through the GDT ad SDK, with all state kept in static fields shared by every call. Init must run
 * first, because every other method uses the activity it stores. The interstitial, reward and
 * native express loaders are created on first use and reused, and each of their loads leads to a
 * show from inside the SDK callbacks. Banner and native express ads sit in overlay layouts added
 * once to the activity's content view and are shown or hidden by visibility. The flags mIsBanner
 * and mIsNativeExpressAD record whether an ad is wanted, so callbacks that arrive late can be
 * ignored.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class QQAd {

    private static String TAG = "QQAd";
    /**
     * Set by Init and read by every other method, so calling any of them before Init throws a
     * NullPointerException.
     */
    public static AppActivity mainTarget;
    private static String AD_ID = "YOUR_GDT_APP_ID";
    /**
     * Built on the first showInterstitialAd call and reused for every later load.
     */
    private static UnifiedInterstitialAD iad;
    /**
     * Set by showAdvert and cleared by the first onADLoad after it, so each request shows at most
     * one video.
     */
    private static boolean mIsVideoAD = false;
    /**
     * True while a native express ad is wanted; the load and render callbacks check it so an ad
     * arriving after hideNativeExpressAD is not shown.
     */
    private static boolean mIsNativeExpressAD = false;
    /**
     * True once a banner load has been started; showbanner then only makes the container visible.
     * onADClosed and destroyBanner clear it.
     */
    private static boolean mIsBanner = false;

    private static NativeExpressAD2 mNativeExpressAD;
    /**
     * The only native ad held at a time; it is replaced on each successful load and destroyed on
     * hide.
     */
    private static NativeExpressADData2 lastNativeExpressADData;
    /**
     * Screen-sized overlay that stays GONE until an ad renders. Its child frame,
     * mNativeExpressADViewBg, holds the ad view along the bottom.
     */
    private static RelativeLayout mNativeExpressADView;
    private static FrameLayout mNativeExpressADViewBg;

    /**
     * Screen-sized container added to the activity once and kept after destroyBanner, so later
     * banners reuse it.
     */
    private static RelativeLayout mBannerView;
    private static UnifiedBannerView mBanner;




    /**
     * Stores the activity, starts the SDK with the app id, channel and mediation setting, then
     * opens the splash screen at once.
     */
    public static void Init(AppActivity target) {
        mainTarget = target;

        // 初始化SDK。
        GDTAdSdk.init(mainTarget.getApplication(), AD_ID);
        GlobalSetting.setChannel(999);
        GlobalSetting.setEnableMediationTool(true);
        showSplash();
    }

    /**
     * Opens SplashActivity on top of the stored activity.
     */
    static public void showSplash() {
        Intent splashIntent = new Intent(mainTarget, SplashActivity.class);
        mainTarget.startActivity(splashIntent);
    }


    /**
     * Each call starts a new load. Because onADReceive calls show, every successful load is
     * displayed straight away. Failures are only logged.
     */
    static public void showInterstitialAd() {
        if (iad == null) {
            iad = new UnifiedInterstitialAD(mainTarget, "YOUR_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    Log.d(TAG, "onADReceive");
                    iad.show();
                }

                @Override
                public void onVideoCached() {
                    Log.d(TAG, "InterstitialAd onVideoCached");
                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.e(TAG, "InterstitialAd onNoAD " + adError);
                }

                @Override
                public void onADOpened() {
                    Log.d(TAG, "InterstitialAd onADOpened");
                }

                @Override
                public void onADExposure() {
                    Log.d(TAG, "InterstitialAd onADExposure");
                }

                @Override
                public void onADClicked() {
                    Log.d(TAG, "InterstitialAd onADClicked");
                }

                @Override
                public void onADLeftApplication() {
                    Log.d(TAG, "InterstitialAd onADLeftApplication");
                }

                @Override
                public void onADClosed() {
                    Log.d(TAG, "InterstitialAd onADClosed");
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }

            });
        }
        iad.loadAD();
    }

    private static RewardVideoAD mVideoAD;
    /**
     * One-shot callback. A new showAdvert call replaces one still pending. It is never called if
     * the video errors or closes without a reward.
     */
    private static Callback mVideoADCallback;

    /**
     * Stores the callback, marks a video as wanted, creates the reward loader on first use, then
     * loads. onADLoad shows the video and onReward calls back.
     */
    static public void showAdvert(Callback callback) {
        Log.d(TAG, "showAdvert");
        mVideoADCallback = callback;

        mIsVideoAD = true;
        if (mVideoAD == null) {
            mVideoAD = new RewardVideoAD(mainTarget, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    Log.d(TAG, "Advert onADLoad");
                    // Only a load asked for through showAdvert is shown, and only once, because
                    // the flag is cleared before showAD.
                    if (mIsVideoAD) {
                        mIsVideoAD = false;
                        mVideoAD.showAD();
                    }
                }

                @Override
                public void onVideoCached() {
                    Log.d(TAG, "Advert onVideoCached");
                }

                @Override
                public void onADShow() {
                    Log.d(TAG, "Advert onADShow");
                }

                @Override
                public void onADExpose() {
                    Log.d(TAG, "Advert onADExpose");
                }

                @Override
                public void onReward(Map<String, Object> map) {
                    Log.d(TAG, "Advert onReward");
                    // The callback gets null, then is cleared so a repeated onReward cannot fire
                    // it twice.
                    if (mVideoADCallback != null) {
                        mVideoADCallback.call(null);
                        mVideoADCallback = null;
                    }
                }

                @Override
                public void onADClick() {
                    Log.d(TAG, "Advert onADClick");
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "Advert onVideoComplete");
                }

                @Override
                public void onADClose() {
                    Log.d(TAG, "Advert onADClose");
                }

                @Override
                public void onError(AdError adError) {
                    String message = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg());
                    Log.e(TAG, "Advert onError:" + message);
                    // On error the user sees a toast, but the stored callback is neither called
                    // nor cleared.
                    Toast.makeText(mainTarget, "视频播放错误：" + message, Toast.LENGTH_SHORT).show();

                }
            });
        }
        mVideoAD.loadAD();

    }


    /**
     * Acts only when a banner exists, and showbanner always creates mBannerView before mBanner.
     * Clearing mBanner and mIsBanner makes the next showbanner build a fresh banner inside the
     * kept container.
     */
    static public void destroyBanner() {
        if (mBanner != null) {
            mBannerView.removeAllViews();
            mBanner.destroy();
            mBanner = null;
            mBannerView.setVisibility(View.GONE);
            mIsBanner = false;
        }
    }

    /**
     * Hides only the container. The banner and mIsBanner are kept, so the next showbanner just
     * makes it visible again without a new load.
     */
    static public void hidebanner() {
        if (mBannerView != null) {
            if (mBannerView.getVisibility() != View.GONE) {
                mBannerView.setVisibility(View.GONE);
            }
        }
    }

    static public void showbanner() {

        Log.e(TAG, "showbanner w:");

        if (mIsBanner) {
            mBannerView.setVisibility(View.VISIBLE);
        } else {

            // There are three paths: no banner and no container builds both; a container left by
            // destroyBanner gets a new banner; a banner left by onADClosed is reloaded in the else
            // branch.
            if (mBanner == null) {
                if (mBannerView == null) {
                    mBannerView = new RelativeLayout(mainTarget);
                    DisplayMetrics metric = mainTarget.getResources().getDisplayMetrics();
                    Log.e(TAG, "showbanner w:" + metric.widthPixels);
                    Log.e(TAG, "showbanner h:" + metric.heightPixels);

                    // The container covers the whole display in pixels, and the banner is placed
                    // at its bottom by getUnifiedBannerLayoutParams.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(metric.widthPixels, metric.heightPixels);
                    mainTarget.addContentView(mBannerView, lp);
                }

                mBannerView.setVisibility(View.VISIBLE);

                mBanner = new UnifiedBannerView(mainTarget, "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        String message = String.format(Locale.getDefault(), "onNoAD, error code: %d, " +
                                "error msg: %s", adError.getErrorCode(), adError.getErrorMsg());
                        Log.d(TAG, "banner onNoAD:" + message);
                    }

                    @Override
                    public void onADReceive() {
                        Log.d(TAG, "banner onADReceive");
                    }

                    @Override
                    public void onADExposure() {
                        Log.d(TAG, "banner onADExposure");
                    }

                    @Override
                    public void onADClosed() {
                        // Clearing the flag sends the next showbanner to the reload branch instead
                        // of the visibility-only path.
                        mIsBanner = false;
                        Log.d(TAG, "banner onADClosed");
                    }

                    @Override
                    public void onADClicked() {
                        Log.d(TAG, "banner onADClicked");
                    }

                    @Override
                    public void onADLeftApplication() {
                        Log.d(TAG, "banner onADLeftApplication");
                    }

                    @Override
                    public void onADOpenOverlay() {
                        Log.d(TAG, "banner onADOpenOverlay");
                    }

                    @Override
                    public void onADCloseOverlay() {
                        Log.d(TAG, "banner onADCloseOverlay");
                    }
                });
                mBannerView.addView(mBanner, getUnifiedBannerLayoutParams());
                mBanner.loadAD();

                mIsBanner = true;
            } else {
                mBannerView.setVisibility(View.VISIBLE);
                mBanner.loadAD();
                mIsBanner = true;
            }
        }
    }

    /**
     * The banner spans the full width, with a height of width / 6.4, pinned bottom-right. For
     * example, a 1080 px wide display gives round(168.75) = 169 px.
     */
    private static RelativeLayout.LayoutParams getUnifiedBannerLayoutParams() {
        DisplayMetrics outMetrics = mainTarget.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(outMetrics.widthPixels, Math.round(outMetrics.widthPixels / 6.4f));
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        return p;
    }

    static public void showNativeExpressAD() {

        Log.d(TAG, "showNativeExpressAD");
        mIsNativeExpressAD = true;

        // Later calls reuse the loader and request one ad. The overlay stays hidden until
        // onRenderSuccess.
        if (mNativeExpressAD != null) {
            Log.d(TAG, "showNativeExpressAD  1");
            mNativeExpressAD.loadAd(1);
            return;
        }

        // The overlay is built once and starts GONE. Its bottom frame is 22% of the screen height,
        // so a 1920 px display gives 422 px, and it carries a white view with a 4 px black stroke
        // as the background.
        if (mNativeExpressADView == null) {
            mNativeExpressADView = new RelativeLayout(mainTarget);
            DisplayMetrics metric = mainTarget.getResources().getDisplayMetrics();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(metric.widthPixels, metric.heightPixels);
            mainTarget.addContentView(mNativeExpressADView, lp);
            mNativeExpressADView.setVisibility(View.GONE);

            mNativeExpressADViewBg = new FrameLayout(mainTarget);
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Math.round(metric.heightPixels * 0.22f));
            lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            mNativeExpressADView.addView(mNativeExpressADViewBg, lp1);

            GradientDrawable gd = new GradientDrawable();
            gd.setStroke(4, Color.parseColor("#000000"));
            gd.setColor(Color.parseColor("#ffffff"));
            View v = new View(mainTarget);
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setBackground(gd);
            mNativeExpressADViewBg.addView(v, lp2);
        }

        mNativeExpressAD = new NativeExpressAD2(mainTarget, "YOUR_NATIVE_EXPRESS_POS_ID", new LoadAdListener());
        DisplayMetrics adDisplayMetrics = mainTarget.getResources().getDisplayMetrics();
        // The ad is asked for at 20% of the screen height, so 1920 px gives 384 px, slightly
        // shorter than the 22% frame around it.
        int height = Math.round(adDisplayMetrics.heightPixels * 0.20f);
        mNativeExpressAD.setAdSize(ViewGroup.LayoutParams.MATCH_PARENT, height);
        VideoOption2.Builder builder = new VideoOption2.Builder();
        // Video auto-plays muted only on Wi-Fi, while the detail page plays with sound.
        builder.setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).setDetailPageMuted(false).setMaxVideoDuration(0).setMinVideoDuration(0);
        mNativeExpressAD.setVideoOption2(builder.build());
        mNativeExpressAD.loadAd(1);

        Log.d(TAG, "showNativeExpressAD 2");
    }

    /**
     * Returns early when no ad is wanted, so repeated calls, such as the one from onAdClosed, do
     * nothing. Hiding also removes the current ad from the frame and destroys its data.
     */
    public static void hideNativeExpressAD() {

        // Because of the early return, a second call, such as the one onAdClosed makes after an
        // explicit hide, does nothing.
        Log.d(TAG, "hideNativeExpressAD");
        if (!mIsNativeExpressAD) {
            return;
        }
        mIsNativeExpressAD = false;

        if (mNativeExpressADView != null) {
            mNativeExpressADView.setVisibility(View.GONE);
        }

        if (lastNativeExpressADData != null) {
            mNativeExpressADViewBg.removeView(lastNativeExpressADData.getAdView());
            lastNativeExpressADData.destroy();
            lastNativeExpressADData = null;
        }
    }

    /**
     * Handles each load: it takes the first ad, attaches an event listener and renders it. On a
     * successful render, onRenderSuccess shows the overlay and adds the ad view to the bottom
     * frame.
     */
    private static class LoadAdListener implements NativeExpressAD2.AdLoadListener {
        public void onLoadSuccess(List<NativeExpressADData2> adList) {
            Log.d(TAG, "showNativeExpressAD  onLoadSuccess");
            if (!mIsNativeExpressAD) {
                return;
            }
            // An empty list is ignored, so any ad already shown stays in place.
            if (adList.size() <= 0) {
                return;
            }
            // The previous ad is taken out of the frame and destroyed before the first new one
            // replaces it, so only one is held and shown at a time.
            if (lastNativeExpressADData != null) {
                mNativeExpressADViewBg.removeView(lastNativeExpressADData.getAdView());
                lastNativeExpressADData.destroy();
                lastNativeExpressADData = null;
            }
            lastNativeExpressADData = adList.get(0);
            lastNativeExpressADData.setAdEventListener(new AdEventListener() {
                @Override
                public void onClick() {
                    Log.d(TAG, "showNativeExpressAD  onExposed");
                }

                @Override
                public void onExposed() {
                    Log.d(TAG, "showNativeExpressAD  onExposed");
                }

                @Override
                public void onRenderSuccess() {
                    Log.d(TAG, "showNativeExpressAD  onRenderSuccess");
                    // Rendering can finish after hideNativeExpressAD has run; the flag check stops
                    // the ad view being added to a hidden overlay.
                    if (!mIsNativeExpressAD) {
                        return;
                    }
                    // With no ad view, nothing is added and the overlay stays hidden.
                    if (lastNativeExpressADData.getAdView() != null) {

                        mNativeExpressADView.setVisibility(View.VISIBLE);

                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mNativeExpressADViewBg.addView(lastNativeExpressADData.getAdView(), lp);
                    }
                }

                @Override
                public void onRenderFail() {
                    Log.d(TAG, "showNativeExpressAD  onRenderFail");
                }

                @Override
                public void onAdClosed() {
                    Log.d(TAG, "showNativeExpressAD  onAdClosed");

                    // A user close goes through the normal hide path, so the view is removed and
                    // the ad data destroyed.
                    hideNativeExpressAD();

                }
            });
            lastNativeExpressADData.render();

        }

        /**
         * Only logged. mIsNativeExpressAD stays true, so a later hideNativeExpressAD still runs
         * its cleanup.
         */
        public void onNoAD(AdError error) {
            Log.d(TAG, "showNativeExpressAD onNoAD " + String.format("onADError, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
        }
    }


}
