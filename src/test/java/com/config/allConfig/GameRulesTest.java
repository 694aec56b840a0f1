/*
 * Robolectric checks of the config layer: SanwangManager's SIM operator and network lookups, the
 * GameSwitches string, the pay callback, UMeng's exit path and its device-info JSON. Shadows of
 * TelephonyManager, ConnectivityManager and WifiManager play the device. Static fields a test
 * changes are restored in finally blocks, so later tests see the defaults.
 */
package com.config.allConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.config.allsp.other.Manager_OTHER;
import com.loveplay.aiwan.sdk.SdkManager;
import com.talmetec.UMengSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One shadow shared by every test that sets the SIM state, operator or device id.
     */
    private final ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));

    @Test
    public void operatorCodeGivesCardService() {
        SanwangManager.context = app;
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        // Each pair holds an operator code and the CardService expected for it. A code outside the
        // first two, such as 46099, gives 1.
        String[][] cases = {{"46001", "3"}, {"46003", "2"}, {"46099", "1"}};
        for (String[] c : cases) {
            telephony.setSimOperator(c[0]);
            SanwangManager.initCardInfo();
            assertEquals(c[0], Integer.parseInt(c[1]), SanwangManager.CardService);
        }
        // CardService is set to 3 first, so the absent-SIM case must actively reset it to 1 rather
        // than keep the old value.
        SanwangManager.CardService = 3;
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        SanwangManager.initCardInfo();
        assertEquals(1, SanwangManager.CardService);
    }

    @Test
    public void noActiveNetworkIsNotConnected() {
        SanwangManager.context = app;
        // Robolectric's connectivity shadow starts with an active network, so the lookup is true
        // until that network info is cleared to null.
        assertTrue(SanwangManager.isConnectNetwork());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(SanwangManager.isConnectNetwork());
    }

    @Test
    public void switchesJoinedBySingleSpaces() {
        // Fourteen values joined by single spaces. The two expected strings differ only in the
        // eleventh value, which follows GameSwitches.getPopupAD.
        assertEquals("0 0 0 0 0 2 0 1 0 0 0 16777215 16777215 0", GameSwitches.setSwitches());
        GameSwitches.getPopupAD = 1;
        try {
            assertEquals("0 0 0 0 0 2 0 1 0 0 1 16777215 16777215 0", GameSwitches.setSwitches());
        } finally {
            // Reset in finally, so a failed assertion does not leave the switch on for other
            // tests.
            GameSwitches.getPopupAD = 0;
        }
    }

    @Test
    public void payReportsSuccessToGame() {
        SdkManager.payResult = GameConfig.ResultCancel;
        // senddx reports success with no user step; setting ResultCancel beforehand proves the
        // field was written.
        Manager_OTHER.senddx();
        assertEquals(GameConfig.ResultSucc, SdkManager.payResult);
    }

    @Test
    public void analyticsOffDoesNotEndProcess() {
        SdkManager.context = app;
        // With analytics off, onExit must not kill the process. The flag is restored afterwards so
        // other tests run with UMeng on.
        GameConfig.isUMengSdkEnabled = false;
        try {
            UMengSDK.onExit();
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            GameConfig.isUMengSdkEnabled = true;
        }
    }

    @Test
    public void deviceInfoFallsBackFromDeviceIdToMac() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("02:00:00:00:00:01");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        telephony.setDeviceId("860000000000001");
        assertEquals("860000000000001", new JSONObject(UMengSDK.getDeviceInfo(app)).getString("device_id"));
        // With the device id gone, getDeviceInfo falls back to the Wi-Fi MAC for device_id and
        // still reports the same MAC under mac.
        telephony.setDeviceId(null);
        JSONObject json = new JSONObject(UMengSDK.getDeviceInfo(app));
        assertEquals("02:00:00:00:00:01", json.getString("mac"));
        assertEquals("02:00:00:00:00:01", json.getString("device_id"));
    }
}
