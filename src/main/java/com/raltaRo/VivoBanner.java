/*
 * Manages a single bottom banner ad over the game's content view through static state. initBanner
 * takes the game activity and loads the first ad. Each load destroys the last ad and attaches the
 * new view hidden. showBanner and hideBanner only toggle that view's visibility on the UI thread,
 * and a failed load schedules a fresh one after 20 seconds.
 */
package com.raltaRo;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obbeZo.GameActivity;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.raltaRo.util.FileUtil;
import com.raltaRo.util.SettingSp;

public class VivoBanner {
    /**
     * Stays null until initBanner runs; showBanner and hideBanner return early while it is null.
     */
    public static Activity activity = null;


    /**
     * View of the most recent banner, already added to the content view; null before the first
     * load or when the SDK returned no view.
     */
    public static View adView = null;

    private static VivoBannerAd mBottomVivoBannerAd;
    /**
     * Read once when the class loads, from the stored banner_ad_time setting with a default of 15
     * seconds.
     */
    private static int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);
    private static IAdListener mBottomIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            if (vivoAdError == null) {
                Log.e("snake", " no msg ");
            } else {
                Log.e("snake", vivoAdError.getErrorMsg() + " 11 ");
            }

            // Each failure schedules exactly one reload, which replaces the ad and its view. A new
            // failure schedules the next reload, so retries run every 20 seconds until a load
            // succeeds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadBanner();
                }
            }, 20 * 1000);
        }

        @Override
        public void onAdReady() {

        }

        @Override
        public void onAdClosed() {

        }
    };

    /**
     * Must run after GameActivity.onCreate, since it copies that activity's static field.
     */
    public static void initBanner() {
        activity = GameActivity.activity;
        loadBanner();
    }

    public static void loadBanner() {
        // Each call destroys the previous ad and takes its view off the content, then creates a
        // new ad and adds its view; adView then refers only to the newest one.
        destroyBanner();
        // Removing the old view first keeps only one banner view in the content at a time.
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        mBottomVivoBannerAd = new VivoBannerAd(activity, getBuilder().build(), mBottomIAdListener);
        adView = mBottomVivoBannerAd.getAdView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        if (adView != null) {
            // The view starts hidden, so a fresh ad stays invisible until showBanner is called,
            // even if the banner was showing before the reload.
            activity.addContentView(adView, layoutParams);
            adView.setVisibility(View.GONE);
        }
    }

    public static void destroyBanner() {
        // The field is not cleared here; loadBanner replaces it right after.
        if (mBottomVivoBannerAd != null)
            mBottomVivoBannerAd.destroy();
    }

    public static void showBanner() {
        if (activity == null) {
            return;
        }

        // Posted to the UI thread so the game can call this from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setBackgroundColor(0xffffffff);
                    adView.setAlpha(1f);
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void hideBanner() {
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds parameters from the banner id in FileUtil and the refresh interval read at class
     * load.
     */
    private static BannerAdParams.Builder getBuilder() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder(FileUtil.from().getBannerId());
        builder.setRefreshIntervalSeconds(refreshInterval);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));

        return builder;
    }
}
