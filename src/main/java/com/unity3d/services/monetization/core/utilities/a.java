package com.unity3d.services.monetization.core.utilities;

import com.google.android.gms.ads.AdRequest;

/**
 * Maps a Google Mobile Ads load error code to the adapters' own code.
 */
public final class a {
    private a() {
    }

    public static int a(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return 1;
            case AdRequest.ERROR_CODE_NO_FILL:
                return 2;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return 3;
            default:
                return 0;
        }
    }
}
