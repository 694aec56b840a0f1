/*
 * Stubs the charge path: senddx reports success through SdkManager.onSuccess at once, and
 * SendDxThread starts a thread that only runs an empty Looper.
 */
package com.config.allsp.other;

import android.content.Context;
import android.os.Looper;

import com.loveplay.aiwan.sdk.SdkManager;

public class Manager_OTHER {
    public static Context context = null;

    public static class SendDxThread extends Thread {
        @Override
        public void run() {
            // prepare must precede loop, and loop then blocks this thread until its looper is
            // quit.
            Looper.prepare();
            Looper.loop();
        }
    }

    public static void init() {
        context = SdkManager.context;
    }

    public static void SendDxThread() {
        SendDxThread thread = new SendDxThread();
        thread.start();
    }

    public static void pause() {
    }

    public static void senddx() {
        SdkManager.onSuccess();
    }

    public static void resume() {

    }
}
