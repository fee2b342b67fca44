// Stand-in for the Audience Network SDK (an ad service that cannot be had here): an interstitial
// for one placement, filled by every load and on screen for a while once shown. Its events reach
// the listener later, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private static final long AD_MILLIS = 5_000;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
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
        mainThread.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
        });
        mainThread.postDelayed(() -> listener.onInterstitialDismissed(this), AD_MILLIS);
    }
}
