/*
 * Wraps the analytics SDK: init, pause, resume and exit calls pass through only when
 * GameConfig.isUMengSdkEnabled is true, and all of them use SdkManager.context, which must be set
 * first. getDeviceInfo separately builds a JSON string holding the Wi-Fi MAC and a device id.
 */
package com.talmetec;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.config.allConfig.GameConfig;
import com.loveplay.aiwan.sdk.SdkManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UMengSDK {
    /**
     * Interface fields are implicitly public static final, so these are plain int codes: 1 to 8,
     * then 21 and 22.
     */
    public interface Channels {
        int APPSTORE = 1;//应用市场
        int ZHI_FU_BAO = 2;//支付宝
        int WANG_YIN = 3;//网银
        int CAI_FU_TONG = 4;//财付通
        int YI_DONG = 5;//移动
        int LIAN_TONG = 6;//联通
        int DIAN_XIN = 7; //电信
        int PAYPAL = 8;//paypal
        int QIPA = 21;
        int QIPASDK = 22;
    }

    public static void init() {
        if(!GameConfig.isUMengSdkEnabled){
            return;
        }
        //友盟统计
        UMConfigure.init(SdkManager.context, GameConfig.umengKey, "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Pairs with onResume so the SDK can time each session.
     */
    public static void onPause() {
        if(!GameConfig.isUMengSdkEnabled){
            return;
        }
        //友盟统计
        MobclickAgent.onPause(SdkManager.context);
    }

    public static void onResume() {
        if(!GameConfig.isUMengSdkEnabled){
            return;
        }
        //友盟统计
        MobclickAgent.onResume(SdkManager.context);
    }

    public static void onExit() {
        // With analytics off, onExit returns early and does not kill the process. With analytics
        // on, the session is reported before killProcess ends this process.
        if(!GameConfig.isUMengSdkEnabled){
            return;
        }
        //友盟统计
        MobclickAgent.onKillProcess(SdkManager.context);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void UMSucc(int type) {
    }

    public static String getDeviceInfo(Context context) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();

            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            String mac = info.getMacAddress();
            String device_id = tm.getDeviceId();
            json.put("mac", mac);

            // device_id falls back to the MAC, and then to ANDROID_ID, whenever the previous value
            // is null or empty.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
