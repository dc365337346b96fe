// Stand-in for the vivo ad SDK's splash parameters; the stand-in splash ad needs none of them.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public void setFetchTimeout(int fetchTimeout) {
        }

        public void setAppTitle(String appTitle) {
        }

        public void setAppDesc(String appDesc) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int splashOrientation) {
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
