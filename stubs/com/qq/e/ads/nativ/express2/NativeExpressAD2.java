// Stand-in for Tencent's GDT ad SDK, which no registry serves: it serves every ad offline as a
// plain solid-coloured view and calls the listeners on the main thread in the SDK's order.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD2 {

    public interface AdLoadListener {

        void onLoadSuccess(List<NativeExpressADData2> adList);

        void onNoAD(AdError error);
    }

    private final Context context;
    private final AdLoadListener listener;
    private int width;
    private int height;
    private VideoOption2 videoOption2;

    public NativeExpressAD2(Context context, String posId, AdLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setVideoOption2(VideoOption2 videoOption2) {
        this.videoOption2 = videoOption2;
    }

    public void loadAd(int count) {
        List<NativeExpressADData2> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeExpressADData2(context, width, height));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoadSuccess(ads));
    }
}
