// Stand-in for Tencent's GDT ad SDK, which no registry serves: it serves every ad offline as a
// plain solid-coloured view and calls the listeners on the main thread in the SDK's order.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** Each load replaces the banner's content with a new ad. */
    public void loadAD() {
        post(() -> {
            View ad = new View(getContext());
            ad.setBackgroundColor(Color.rgb(0, 160, 0));
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
