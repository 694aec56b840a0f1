/*
 * Stand-in for the vivo ad SDK, which cannot be had here: no network, no threads. It answers
 * like an ad network from its caller's side, computed from what it is given.
 */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = VivoAdManager.getInstance().check(params.positionId);
        if (error != null) {
            VOpenLog.d("video failed: " + error.getErrorMsg());
            listener.onAdFailed(error.getErrorMsg());
            return;
        }
        loaded = true;
        listener.onAdLoad();
    }

    /** A loaded video is played once to its end, then closed. */
    public void showAd(Activity activity) {
        if (!loaded) {
            listener.onAdFailed("video not loaded");
            return;
        }
        loaded = false;
        VOpenLog.d("video shown: " + params.positionId);
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
