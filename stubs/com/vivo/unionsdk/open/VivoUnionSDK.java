/*
 * Stand-in for the vivo union (game centre) SDK, a sign-in and billing service that cannot be
 * had here: it only keeps what it was given.
 */
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    private static Context context;
    private static String appId;
    private static boolean debug;

    public static void initSdk(Context appContext, String id, boolean isDebug) {
        context = appContext;
        appId = id;
        debug = isDebug;
    }

    public static String getAppId() {
        return appId;
    }
}
