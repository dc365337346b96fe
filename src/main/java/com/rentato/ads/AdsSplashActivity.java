/*
 * Shows a splash ad at launch and then opens HealthActivity. onCreate builds the splash parameters
 * and starts loading. The SDK reports back through splashAdListener, and both a dismissal and a
 * failure to get an ad lead to goToMainActivity. The paused flag is set in onPause and read in
 * onResume, so returning to this activity after leaving it also moves on to the main screen.
 */
package com.rentato.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rentato.main.HealthActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

public class AdsSplashActivity extends Activity {

    private static String TAG = "AdsSplashActivity";
    private VivoSplashAd vivoSplashAd;
    private SplashAdParams adParams;

    /**
     * Only dismissal and the no-ad case change the flow; present and click events are just logged.
     */
    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            VADLog.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError error) {
            VADLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            // On failure the splash ad is closed before navigating; the dismissed path skips this
            // step.
            vivoSplashAd.close();
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            VADLog.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            VADLog.d(TAG, "onADClicked");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPortraitParams();
    }

    private void initPortraitParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder("SPLASH_POS_ID_PLACEHOLDER");
        // The ad request is given at most 3000 ms before it times out.
        builder.setFetchTimeout(3000);//拉取广告超时时间
        builder.setAppTitle("\u6211\u731c\u731c\u731c\u731c");//应用名称
        builder.setAppDesc("\u5e26\u7ed9\u60a8\u70e7\u8111\u7684\u4e50\u8da3");//应用描述
        // 点击返回后，跳转webview配置
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);//设置开屏广告类型（横屏、竖屏）
        adParams = builder.build();
        // The ad is built from adParams, so it must come after build(); results arrive later in
        // splashAdListener.
        vivoSplashAd = new VivoSplashAd(this,splashAdListener,adParams);
        vivoSplashAd.loadAd();
    }

    /**
     * Stays false until the first onPause, so the first onResume after onCreate does not navigate.
     */
    boolean paused;
    @Override
    protected void onResume() {
        super.onResume();
        if (paused){
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    private void goToMainActivity() {
        VADLog.d(TAG, "goToMainActivity");
        startActivity(new Intent(this, HealthActivity.class));
        // finish() takes the splash off the back stack, so Back from HealthActivity does not
        // return here.
        finish();
    }

}
