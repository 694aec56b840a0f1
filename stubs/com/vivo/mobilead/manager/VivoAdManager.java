/*
 * Stand-in for the vivo ad SDK, which cannot be had here: no network, no threads. It answers
 * like an ad network from its caller's side, computed from what it is given.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private String mediaId;
    private String testServer;
    private String hotSplashId;
    private int hotSplashTime;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void useTestServer(String server) {
        testServer = server;
    }

    public void init(Application application, String mediaId) {
        // The application argument is ignored and only the id that check reads is kept. The real
        // SDK starts its services with the application.
        this.mediaId = mediaId;
    }

    public void enableHotSplash(Application application, String positionId, int time) {
        hotSplashId = positionId;
        hotSplashTime = time;
    }

    /** The error an ad of this position id gets, or null when it can be served. */
    public VivoAdError check(String positionId) {
        if (TextUtils.isEmpty(mediaId)) {
            return new VivoAdError("VivoAdManager not initialised with a media id");
        }
        if (TextUtils.isEmpty(positionId)) {
            return new VivoAdError("empty position id");
        }
        return null;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTestServer() {
        return testServer;
    }

    public String getHotSplashId() {
        return hotSplashId;
    }

    public int getHotSplashTime() {
        return hotSplashTime;
    }
}
