/*
 * Holds build-wide static settings: flags that other classes read (isUMengSdkEnabled by UMengSDK,
 * isNoCardExit by SanwangManager), package-type codes, analytics keys, result codes and two
 * nine-entry code and value tables.
 */
package com.config.allConfig;

public class GameConfig {

    /**
     * Uses the qualified name because TYPE_OTHER is declared further down; as a compile-time
     * constant it resolves to 5.
     */
    public static final int packApkType = GameConfig.TYPE_OTHER;
    public static boolean isUMengSdkEnabled = true;
    public static boolean isTalkingDataEnabled = false;
    public static boolean isNoCardExit = false;

    public final static int TYPE_SANWANG = 0;
    public final static int TYPE_YDJD = 1;
    public final static int TYPE_YDMM = 2;
    public final static int TYPE_ZGLT = 3;
    public final static int TYPE_DXAYX = 4;
    public final static int TYPE_OTHER = 5;

    public final static String dx_url = "http://play.cn";

    public static String taChannel = "snakeandfruit";//渠道号
    public static final String url = "http://g.10086.cn/a/game/760000078231?spm=a.search.result.sgamelist.1";
    public static String taKey = "YOUR_TALKINGDATA_APP_KEY";//游戏的APPKEY

    public static final String umengKey = "YOUR_UMENG_APP_KEY";

    /**
     * dxCode and dxValues both hold nine entries, so an index valid in one is valid in the other.
     */
    public static final String[] dxCode = {
            "QY00036BG001", "QY00036BG002",
            "QY00036BG003", "QY00036BG004",
            "QY00036BG005", "QY00036BG006",
            "QY00036BG007", "QY00036BG008",
            "QY00036BG009"

    };
    public static final int[] dxValues = {
            800, 800,
            1600, 1600,
            1000, 800,
            2000, 2000,
            600
    };

    public static final int ResultFailed = -1;
    public static final int ResultSucc = 1;
    public static final int ResultCancel = 0;

    /**
     * dxName is empty, so indexing it throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] dxName = {

    };

    /**
     * Twenty flags, all false at start.
     */
    public static boolean[] isShowMyDialog = {
            false, false,
            false, false,
            false, false,
            false, false,
            false, false,
            false, false,
            false, false,
            false, false,
            false, false,
            false, false
    };
}
