/*
 * Forwards each Unity Ads event, unchanged, to whichever callback is set when the event arrives,
 * and drops the event when none is set. The SDK is started at most once per process, with this
 * shared instance as its listener. Set the callback before initialising, or ready events that
 * arrive first are lost.
 */
package com.facebook.all;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The game-wide Unity Ads manager: it initialises the SDK once, as its listener, and hands each SDK
 * event to the one callback set on it.
 */
public final class a implements IUnityAdsListener {
    /**
     * Built with the class, so a() always returns the listener that initialize was handed.
     */
    private static final a INSTANCE = new a();
    private a_2 callback;

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    /**
     * Sets the one callback; null clears it.
     */
    public void a(a_2 callback) {
        this.callback = callback;
    }

    public void a(Activity activity, String gameId) {
        // When the SDK is already initialised the call does nothing, so a later game id is
        // ignored.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, gameId, this);
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        if (this.callback != null) {
            this.callback.a(placementId);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        if (this.callback != null) {
            this.callback.b(placementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        if (this.callback != null) {
            this.callback.a(placementId, finishState);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        if (this.callback != null) {
            this.callback.a(unityAdsError, message);
        }
    }

    public interface a_2 {
        void a(String placementId);

        void b(String placementId);

        void a(String placementId, UnityAds.FinishState finishState);

        void a(UnityAds.UnityAdsError unityAdsError, String message);
    }
}
