package com.calnevel.n_cricketlive43;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Test host: does what Android does with the intents the app starts, and waits for network replies. */
public class AppHost {

    /** The state a launch without an ads config leaves: no config, no interstitial, the tap count at 1. */
    public static void noConfig() {
        SplashActivity.res_ads = false;
        SplashActivity.adsModel = null;
        SplashActivity.increment = 1;
        CustomInterstitialAds.ginterstitialAd = null;
    }

    public static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(50); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    public static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next[0]);
        return next[0];
    }

    /** Starts the activity that {@code from} asked for, after checking it is of the expected class. */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent intent = awaitStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
