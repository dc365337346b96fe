/*
 * Places a banner ad along the bottom of the current Unity activity. initView builds parameters
 * with a 30-second refresh interval, adds a centered LinearLayout as an extra content view, then
 * loads the ad. When the SDK reports the ad is ready, the listener stores its view and showAd
 * swaps that view into the container. All state is static, so it is shared by every caller.
 */
package com.rentato.ads;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class BannerActivity {
    public static UnifiedVivoBannerAd vivoBannerAd;
    private static String TAG = "BannerActivity";
    private static LinearLayout bannerContainer;
    public static AdParams.Builder builder;
    public static AdParams adParams;
    private static View adView;

    public static void initView(){
        String bannerPosId  = "BANNER_POS_ID_PLACEHOLDER";
        builder = new AdParams.Builder(bannerPosId);
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();

        // The container must exist before loadAd, because onAdReady calls showAd, which writes
        // into it.
        bannerContainer = new LinearLayout(UnityPlayer.currentActivity);
        bannerContainer.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        UnityPlayer.currentActivity.addContentView(bannerContainer, lp);

        loadAd();

    }

    /**
     * Only onAdReady acts. Failures are logged and nothing retries.
     */
    private static  UnifiedVivoBannerAdListener adListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed");
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");

        }
    };

    private static void loadAd(){
        // Any earlier banner instance is destroyed before it is replaced, so repeated loads keep
        // one live ad object.
        if (vivoBannerAd != null){
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(UnityPlayer.currentActivity,adParams,adListener);
        vivoBannerAd.loadAd();
    }

    private static void showAd(){
        // Clearing first keeps at most one ad view in the container; a null view leaves it empty.
        bannerContainer.removeAllViews();
        if (adView != null){
        bannerContainer.addView(adView);
        }
    }
}
