// Stand-in for Tencent's GDT ad SDK, which no registry serves: it serves every ad offline as a
// plain solid-coloured view and calls the listeners on the main thread in the SDK's order.
package com.qq.e.ads.rewardvideo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;

public class RewardVideoAD {

    /** How long the placeholder video plays. */
    private static final long VIDEO_MILLIS = 3000;

    private final Context context;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Plays the video through in a full-screen dialog, then rewards and closes. */
    public void showAD() {
        View video = new View(context);
        video.setBackgroundColor(Color.rgb(128, 0, 128));
        Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(video);
        dialog.show();
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            dialog.dismiss();
            listener.onADClose();
        }, VIDEO_MILLIS);
    }
}
