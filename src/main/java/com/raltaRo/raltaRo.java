/*
 * Drives the interstitial and rewarded video ads for the game through static state, and hands
 * banners to VivoBanner. iniVivoAd takes the game activity and preloads all three kinds. Each
 * interstitial or video load creates a new ad object that replaces the last one, and the listeners
 * reload after closes and failures so an ad is usually waiting. Video results reach the game
 * through SdkManager: onADSuccess after a full viewing, onADFail when a requested video cannot be
 * shown.
 */
package com.raltaRo;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.adsdk.AdsManager;
import com.obbeZo.GameActivity;
import com.loveplay.aiwan.sdk.SdkManager;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.raltaRo.util.FileUtil;
import com.raltaRo.util.SettingSp;

public class raltaRo {

    private static final String TAG = AdsManager.TAG;
    /**
     * Copied from GameActivity.activity in iniVivoAd and used for every ad created afterwards.
     */
    private static Activity activity;

    private static VivoVideoAd mVivoVideoAd;
    // True from a showVideoAd call until its video closes or fails.
    private static boolean videoRequested;
    private static VivoInterstitialAd mVivoInterstitialAd;

    private static IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() { // 广告展示成功回调
        }

        @Override
        public void onAdClick() { // 点击广告区域会触发该回调
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) { // 广告展示失败回调
            // Retries the interstitial 15 seconds after a failure; each retry can fail and
            // schedule another.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadInterAd();
                }
            }, 15 * 1000);
        }

        @Override
        public void onAdReady() { // 广告数据拉去成功

        }

        @Override
        public void onAdClosed() {
            // Reloads 5 seconds after a close, so the next showInterAd has a fresh ad instead of
            // the one already shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadInterAd();
                }
            }, 5 * 1000);
        }
    };

    /**
     * Only a close after full playback reports success through SdkManager.onADSuccess. A close
     * before completion just reloads, with no reward call. A failure while a requested video is
     * awaited reports SdkManager.onADFail.
     */
    private static VideoAdListener mVideoAdListener = new VideoAdListener() {
        // 广告加载完成的预下载回调
        @Override
        public void onAdLoad() {
            Log.v(TAG, "onAdLoad");
        }

        // 广告加载失败或播放失败回调
        @Override
        public void onAdFailed(String msg) {
            // Tells the game first if it is waiting, then preloads another video 15 seconds later.
            videoFailed();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadVideoAd();
                }
            }, 15 * 1000);
            Log.v(TAG, "onAdFailed");
        }

        @Override
        public void onVideoStart() {
            Log.v(TAG, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            Log.v(TAG, "onVideoCompletion");
        }

        // 广告关闭
        @Override
        public void onVideoClose(int playTime) {
            // Cleared without a reward call, so an early close gives the game no result, and a new
            // video is loaded at once.
            videoRequested = false;
            loadVideoAd();
            Log.v(TAG, "onVideoClose");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            // The flag is cleared before reporting, so a later failure of the next preload cannot
            // also send onADFail for this viewing.
            videoRequested = false;
            SdkManager.onADSuccess();
            loadVideoAd();
            Log.v(TAG, "onVideoCloseAfterComplete");
        }

        @Override
        public void onVideoError(String msg) {
            // Reports only; unlike onAdFailed it schedules no reload.
            videoFailed();
            Log.v(TAG, "onVideoError");
        }


        @Override
        public void onFrequency() {
            Log.v(TAG, "onFrequency");
        }

        @Override
        public void onNetError(String msg) {
            Log.v(TAG, "onNetError");
        }

        @Override
        public void onRequestLimit() {
            Log.v(TAG, "onRequestLimit");
        }
    };

    /**
     * Needs GameActivity.onCreate to have run; the banner, interstitial and video loads all use
     * the activity taken here.
     */
    public static void iniVivoAd() {
        activity = GameActivity.activity;
        VivoBanner.initBanner();
        loadInterAd();
        loadVideoAd();
    }

    /**
     * Replaces any earlier interstitial without releasing it; showInterAd uses whichever instance
     * was created last.
     */
    public static void loadInterAd() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(FileUtil.from().getInterstitialId());
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), mIAdListener);
        mVivoInterstitialAd.load();
    }

    public static void showInterAd() {
        // Null only before the first loadInterAd; after that the latest instance is shown, with no
        // check that it has finished loading.
        if (mVivoInterstitialAd != null) {
            mVivoInterstitialAd.showAd();
        }
    }

    public static void loadVideoAd() {
        // The position id comes from the stored video_position_id setting, with the literal string
        // as its fallback.
        String mVideoID = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        VideoAdParams.Builder builder = new VideoAdParams.Builder(mVideoID);
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    public static void showVideoAd() {
        // Example: if this is called before iniVivoAd, the field is null, so the game gets
        // onADFail at once and a load is tried one second later. Otherwise the flag is set and the
        // result arrives later through the listener.
        if (mVivoVideoAd != null) {
            videoRequested = true;
            mVivoVideoAd.showAd(activity);
        } else {
            SdkManager.onADFail();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadVideoAd();
                }
            }, 1000);
            Log.v(TAG, "onAdFailed");
        }
    }

    // Tells the game of a failure only while it waits for a video it asked for, so a failed
    // preload does not overwrite a result the game already has.
    private static void videoFailed() {
        // Example: a failed preload with no pending request sends nothing. After showVideoAd, an
        // error sends one onADFail and clears the flag, so a second failure callback sends nothing
        // more.
        if (videoRequested) {
            videoRequested = false;
            SdkManager.onADFail();
        }
    }
}
