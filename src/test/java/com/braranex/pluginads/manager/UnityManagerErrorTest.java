/*
 * Checks that a failed Unity Ads initialisation makes UnityManager report a failed load for the
 * interstitial and then the video, and leaves neither loaded.
 */
package com.braranex.pluginads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellarex.warlegend.Heard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Needs a Unity Ads SDK that is not initialised yet: a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
public class UnityManagerErrorTest {
    @Test
    public void unityAdsErrorReportsBothLoadFailures() {
        Heard heard = new Heard(false);
        UnityManager manager = new UnityManager();
        manager.setOnUnityListen(heard.as(UnityManager.OnUnityListen.class));

        // This test relies on the empty game id to make the SDK answer with an error.
        manager.initUnityAds(Robolectric.buildActivity(Activity.class).setup().get(), "");
        // Delivers the SDK's answer, posted to the main looper, before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("onUnityInterLoadFalse", "onUnityVideoLoadFalse"), heard.events);
        assertFalse(manager.isUnityInterLoaded());
        assertFalse(manager.isUnityVideoLoaded());
    }
}
