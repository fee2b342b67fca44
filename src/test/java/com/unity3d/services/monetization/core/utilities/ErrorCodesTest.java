/*
 * Pins the three error mappers: each is checked for every code it switches on, plus one value that
 * reaches its default and gives 0.
 */
package com.unity3d.services.monetization.core.utilities;

import static org.junit.Assert.assertEquals;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.UnityAds;

import org.junit.Test;

/** Each SDK's error codes into the adapters' own: 0 unknown, 1 network, 2 no fill, 3 refused. */
public class ErrorCodesTest {
    @Test
    public void googleMobileAdsCodes() {
        assertEquals(1, a.a(AdRequest.ERROR_CODE_NETWORK_ERROR));
        assertEquals(2, a.a(AdRequest.ERROR_CODE_NO_FILL));
        assertEquals(3, a.a(AdRequest.ERROR_CODE_INVALID_REQUEST));
        // 0 matches none of the three switched constants.
        assertEquals(0, a.a(0));
    }

    @Test
    public void audienceNetworkErrors() {
        // The message plays no part; only the error code is read.
        assertEquals(1, android.support.v7.util.a.a(new AdError(AdError.NETWORK_ERROR_CODE, "network")));
        assertEquals(2, android.support.v7.util.a.a(new AdError(AdError.NO_FILL_ERROR_CODE, "no fill")));
        assertEquals(3, android.support.v7.util.a.a(new AdError(AdError.LOAD_TOO_FREQUENTLY_ERROR_CODE, "too often")));
        // 2001 matches none of the switched codes.
        assertEquals(0, android.support.v7.util.a.a(new AdError(2001, "internal")));
    }

    @Test
    public void unityAdsErrors() {
        // Two Unity errors share 3, and SHOW_ERROR checks the default.
        assertEquals(3, com.google.android.a.a(UnityAds.UnityAdsError.NOT_INITIALIZED));
        assertEquals(3, com.google.android.a.a(UnityAds.UnityAdsError.INVALID_ARGUMENT));
        assertEquals(0, com.google.android.a.a(UnityAds.UnityAdsError.SHOW_ERROR));
    }
}
