/*
 * Loads an interstitial ad for the current Unity activity and shows it as soon as the SDK reports
 * it is ready. initAdParams builds parameters from the position ID and calls loadImgAd. loadImgAd
 * creates a new ad bound to UnityPlayer.currentActivity, and the listener's onAdReady then calls
 * showImgAd. Each initAdParams call replaces the static ad instance.
 */
package com.rentato.ads;

import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitialActivity{

    private static final String TAG = "InterstitialActivity";
    //在builder中传入广告位ID，拉取插屏广告
    private static AdParams imageAdParams;
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;

    public static void initAdParams(){
        String posId = "INTERSTITIAL_POS_ID_PLACEHOLDER";
        AdParams.Builder builder = new AdParams.Builder(posId);
        imageAdParams = builder.build();

        //加载广告
        loadImgAd();
    }

    /**
     * 加载图片广告
     */
    private static void loadImgAd(){
        // interstitialAdListener is a static field set when the class is initialized, so it is
        // non-null by the time initAdParams reaches this line.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(UnityPlayer.currentActivity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    //显示插屏广告
    private static void showImgAd(){
        // Guards against a show before any load has created the ad; the hasCache flag passed to
        // onAdReady is not consulted.
        if (vivoInterstitialAd != null) {
            Log.d(TAG, "showImgAd");
            vivoInterstitialAd.showAd();
        }
    }

    /**
     * 插屏广告listener
     */
    private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean hasCache) {
            Log.d(TAG, "onAdReady");
            // 广告加载完成后直接展示
            showImgAd();
        }

        // Failures are only logged, and no retry is made. Another initAdParams call is needed to
        // try again.
        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d(TAG, "onAdFailed: " + error.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };

}
