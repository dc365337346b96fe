// Stand-in for the vivo ad SDK's parameters of the unified ads; of them the stand-in ads use only
// the banner's refresh interval.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final int refreshIntervalSeconds;

    private AdParams(int refreshIntervalSeconds) {
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public int getRefreshIntervalSeconds() {
        return refreshIntervalSeconds;
    }

    public static class Builder {
        private int refreshIntervalSeconds;

        public Builder(String posId) {
        }

        public void setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            this.refreshIntervalSeconds = refreshIntervalSeconds;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public AdParams build() {
            return new AdParams(refreshIntervalSeconds);
        }
    }
}
