/*
 * Robolectric tests of how AdsSplashActivity leaves for the game, timed by the shadowed main
 * looper. With a network, VivoSplashAd reports the ad dismissed 3000 ms after loading. Without
 * one, it reports no ad at once. A return from the background also moves on. Each case checks that
 * HealthActivity is the next activity started and that the splash is finishing.
 */
package com.rentato.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.rentato.main.HealthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsSplashActivityTest {

    /**
     * Clearing the active network makes StandIn.online return false for every ad class;
     * InGameAdsTest calls this too.
     */
    static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void assertMovedOnToTheGame(AdsSplashActivity splash) {
        assertEquals(HealthActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void movesOnToTheGameOnceTheAdIsDismissed() {
        AdsSplashActivity splash = Robolectric.buildActivity(AdsSplashActivity.class).setup().get();
        // After one second the 3000 ms dismissal has not yet run, so the splash must still be
        // open; the next five seconds pass it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertMovedOnToTheGame(splash);
        // getNextStartedActivity removes the intent it returns, so null here proves the game was
        // started exactly once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkMovesOnAtOnce() {
        goOffline();
        AdsSplashActivity splash = Robolectric.buildActivity(AdsSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertMovedOnToTheGame(splash);
    }

    @Test
    public void comingBackAfterLeavingMovesOn() {
        ActivityController<AdsSplashActivity> controller = Robolectric.buildActivity(AdsSplashActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        // The looper is never idled here, so the move on must come from the activity's own return
        // path, not from the ad's dismissal.
        controller.pause().stop().restart().start().resume();
        assertMovedOnToTheGame(controller.get());
    }
}
