/*
 * Loads a rewarded video ad for the current Unity activity, shows it once the video is cached, and
 * tells the game when the reward is verified. initAdParams builds parameters with a back-URL
 * setting and calls loadAd. loadAd attaches both the ad listener and the media listener before
 * loading. The ad is shown from MediaListener.onVideoCached, not from onAdReady. onRewardVerify
 * posts message 0 to GameManager.handler, the only link from this class back into game code.
 */
package com.rentato.ads;

import android.util.Log;

import com.rentato.util.GameManager;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardActivity {

    private static final String TAG = "RewardActivity";
    private static AdParams adParams;
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    public static void initAdParams(){
        String posId = "REWARD_POS_ID_PLACEHOLDER";
        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        adParams = builder.build();

        //加载广告
        loadAd();
    }

    /**
     * 加载激励视频广告
     */
    private static void loadAd(){
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(UnityPlayer.currentActivity, adParams, rewardVideoAdListener);
        // The media listener is attached before loading, because its onVideoCached callback is
        // what triggers display.
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();

    }

    private static void showAd(){
        if (vivoRewardVideoAd != null){
            // The ad is shown on whatever UnityPlayer.currentActivity is at show time, which can
            // differ from the activity used when it was created.
            vivoRewardVideoAd.showAd(UnityPlayer.currentActivity);
        }
    }

    /**
     * 视频广告listener
     */
    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            // Nothing is shown here; display waits for onVideoCached in mediaListener.
            Log.d(TAG, "onAdReady");
            //通过onVideoCached回调调用show
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // Load failures are only logged and nothing retries; a fresh initAdParams call starts
            // a new attempt.
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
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

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            // The reward is signalled only as an empty message with what 0. What it grants depends
            // on how GameManager.handler treats message 0.
            GameManager.handler.sendEmptyMessage(0);

            
        }

    };

    /**
     * 视频相关回调
     */
    private static MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "onVideoError: " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            // The video may already be cached here, so the ad is shown immediately rather than on
            // a user action.
            Log.d(TAG, "onVideoCached");
            // 视频缓存完成后展示广告
            if (vivoRewardVideoAd != null){
                showAd();
            }
        }
    };
}
