// Stand-in for the vivo ad SDK's banner, which reaches no ad service. Each load hands the listener
// a new placeholder bar, or reports a failure without an active network, and loads again every
// refresh interval until destroy().
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.StandIn;

public class UnifiedVivoBannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(this::load);
    }

    private void load() {
        if (StandIn.online(activity)) {
            View bar = StandIn.placeholder(activity);
            bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (50 * activity.getResources().getDisplayMetrics().density)));
            listener.onAdReady(bar);
        } else {
            listener.onAdFailed(new VivoAdError(StandIn.OFFLINE));
        }
        if (params.getRefreshIntervalSeconds() > 0) {
            handler.postDelayed(this::load, params.getRefreshIntervalSeconds() * 1000L);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
