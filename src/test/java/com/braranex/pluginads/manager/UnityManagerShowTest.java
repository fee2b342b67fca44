/*
 * Checks what UnityManager reports when a shown ad completes: a close for the interstitial and a
 * reward for the video.
 */
package com.braranex.pluginads.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellarex.warlegend.Heard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The game keeps one UnityManager, the one whose listener the SDK was initialised with. */
@RunWith(RobolectricTestRunner.class)
public class UnityManagerShowTest {
    /**
     * Static, so both tests drive the same manager that the first initialise handed to the SDK.
     */
    private static final UnityManager game = new UnityManager();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Heard heard = new Heard(false);

    @Before
    public void initialise() {
        game.setOnUnityListen(heard.as(UnityManager.OnUnityListen.class));
        game.initUnityAds(activity, "1234567");
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the ready events from initialising, so each test sees only the events its own show
        // produces.
        heard.events.clear();
    }

    @Test
    public void interstitialClosesWhenItCompletes() {
        game.showUnityInter(activity);
        // Unlike idle, this also advances the clock past delayed tasks, so the ad's whole playing
        // time passes and its finish is delivered.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("onUnityInterClose"), heard.events);
    }

    @Test
    public void videoRewardsWhenItCompletes() {
        game.showUnityVideo(activity);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("onUnityVideoReward"), heard.events);
    }
}
