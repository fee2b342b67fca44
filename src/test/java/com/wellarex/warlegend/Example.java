package com.wellarex.warlegend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.braranex.pluginads.manager.UnityManager;
import com.google.android.gms.common.config.a;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: plays the hosts' part under Robolectric, the Unity game's scripts driving
 * UnityManager, or the ad mediation driving one adapter, and prints each event it hears.
 * A load that was not reported loaded is tried once more, as a mediation retries.
 * Run as the README says, with the game id or the adapter's class name and JSON config as system
 * properties.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private final Heard heard = new Heard(true);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void game() {
        UnityManager manager = new UnityManager();
        manager.setOnUnityListen(heard.as(UnityManager.OnUnityListen.class));
        printChecks(manager);
        manager.initUnityAds(activity, System.getProperty("gameId", ""));
        playThrough();
        printChecks(manager);
        manager.showUnityInter(activity);
        playThrough();
        manager.showUnityVideo(activity);
        playThrough();
    }

    @Test
    public void adapter() throws Exception {
        a adapter = (a) Class.forName(System.getProperty("adapter"))
                .getConstructor(Context.class).newInstance(activity);
        adapter.setListener(heard.as(a.Listener.class));
        JSONObject config = new JSONObject(System.getProperty("config", "{}"));
        adapter.loadAd(config);
        playThrough();
        if (!heard.events.contains("onAdLoaded")) {
            adapter.loadAd(config);
            playThrough();
        }
        if (adapter.isLoaded()) {
            adapter.show();
            playThrough();
        }
        adapter.destroy();
    }

    private static void printChecks(UnityManager manager) {
        System.out.println("isUnityInterLoaded " + manager.isUnityInterLoaded()
                + ", isUnityVideoLoaded " + manager.isUnityVideoLoaded());
    }

    /** Runs the main looper until every posted event, the ads' playing time included, is delivered. */
    private static void playThrough() {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }
}
