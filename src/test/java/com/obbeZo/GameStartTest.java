/*
 * Robolectric tests of app start. launch grants the permissions, builds JudgeInternActivity from
 * the launcher intent, checks that it finished and started GameActivity, builds the game from that
 * intent and then destroys the launcher. The other tests cover the static contexts the game sets,
 * SDK setup in GameApplication.onCreate, the permission request and its denial path, foreground
 * tracking, and exit. AdsTest and GameLaunch also call launch, so its assertions run in those
 * tests too.
 */
package com.obbeZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.config.allConfig.SanwangManager;
import com.config.allsp.other.Manager_OTHER;
import com.loveplay.aiwan.sdk.SdkManager;
import com.raltaRo.util.FileUtil;
import com.raltaRo.util.SettingSp;
import com.vivo.ic.BaseLib;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.vivoSdk.VivoCenterSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
    /**
     * Granting all three lets the launcher go on without asking. The permission test grants only
     * the first, and the launcher then requests the other two.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    /** Starts the launcher activity as the launcher intent does and follows it to the game. */
    public static ActivityController<GameActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<JudgeInternActivity> judge =
                Robolectric.buildActivity(JudgeInternActivity.class, launcher).setup();
        // Runs whatever the launcher posted to the main looper before its finish and next activity
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(judge.get().isFinishing());
        Intent next = shadowOf(judge.get()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, next).setup();
        // The finished launcher is taken through the rest of its lifecycle, so only GameActivity
        // remains started.
        judge.pause().stop().destroy();
        return game;
    }

    @Test
    public void launcherOpensGameScreen() {
        GameActivity game = launch().get();
        assertSame(game, GameActivity.activity);
        assertEquals("com.obbeZo", GameActivity.packageName);
        assertSame(game, SdkManager.context);
        assertSame(game, SanwangManager.context);
        assertSame(game, Manager_OTHER.context);
        // Exactly these three flags: navigation and status bars hidden, in sticky immersive mode.
        int flags = game.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, flags);
    }

    @Test
    public void appStartSetsUpSdks() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        assertSame(app, GameApplication.getInstance());
        assertEquals(VivoCenterSdk.appId, VivoUnionSDK.getAppId());
        assertSame(app, BaseLib.getContext());
        VivoAdManager ads = VivoAdManager.getInstance();
        assertEquals("YOUR_MEDIA_ID", ads.getMediaId());
        assertNull(ads.getTestServer());
        // The hot splash uses the splash id from ad_ids.properties, and its time is 1 while the
        // settings file has no hot_splash.
        assertEquals(FileUtil.from().getSplashId(), ads.getHotSplashId());
        assertEquals(1, ads.getHotSplashTime());

        app.getSharedPreferences(SettingSp.NAME, Context.MODE_PRIVATE).edit().putInt("hot_splash", 7).commit();
        // Running onCreate again repeats the SDK setup, so a stored hot_splash of 7 becomes the
        // time 7.
        app.onCreate();
        assertEquals(7, ads.getHotSplashTime());
        app.getSharedPreferences(SettingSp.NAME, Context.MODE_PRIVATE).edit().putInt("hot_splash", 0).commit();
        // A stored 0 leaves the time at 7, so a zero is never passed on to enableHotSplash.
        app.onCreate();
        assertEquals(7, ads.getHotSplashTime());
    }

    @Test
    public void missingPermissionsAreAskedAndDenialStillOpensGame() {
        // With only phone state granted, the request must name just the two others, in this order,
        // with code 1024.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        JudgeInternActivity judge = Robolectric.buildActivity(JudgeInternActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(judge).getLastRequestedPermission();
        assertEquals(1024, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[1]);
        // Clears any start recorded so far; after idling, none may follow while the request is
        // pending.
        shadowOf(judge).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(judge).getNextStartedActivity());

        // Even with both permissions denied, the launcher starts GameActivity and finishes.
        judge.onRequestPermissionsResult(1024, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(judge).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(judge.isFinishing());
    }

    @Test
    public void foregroundFlipsWithStartedActivities() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        ActivityController<GameActivity> game = launch();
        assertTrue(app.isForceground());
        // Stopping the only started activity turns isForceground off.
        game.pause().stop();
        assertFalse(app.isForceground());
        game.restart().resume();
        assertTrue(app.isForceground());
        // isProgressSwitch is true on the return from the background, and false once another
        // activity starts while the app is already in front.
        assertTrue(app.isProgressSwitch());
        Robolectric.buildActivity(JudgeInternActivity.class).create().start();
        assertTrue(app.isForceground());
        assertFalse(app.isProgressSwitch());
    }

    @Test
    public void destroyEndsAnalyticsAndExitClosesGame() {
        ActivityController<GameActivity> game = launch();
        // exitGameCallBack only finishes the activity. The kill is checked after destroy, and the
        // kill record is cleared first so an earlier kill cannot satisfy the check.
        SdkManager.exitGameCallBack();
        assertTrue(game.get().isFinishing());
        ShadowProcess.clearKilledProcesses();
        game.pause().stop().destroy();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
