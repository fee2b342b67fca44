/*
 * Drives the AdMob, AdX and Audience Network adapters as the mediation does, through setListener,
 * loadAd, isLoaded, show and destroy, and compares the Listener calls that Heard recorded. A shown
 * interstitial must report loaded, displayed and closed, in that order; a rewarded one reports its
 * reward between displayed and closed. The failure tests cover a config without the key an adapter
 * reads, an SDK load error handed straight to an adapter, and the Audience Network interstitial
 * turning loads away while one of its ads is on screen.
 */
package com.unity3d.services.monetization.placementcontent.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.config.a;
import com.wellarex.warlegend.Heard;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The AdMob, AdX and Audience Network adapters as the mediation drives them. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Each config holds one key. Interstitial adapters load from INTERSTITIAL and rewarded ones
     * from REWARDED, and swapping them leaves an adapter without its id.
     */
    private static final String INTERSTITIAL = "{\"k7VNDmZu\":\"interstitial-unit\"}";
    private static final String REWARDED = "{\"Px0mSVDU\":\"rewarded-unit\"}";
    private static final List<String> INTERSTITIAL_SHOWN = List.of("onAdLoaded", "onAdDisplayed", "onAdClosed");
    private static final List<String> REWARDED_SHOWN =
            List.of("onAdLoaded", "onAdDisplayed", "onRewardSuccess", "onAdClosed");

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void admobInterstitialLoadsAndShows() throws JSONException {
        assertEquals(INTERSTITIAL_SHOWN, loadAndShow(new AdmobInterstitialAdapter(activity), INTERSTITIAL));
    }

    @Test
    public void admobRewardedLoadsShowsAndRewards() throws JSONException {
        assertEquals(REWARDED_SHOWN, loadAndShow(new AdmobRewardedAdapter(activity), REWARDED));
    }

    @Test
    public void adxInterstitialLoadsAndShows() throws JSONException {
        assertEquals(INTERSTITIAL_SHOWN, loadAndShow(new AdxInterstitialAdapter(activity), INTERSTITIAL));
    }

    @Test
    public void adxRewardedLoadsShowsAndRewards() throws JSONException {
        assertEquals(REWARDED_SHOWN, loadAndShow(new AdxRewardedAdapter(activity), REWARDED));
    }

    @Test
    public void adxRewardedReportsTheSdksFailedLoad() {
        AdxRewardedAdapter adapter = new AdxRewardedAdapter(activity);
        Heard heard = new Heard(false);
        adapter.setListener(heard.as(a.Listener.class));
        // Calls the adapter's SDK callback directly; NO_FILL passes through the Google code table
        // and comes out as 2.
        adapter.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals(List.of("onAdLoadFailed [2]"), heard.events);
    }

    @Test
    public void fanInterstitialLoadsAndShows() throws JSONException {
        assertEquals(INTERSTITIAL_SHOWN, loadAndShow(new FanInterstitialAdapter(activity), INTERSTITIAL));
    }

    @Test
    public void fanRewardedLoadsShowsAndRewards() throws JSONException {
        assertEquals(REWARDED_SHOWN, loadAndShow(new FanRewardedAdapter(activity), REWARDED));
    }

    @Test
    public void withoutAnIdTheLoadFailsWith3OrTheRewardedGoogleOnesReportNothing() throws JSONException {
        List<String> failed = List.of("onAdLoadFailed [3]");
        assertEquals(failed, load(new AdmobInterstitialAdapter(activity), REWARDED).events);
        assertEquals(failed, load(new AdxInterstitialAdapter(activity), REWARDED).events);
        assertEquals(failed, load(new FanInterstitialAdapter(activity), REWARDED).events);
        assertEquals(failed, load(new FanRewardedAdapter(activity), INTERSTITIAL).events);
        assertEquals(List.of(), load(new AdmobRewardedAdapter(activity), INTERSTITIAL).events);
        assertEquals(List.of(), load(new AdxRewardedAdapter(activity), INTERSTITIAL).events);
    }

    @Test
    public void fanInterstitialRefusesEveryLoadWhileOneOfItsAdsIsOnScreen() throws JSONException {
        FanInterstitialAdapter shown = new FanInterstitialAdapter(activity);
        load(shown, INTERSTITIAL);
        shown.show();
        // idle runs only what is due now, so the displayed event arrives but the delayed dismissal
        // does not, and the ad stays on screen.
        shadowOf(Looper.getMainLooper()).idle();

        FanInterstitialAdapter other = new FanInterstitialAdapter(activity);
        // A different adapter instance is refused as well, with 3, so the on-screen state is not
        // kept per instance.
        assertEquals(List.of("onAdLoadFailed [3]"), load(other, INTERSTITIAL).events);

        // Running past the ad's delay delivers its dismissal, after which the same adapter loads.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("onAdLoaded"), load(other, INTERSTITIAL).events);
    }

    /** Loads the adapter with a new listener and delivers what the SDK answers at once. */
    private static Heard load(a adapter, String config) throws JSONException {
        Heard heard = new Heard(false);
        adapter.setListener(heard.as(a.Listener.class));
        adapter.loadAd(new JSONObject(config));
        // Only tasks that are already due run, so an answer the SDK posts at once is delivered and
        // anything delayed is not.
        shadowOf(Looper.getMainLooper()).idle();
        return heard;
    }

    private static List<String> loadAndShow(a adapter, String config) throws JSONException {
        Heard heard = load(adapter, config);
        // Fails the test here if the load did not leave the adapter loaded.
        assertTrue(adapter.isLoaded());
        adapter.show();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // Destroyed only after every event is in, so the returned list is complete.
        adapter.destroy();
        return heard.events;
    }
}
