// Stand-in for the vivo ad SDK's interstitial, which reaches no ad service: a load reports the ad
// ready, or a failure without an active network, and showing it reports it shown.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.StandIn;

public class UnifiedVivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (StandIn.online(activity)) {
                listener.onAdReady(false);
            } else {
                listener.onAdFailed(new VivoAdError(StandIn.OFFLINE));
            }
        });
    }

    public void showAd() {
        handler.post(listener::onAdShow);
    }
}
