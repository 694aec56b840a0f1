/*
 * Fronts the game's ad calls: init records start times and, after a 3-second delay, calls
 * raltaRo's init method. Banner calls go to the imported banner class, and interstitials and
 * videos go to raltaRo. Interstitials are throttled through the shared static timestamps, and both
 * readiness checks report ready unconditionally.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;

import com.raltaRo.VivoBanner;
import com.raltaRo.raltaRo;

import java.util.Date;

public class AdsManager
{
    public static String TAG = "xjtw";
    public static int bannerPublisher;

    public static int isLastTimeShowed = 1;
    public static Date interAdShowData;
    public static Date nowShowData;
    public static boolean isFirstTime = true;

    public AdsManager()
    {

    }

    public static void init()
    {
        interAdShowData = new Date();
        nowShowData = new Date();

        // new Handler() binds to the calling thread's Looper, so init must run on a thread that
        // has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                raltaRo.iniVivoAd();
            }
        }, 3000);
    }


    public static void showBanner()
    {
        VivoBanner.showBanner();
    }

    public static void hideBanner()
    {
        VivoBanner.hideBanner();
    }

    public static void showInterstitial()
    {
        nowShowData = new Date();
        // The first call shows at once, and later ones need 180 seconds since the last shown ad:
        // 120000 ms elapsed gives 120, so that call is skipped. init must run first, because
        // interAdShowData is read here even on the first call.
        int currSecend = (int)(nowShowData.getTime() - interAdShowData.getTime()) / 1000;
        Log.e(TAG,"last Inter Ad show passed secend: " + currSecend);
        if(isFirstTime || currSecend >= 3* 60)
        {
            isFirstTime = false;
            interAdShowData = new Date();
            raltaRo.showInterAd();
        }
        else
        {
            return;
        }
    }

    public static void destroy()
    {
        VivoBanner.destroyBanner();
    }

    public static void pause()
    {

    }


    public static int isIntertistAdReady()
    {
        Log.e(TAG, "IntertistAd is Ready");
        return 1;
    }


    /**
     * Shows the video; the reward comes only through raltaRo's listener after a full play.
     */
    public static void VideoAdShow()
    {
        raltaRo.showVideoAd();
    }

    public static int isRewardAdReady()
    {
        Log.e(TAG, "RewardAd is Ready");
        return 1;
    }


    public static void resume()
    {	
    }
}
