/*
 * A lazily built singleton over a Properties table loaded from the app's assets through
 * GameApplication. Each getter looks up one key with an empty-string default, so an unreadable
 * asset or an absent key yields "" and never null.
 */
package com.raltaRo.util;

import android.util.Log;

import com.adsdk.AdsManager;
import com.obbeZo.GameApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The ad ids, read once from the asset ad_ids.properties. A missing key gives "".
 */
public class FileUtil {
    private static FileUtil instance;
    private Properties properties = new Properties();

    /**
     * On an IOException the table stays empty and only the log line remains, so every getter then
     * returns its default.
     */
    private FileUtil() {
        try {
            InputStream is = GameApplication.getInstance().getAssets().open("ad_ids.properties");
            properties.load(is);
            is.close();
        } catch (IOException e) {
            Log.e(AdsManager.TAG, "ad_ids.properties not read: " + e.getMessage());
        }
    }

    /**
     * The first call builds the instance and reads the asset, so GameApplication.getInstance()
     * must already be set by then. Later calls reuse the same table.
     */
    public static FileUtil from() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    public String getMediaId() {
        return properties.getProperty("media_id", "");
    }

    public String getBannerId() {
        return properties.getProperty("banner_id", "");
    }

    public String getInterstitialId() {
        return properties.getProperty("interstitial_id", "");
    }

    public String getSplashId() {
        return properties.getProperty("splash_id", "");
    }

    public String getServer() {
        return properties.getProperty("server", "");
    }
}
