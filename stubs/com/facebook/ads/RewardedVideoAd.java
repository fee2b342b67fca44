// Stand-in for the Audience Network SDK (an ad service that cannot be had here): a rewarded video
// for one placement, filled by every load; once shown it plays for a while, completes and closes.
// Its events reach the listener later, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private static final long AD_MILLIS = 15_000;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        mainThread.post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainThread.post(() -> listener.onLoggingImpression(this));
        mainThread.postDelayed(() -> {
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        }, AD_MILLIS);
    }
}
