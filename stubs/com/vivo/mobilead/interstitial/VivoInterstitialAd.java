/*
 * Stand-in for the vivo ad SDK, which cannot be had here: no network, no threads. It answers
 * like an ad network from its caller's side, computed from what it is given.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private boolean ready;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        VivoAdError error = VivoAdManager.getInstance().check(params.positionId);
        if (error != null) {
            VOpenLog.d("interstitial failed: " + error.getErrorMsg());
            listener.onAdFailed(error);
            return;
        }
        ready = true;
        listener.onAdReady();
    }

    /** An ad is shown once: the user sees it, then closes it. */
    public void showAd() {
        if (!ready) {
            listener.onAdFailed(new VivoAdError("interstitial not loaded"));
            return;
        }
        ready = false;
        VOpenLog.d("interstitial shown: " + params.positionId);
        // Here onAdClosed follows onAdShow at once; with the real SDK, the close comes only when
        // the user dismisses the ad.
        listener.onAdShow();
        listener.onAdClosed();
    }
}
