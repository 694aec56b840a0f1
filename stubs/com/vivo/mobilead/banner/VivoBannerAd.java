/*
 * Stand-in for the vivo ad SDK, which cannot be had here: no network, no threads. It answers
 * like an ad network from its caller's side, computed from what it is given.
 */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class VivoBannerAd {
    private View adView;

    /** Loads at once: a banner-sized placeholder of one solid colour, or a failure. */
    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        // This stub decides at once, in the constructor, from the ids alone. The real vivo SDK
        // requests the banner over the network and calls the listener later.
        VivoAdError error = VivoAdManager.getInstance().check(params.positionId);
        if (error != null) {
            VOpenLog.d("banner failed: " + error.getErrorMsg());
            listener.onAdFailed(error);
            return;
        }
        final float density = activity.getResources().getDisplayMetrics().density;
        adView = new View(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension((int) (320 * density), (int) (50 * density));
            }

            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(0xFF1E88E5);
            }
        };
        VOpenLog.d("banner ready: " + params.positionId);
        listener.onAdReady();
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
