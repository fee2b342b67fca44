/*
 * Checks the Unity Ads interstitial adapter on an SDK that starts uninitialised. The first load
 * fails with 2 and is then reported loaded once the placement gets ready. A shown ad reports
 * displayed and closed, and after destroy the adapter reports nothing.
 */
package com.unity3d.services.monetization.placementcontent.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.common.config.a;
import com.wellarex.warlegend.Heard;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Needs a Unity Ads SDK that is not initialised yet: a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
public class UnityInterstitialAdapterTest {
    private final Heard heard = new Heard(false);
    private final UnityInterstitialAdapter adapter =
            new UnityInterstitialAdapter(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void failsWith2ThenIsLoadedWhenThePlacementGetsReadyThenShowsAndHearsNothingAfterDestroy() throws Exception {
        adapter.setListener(heard.as(a.Listener.class));
        // Game id and placement id, under the two keys this adapter reads.
        JSONObject config = new JSONObject("{\"FLefa07D\":\"1234567\",\"k7VNDmZu\":\"video\"}");

        adapter.loadAd(config);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdLoadFailed [2]", "onAdLoaded"), heard.events);

        // The placement is ready now, so this load reports loaded again.
        adapter.loadAd(config);
        adapter.show();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("onAdLoadFailed [2]", "onAdLoaded", "onAdLoaded", "onAdDisplayed", "onAdClosed"),
                heard.events);

        // From here the listener is cleared, so the show below must add nothing.
        adapter.destroy();
        adapter.show();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(5, heard.events.size());
    }

    @Test
    public void withoutAPlacementIdTheLoadFailsWith2() throws Exception {
        adapter.setListener(heard.as(a.Listener.class));
        adapter.loadAd(new JSONObject("{\"FLefa07D\":\"1234567\"}"));
        // There is no looper run here, so this failure is reported synchronously inside loadAd.
        assertEquals(List.of("onAdLoadFailed [2]"), heard.events);
    }
}
