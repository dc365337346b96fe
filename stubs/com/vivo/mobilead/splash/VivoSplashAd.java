// Stand-in for the vivo ad SDK's splash ad, which reaches no ad service. Loaded with an active
// network, it covers the activity with a placeholder ad and reports it dismissed a few seconds
// later, unless the activity is finishing by then; without one it reports no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.StandIn;

public class VivoSplashAd {
    private static final long DISPLAY_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        if (!StandIn.online(activity)) {
            handler.post(() -> listener.onNoAD(new AdError(StandIn.OFFLINE)));
            return;
        }
        handler.post(() -> {
            activity.addContentView(StandIn.placeholder(activity), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
        });
        handler.postDelayed(() -> {
            if (!activity.isFinishing()) {
                listener.onADDismissed();
            }
        }, DISPLAY_MILLIS);
    }

    /** Drops what is still pending. */
    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
