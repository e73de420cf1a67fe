// Stand-in for Tencent's GDT ad SDK, which no registry serves: it serves every ad offline as a
// plain solid-coloured view and calls the listeners on the main thread in the SDK's order.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {

    void onNoAD(AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();

    void onADOpenOverlay();

    void onADCloseOverlay();
}
