/*
 * Sets up the vivo ad and account SDKs when the process starts and tracks whether the app is in
 * the foreground. A lifecycle callback counts started minus stopped activities. When that count
 * climbs back to one after reaching zero, it marks the return as a switch from the background.
 * isForceground and isProgressSwitch read those flags, and both need onCreate to have run, since
 * the callback object is created there.
 */
package com.obbeZo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.squareup.leakcanary.LeakCanary;
import com.vivo.ic.BaseLib;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.raltaRo.util.FileUtil;
import com.raltaRo.util.SettingSp;
import com.vivoSdk.VivoCenterSdk;

public class GameApplication extends Application {
    private static GameApplication mApp;

    private AppActivityLifecycleCallbacks appActivityLifecycleCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        VivoCenterSdk.initApp(this);
        LeakCanary.install(this);

        // The test server is used only when FileUtil supplies a non-empty address; otherwise the
        // SDK keeps its default server.
        if (!TextUtils.isEmpty(FileUtil.from().getServer())) {
            VivoAdManager.getInstance().useTestServer(FileUtil.from().getServer());
        }
        VivoAdManager.getInstance().init(this, FileUtil.from().getMediaId());

        BaseLib.init(this, "");

        // Stored setting with a default of 1; zero or less leaves hot splash off, and any positive
        // value is passed to enableHotSplash.
        int time = SettingSp.getInstance().getInt("hot_splash", 1);
        if (time > 0) {
            VivoAdManager.getInstance().enableHotSplash(this, FileUtil.from().getSplashId(), time);
        }

        VOpenLog.setEnableLog(true); // 用于本地设置是否开启日志
        appActivityLifecycleCallbacks = new AppActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks(appActivityLifecycleCallbacks);
    }

    private class AppActivityLifecycleCallbacks implements ActivityLifecycleCallbacks {
        /**
         * Starts true, so the first start after launch (counter 0 to 1) sets mIsProgressSwitch
         * false rather than reporting a switch.
         */
        private boolean mIsForceground = true;
        private boolean mIsProgressSwitch = false;
        private int mCounter = 0;

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity instanceof GameActivity && !((GameActivity) activity).needStatistics(true)) {
                return;
            }

            // Example: launch gives counter 1 with no switch. Leaving drops it to 0 and clears
            // foreground. Coming back raises it to 1 while not in the foreground, so foreground
            // and switch both become true. Opening a second activity then gives 2 and resets
            // switch to false.
            mCounter++;
            if (!mIsForceground && 1 == mCounter) {
                mIsForceground = true;
                mIsProgressSwitch = true;
            } else {
                mIsProgressSwitch = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity instanceof GameActivity && !((GameActivity) activity).needStatistics(false)) {
                return;
            }

            // Foreground is lost only when every counted activity has stopped.
            mCounter--;
            if (mIsForceground && 0 == mCounter) {
                mIsForceground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Throws NullPointerException if called before onCreate has created the callbacks.
     */
    public boolean isForceground() {
        return appActivityLifecycleCallbacks.mIsForceground;
    }

    public boolean isProgressSwitch() {
        return appActivityLifecycleCallbacks.mIsProgressSwitch;
    }

    public static GameApplication getInstance() {
        return mApp;
    }
}
