/*
 * Checks UnityManager's placement state and events. A successful initialisation reports the
 * interstitial and then the video as loaded and sets both flags. A finish reaches the game only
 * when it is COMPLETED, as a close for the interstitial and a reward for the video.
 */
package com.braranex.pluginads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.wellarex.warlegend.Heard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Heard heard = new Heard(false);
    private final UnityManager manager = new UnityManager();

    @Test
    public void initReportsBothPlacementsReady() {
        manager.setOnUnityListen(heard.as(UnityManager.OnUnityListen.class));
        // Both flags start false, before the SDK has answered.
        assertFalse(manager.isUnityInterLoaded());
        assertFalse(manager.isUnityVideoLoaded());

        manager.initUnityAds(activity, "1234567");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("onUnityInterLoaded", "onUnityVideoLoaded"), heard.events);
        assertTrue(manager.isUnityInterLoaded());
        assertTrue(manager.isUnityVideoLoaded());
    }

    @Test
    public void onlyACompletedFinishClosesOrRewards() {
        manager.setOnUnityListen(heard.as(UnityManager.OnUnityListen.class));
        // An inner instance bound to manager; calling it directly tests the finish rule without
        // initialising the SDK.
        UnityManager.UnityAdsListener sdkListener = manager.new UnityAdsListener();

        sdkListener.onUnityAdsFinish(UnityManager.unityInter, UnityAds.FinishState.SKIPPED);
        sdkListener.onUnityAdsFinish(UnityManager.unityVideo, UnityAds.FinishState.SKIPPED);
        // A SKIPPED finish yields no event for either placement.
        assertEquals(List.of(), heard.events);

        sdkListener.onUnityAdsFinish(UnityManager.unityInter, UnityAds.FinishState.COMPLETED);
        sdkListener.onUnityAdsFinish(UnityManager.unityVideo, UnityAds.FinishState.COMPLETED);
        // The finish's placement id decides which event the game hears.
        assertEquals(List.of("onUnityInterClose", "onUnityVideoReward"), heard.events);
    }
}
