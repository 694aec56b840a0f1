/*
 * Stand-in for the vivo ad SDK, which cannot be had here: no network, no threads. It answers
 * like an ad network from its caller's side, computed from what it is given.
 */
package com.vivo.ic;

import android.content.Context;

public class BaseLib {
    private static Context context;

    public static void init(Context appContext, String tag) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
