/*
 * Static hub driven by GameActivity: sdk_init copies the activity into the shared context fields,
 * looks up the SIM operator, then starts the pay manager, UMeng analytics and ads in that order,
 * and pause and resume pass the activity's lifecycle on to the same three parts. The ad and pay
 * callbacks do nothing but write a result code into a static field. Nothing here clears those
 * fields, so a value stays until the next callback overwrites it.
 */
package com.loveplay.aiwan.sdk;

import android.content.Context;
import android.util.Log;

import com.adsdk.AdsManager;
import com.config.allConfig.GameConfig;
import com.config.allConfig.SanwangManager;
import com.config.allsp.other.Manager_OTHER;
import com.obbeZo.GameActivity;
import com.talmetec.UMengSDK;

/**
 * The bridge between the game and the Java parts. The results go back to the game through
 * adResult and payResult, which hold GameConfig.ResultSucc or GameConfig.ResultFailed.
 */
public class SdkManager {
    /**
     * Holds the activity, not the application, once sdk_init has run. It is null before that,
     * which is why the tests assign it directly.
     */
    public static Context context;
    public static int adResult;
    public static int payResult;

    /**
     * Called from GameActivity.onCreate. Both contexts are set first, as every part set up here
     * reads SdkManager.context or SanwangManager.context.
     */
    public static void sdk_init() {
        Log.e(AdsManager.TAG, "sdk_init");
        context = GameActivity.activity;
        SanwangManager.context = context;
        SanwangManager.initCardInfo();
        // The pay manager for GameConfig.packApkType, which is TYPE_OTHER.
        Manager_OTHER.init();
        UMengSDK.init();
        AdsManager.init();
    }

    public static void pause() {
        UMengSDK.onPause();
        AdsManager.pause();
        Manager_OTHER.pause();
    }

    public static void resume() {
        UMengSDK.onResume();
        AdsManager.resume();
        Manager_OTHER.resume();
    }

    public static void onADSuccess() {
        // Only this method and onADFail write adResult, so between an ad request and its callback
        // the field still holds the previous outcome.
        adResult = GameConfig.ResultSucc;
        Log.e(AdsManager.TAG, "onADSuccess");
    }

    public static void onADFail() {
        adResult = GameConfig.ResultFailed;
        Log.e(AdsManager.TAG, "onADFail");
    }

    public static void onSuccess() {
        payResult = GameConfig.ResultSucc;
        Log.e(AdsManager.TAG, "onSuccess");
    }

    /**
     * Tells the game it is closing: the game screen finishes.
     */
    public static void exitGameCallBack() {
        Log.e(AdsManager.TAG, "exitGameCallBack");
        // Only finishes the activity. GameStartTest shows the process end comes later, when the
        // activity is destroyed.
        GameActivity.activity.finish();
    }
}
