// Stand-in for the Unity Ads SDK (an ad service that cannot be had here). One SDK per process:
// initialising with a game id makes the placements "video" and "rewardedVideo" ready; showing a
// ready one plays it for a while. Every answer reaches the listener later, on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    private static final long AD_MILLIS = 15_000;
    private static final Set<String> ready = new HashSet<>();
    private static boolean initialized;
    private static IUnityAdsListener listener;

    public enum FinishState { SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INVALID_ARGUMENT, SHOW_ERROR }

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        if (TextUtils.isEmpty(gameId)) {
            post(0, () -> listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "empty game id"));
            return;
        }
        initialized = true;
        for (String placementId : new String[]{"video", "rewardedVideo"}) {
            post(0, () -> {
                ready.add(placementId);
                listener.onUnityAdsReady(placementId);
            });
        }
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!initialized || !isReady(placementId)) {
            UnityAdsError error = initialized ? UnityAdsError.SHOW_ERROR : UnityAdsError.NOT_INITIALIZED;
            post(0, () -> listener.onUnityAdsError(error, "placement not ready: " + placementId));
            return;
        }
        post(0, () -> listener.onUnityAdsStart(placementId));
        post(AD_MILLIS, () -> listener.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }

    private static void post(long delayMillis, Runnable event) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                event.run();
            }
        }, delayMillis);
    }
}
