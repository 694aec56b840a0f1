/*
 * Stand-in for the vivo ad SDK, which cannot be had here: no network, no threads. It answers
 * like an ad network from its caller's side, computed from what it is given.
 */
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {
    final String positionId;
    /**
     * Never read here, so this stub's banner never refreshes, unlike the real SDK's timed reload.
     */
    int refreshIntervalSeconds;
    BackUrlInfo backUrlInfo;

    private BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final BannerAdParams params;

        public Builder(String positionId) {
            params = new BannerAdParams(positionId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            params.backUrlInfo = info;
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
