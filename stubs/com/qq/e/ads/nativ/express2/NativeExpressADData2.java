// Stand-in for Tencent's GDT ad SDK, which no registry serves: it serves every ad offline as a
// plain solid-coloured view and calls the listeners on the main thread in the SDK's order.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeExpressADData2 {

    private final Context context;
    private final int width;
    private final int height;
    private AdEventListener listener;
    private ViewGroup adView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    NativeExpressADData2(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    /** Builds the ad view at the size the loader asked for. */
    public void render() {
        adView = new FrameLayout(context);
        View ad = new View(context);
        ad.setBackgroundColor(Color.RED);
        adView.addView(ad, new FrameLayout.LayoutParams(width, height));
        handler.post(() -> {
            listener.onRenderSuccess();
            listener.onExposed();
        });
    }

    public View getAdView() {
        return adView;
    }

    /** Drops the events still pending; the app takes the view off its screen. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
