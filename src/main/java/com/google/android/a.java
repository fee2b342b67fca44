package com.google.android;

import com.unity3d.ads.UnityAds;

/**
 * Maps a Unity Ads error to the adapters' own code.
 */
public final class a {
    private a() {
    }

    public static int a(UnityAds.UnityAdsError unityAdsError) {
        switch (unityAdsError) {
            case NOT_INITIALIZED:
            case INVALID_ARGUMENT:
                return 3;
            default:
                return 0;
        }
    }
}
