/*
 * Keeps switch values as mutable statics and serializes them with setSwitches into one
 * space-separated string, which is returned and also kept in gameAllSwitches.
 */
package com.config.allConfig;

public class GameSwitches {


    public static String GAME_ID = "xxx";
    public static String gameAllSwitches = "";
    public static int getLogoEnabled = 0;
    public static int getMoreGameEnabled = 0;
    public static int getdx0_1Enabled = 0;
    public static int getAutoPopupEnabled = 0;
    public static int getFulScnTouchEnabled = 0;
    public static int getConfirmButtonType = 2;
    public static int getSecConfirmChargePop = 0;
    public static int getUIIsblurring = 1;
    public static int getCallDXWithPopupUI = 0;
    public static int getxxMode = 0;
    public static int getPopupAD = 0;
    public static long uiColor = 0xFFFFFF;
    public static int dxControl = 0xFFFFFF;
    /**
     * Copied once when the class loads, so later changes to getCallDXWithPopupUI do not reach
     * pauseEnabled.
     */
    public static int pauseEnabled = getCallDXWithPopupUI;


    public static String setSwitches() {
        // Reset first so that repeated calls do not append. With the defaults the result is "0 0 0
        // 0 0 2 0 1 0 0 0 16777215 16777215 0": fourteen values with no trailing space, and
        // 0xFFFFFF printed in decimal.
        gameAllSwitches = "";

        gameAllSwitches += getLogoEnabled + " ";
        gameAllSwitches += getMoreGameEnabled + " ";
        gameAllSwitches += getdx0_1Enabled + " ";
        gameAllSwitches += getAutoPopupEnabled + " ";
        gameAllSwitches += getFulScnTouchEnabled + " ";
        gameAllSwitches += getConfirmButtonType + " ";
        gameAllSwitches += getSecConfirmChargePop + " ";
        gameAllSwitches += getUIIsblurring + " ";
        gameAllSwitches += getCallDXWithPopupUI + " ";
        gameAllSwitches += getxxMode + " ";
        gameAllSwitches += getPopupAD + " ";
        gameAllSwitches += uiColor + " ";
        gameAllSwitches += dxControl + " ";
        gameAllSwitches += pauseEnabled;


        return gameAllSwitches;
    }

}
