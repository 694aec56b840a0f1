/*
 * Robolectric tests of the ad flow through AdsManager and raltaRo, run against the stubbed vivo
 * SDK, with time moved forward by idling the main looper. They cover banner placement and
 * visibility, rebuilding a banner after a failed load, the three-minute gap between interstitials,
 * and the video reward and retry rules. Results are read from SdkManager.adResult,
 * VivoBanner.adView and counts of log lines. These are static, so each test sets up the state it
 * relies on before acting.
 */
package com.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.config.allConfig.GameConfig;
import com.loveplay.aiwan.sdk.SdkManager;
import com.obbeZo.GameActivity;
import com.obbeZo.GameStartTest;
import com.raltaRo.VivoBanner;
import com.raltaRo.raltaRo;
import com.raltaRo.util.FileUtil;
import com.raltaRo.util.SettingSp;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Moves the main looper's clock forward by the given seconds and runs every task posted within
     * that span, which is how delayed ad retries get to fire.
     */
    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Counts the entries under the tag whose message starts with msg, so a repeated show or load
     * shows up as a higher number.
     */
    private static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(msg)).count();
    }

    @Test
    public void bannerAddedHiddenThenShownAndHidden() {
        GameStartTest.launch();
        pass(3);
        View first = VivoBanner.adView;
        // A second launch builds a new banner; the banner made for the first activity must by then
        // be detached from its parent.
        GameActivity game = GameStartTest.launch().get();
        pass(3);
        assertNull(first.getParent());
        View banner = VivoBanner.adView;
        assertSame(game.findViewById(android.R.id.content), banner.getParent());
        assertEquals(View.GONE, banner.getVisibility());
        AdsManager.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdsManager.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        AdsManager.destroy();
        assertNull(banner.getParent());
    }

    @Test
    public void bannerRebuiltTwentySecondsAfterFailure() {
        // An empty media id makes every VivoAdManager.check fail, so the banner load during launch
        // fails and adView stays null.
        VivoAdManager.getInstance().init(RuntimeEnvironment.getApplication(), "");
        GameStartTest.launch();
        pass(3);
        assertNull(VivoBanner.adView);
        // Putting back the media id from ad_ids.properties lets the next attempt succeed. The
        // check after 19 s and again one second later brackets the rebuild delay that the test
        // name gives.
        VivoAdManager.getInstance().init(RuntimeEnvironment.getApplication(), FileUtil.from().getMediaId());
        pass(19);
        assertNull(VivoBanner.adView);
        pass(1);
        assertNotNull(VivoBanner.adView);
    }

    @Test
    public void interstitialShownOncePerThreeMinutes() {
        GameStartTest.launch();
        pass(3);
        AdsManager.isFirstTime = true;
        AdsManager.showInterstitial();
        // VOpenLog.d writes only when its enableLog flag is set, so this count also depends on
        // start-up having switched logging on.
        assertEquals(1, logged(VOpenLog.TAG, "interstitial shown"));
        pass(5);
        // Backdating the last show by 179 s leaves it one second short of the gap, so the count
        // stays at 1. At 180 s the show goes through and the count becomes 2.
        AdsManager.interAdShowData = new Date(System.currentTimeMillis() - 179 * 1000);
        AdsManager.showInterstitial();
        assertEquals(1, logged(VOpenLog.TAG, "interstitial shown"));
        AdsManager.interAdShowData = new Date(System.currentTimeMillis() - 180 * 1000);
        AdsManager.showInterstitial();
        assertEquals(2, logged(VOpenLog.TAG, "interstitial shown"));
    }

    @Test
    public void videoRewardOnlyAfterFullPlay() throws Exception {
        // A new process: no video made yet.
        Field video = raltaRo.class.getDeclaredField("mVivoVideoAd");
        // The field is private and static, so it is cleared through reflection before launch.
        video.setAccessible(true);
        video.set(null, null);
        GameStartTest.launch();
        // ResultCancel acts as a marker: any other value afterwards proves that VideoAdShow wrote
        // the result.
        SdkManager.adResult = GameConfig.ResultCancel;
        AdsManager.VideoAdShow();
        // With no video loaded, VideoAdShow reports failure at once; the load it triggers reports
        // onAdLoad after one more second of looper time.
        assertEquals(GameConfig.ResultFailed, SdkManager.adResult);
        pass(1);
        assertEquals(1, logged(AdsManager.TAG, "onAdLoad"));
        assertEquals(GameConfig.ResultFailed, SdkManager.adResult);
        AdsManager.VideoAdShow();
        // Only a show made after onAdLoad gives ResultSucc.
        assertEquals(GameConfig.ResultSucc, SdkManager.adResult);
    }

    @Test
    public void failedVideoToldToGameAndRetriedFifteenSecondsLater() {
        // An empty video_position_id in the settings file makes the video load during launch fail.
        RuntimeEnvironment.getApplication().getSharedPreferences(SettingSp.NAME, Context.MODE_PRIVATE)
                .edit().putString("video_position_id", "").commit();
        GameStartTest.launch();
        pass(3);
        assertEquals(1, logged(AdsManager.TAG, "onAdFailed"));
        RuntimeEnvironment.getApplication().getSharedPreferences(SettingSp.NAME, Context.MODE_PRIVATE)
                .edit().putString("video_position_id", "video").commit();
        // At this point the retry is not yet due, so no onAdLoad has been logged. The next second
        // brings it.
        pass(14);
        assertEquals(0, logged(AdsManager.TAG, "onAdLoad"));
        SdkManager.adResult = GameConfig.ResultCancel;
        AdsManager.VideoAdShow();
        // While no video is ready, the game is told of the failure right away.
        assertEquals(GameConfig.ResultFailed, SdkManager.adResult);
        pass(1);
        assertEquals(1, logged(AdsManager.TAG, "onAdLoad"));
    }
}
