/*
 * Hosts the Cocos2d-x game screen, publishes itself and its package name through static fields
 * that the ad classes read, and initialises SdkManager once the activity is created. It forwards
 * pause and resume to SdkManager and hides the system navigation again on create, pause and
 * resume.
 */
package com.obbeZo;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.talmetec.UMengSDK;
import com.loveplay.aiwan.sdk.SdkManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity {
    public static GameActivity activity;
    public static String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigation();
        // VivoBanner.initBanner and raltaRo.iniVivoAd copy this static field, so they must be
        // called after this assignment.
        activity = this;
        packageName = getPackageName();

        SdkManager.sdk_init();
    }

    @SuppressLint("InlinedApi")
    protected void hideNavigation() {
        // Covers API 12 to 15 only; API 16 and above take the immersive branch below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView()
                .setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.pause();
        hideNavigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.resume();
        hideNavigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMengSDK.onExit();
    }

    /**
     * Always true, so the application's lifecycle callbacks count every start and stop of this
     * activity.
     */
    public boolean needStatistics(boolean isStart) {
        return true;
    }

}
