/*
 * Hands the application and the fixed appId to VivoUnionSDK.initSdk; GameStartTest checks that the
 * SDK reports this same id back.
 */
package com.vivoSdk;

import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Sets up the vivo union (game centre) SDK for the app.
 */
public class VivoCenterSdk {

    public static final String appId = "YOUR_VIVO_APP_ID";

    public static void initApp(Application app) {
        VivoUnionSDK.initSdk(app, appId, false);
    }
}
