/*
 * Classifies the device's SIM into one of the CARD_ constants, stores it in the static
 * CardService, and checks SIM and network state. The static context must be set before
 * isConnectNetwork or initCardInfo runs, because both read it. initCardInfo reads the operator
 * code only when getSimState reports a ready SIM, and it can end the process when
 * GameConfig.isNoCardExit is set.
 */
package com.config.allConfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.loveplay.aiwan.sdk.SdkManager;

public class SanwangManager {

    public static Context context;
    /**
     * Starts as CARD_YIDONG (1) until initCardInfo overwrites it.
     */
    public static int CardService = 1;
    public static final int CARD_NULL = 0;
    public static final int CARD_YIDONG = 1;
    public static final int CARD_DIANXIN = 2;
    public static final int CARD_LIANTONG = 3;

    public static boolean getSimState(Context context) {
        boolean isStateReady = false;
        TelephonyManager telephonymanager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int sim_state = telephonymanager.getSimState();
        // Only SIM_STATE_READY yields true; absent and every other state give false.
        switch (sim_state) {
            case TelephonyManager.SIM_STATE_READY:
                isStateReady = true;
                break;
            case TelephonyManager.SIM_STATE_ABSENT:
                isStateReady = false;
                break;
            default:
                isStateReady = false;
                break;
        }
        return isStateReady;
    }

    public static boolean isConnectNetwork() {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            try {
                NetworkInfo info = conn.getActiveNetworkInfo();
                // With no active network, info is null, so this call throws a NullPointerException
                // that is caught and leads to false.
                if (info.isAvailable()) {
                    return true;
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static void initCardInfo() {
        String operator = null;
        int isp;
        if (getSimState(context)) {
            TelephonyManager telManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // getSimOperator returns MCC plus MNC as digits, so "46001" parses to 46001 and
            // selects CARD_LIANTONG.
            operator = telManager.getSimOperator();
        }

        if (operator != null) {
            try {
                isp = Integer.parseInt(operator);
            } catch (NumberFormatException e) {
                isp = 0;
            }
        } else {
            isp = 0;
        }

        switch (isp) {
            // No ready SIM, or an unreadable operator, still sets CARD_YIDONG. With isNoCardExit
            // set, SdkManager.exitGameCallBack runs first and then System.exit(0) ends the
            // process.
            case 0: {// 无卡或无法识别运营商
                CardService = CARD_YIDONG;
                if (GameConfig.isNoCardExit) {
                    SdkManager.exitGameCallBack();
                    System.exit(0);
                }
                break;
            }
            case 46000:// 中国移动
            case 46002: {
                CardService = CARD_YIDONG;
                break;
            }
            case 46001://中国联通   UNICOM
            {
                CardService = CARD_LIANTONG;
                break;
            }
            case 46003://中国电信
            case 46005:
            case 46011: {
                CardService = CARD_DIANXIN;
                break;
            }
            case 46020:
                CardService = CARD_YIDONG;
                break;
            case 46006: {
                CardService = CARD_LIANTONG;
                break;
            }
            case 46007: {
                CardService = CARD_YIDONG;
                break;
            }
            // Any unlisted code, for example 46099, also maps to CARD_YIDONG.
            default: {
                CardService = CARD_YIDONG;
            }
            break;
        }
    }
}
