/*
 * Drives gated taps and back presses across the app's screens under Robolectric. Each test sets
 * the static ad state first and reads it back afterwards. Because those statics live for the whole
 * JVM, config() rebuilds all of them before every test. Each test then starts screens directly,
 * clicks by view id, and checks both the browser tab intent and the screen intent each gate
 * starts, plus the count in SplashActivity.increment.
 */
package com.calnevel.n_cricketlive43;

import static com.calnevel.n_cricketlive43.ScreensTest.click;
import static com.calnevel.n_cricketlive43.ScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.calnevel.n_cricketlive43.activities.DremActivity;
import com.calnevel.n_cricketlive43.activities.IplTeamActivity;
import com.calnevel.n_cricketlive43.activities.IplWinnerActivity;
import com.calnevel.n_cricketlive43.activities.MultiHomeActivity;
import com.calnevel.n_cricketlive43.activities.RecordCornerActivity;
import com.calnevel.n_cricketlive43.activities.RecordPreviewActivity;
import com.calnevel.n_cricketlive43.activities.SkipActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.SquardListActivity;
import com.calnevel.n_cricketlive43.activities.StartActivity;
import com.calnevel.n_cricketlive43.activities.VenueActivity;
import com.calnevel.n_cricketlive43.activities.popActivity;
import com.calnevel.n_cricketlive43.activities.utils.AdsModel;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.spleshOpenManager;
import com.calnevel.n_cricketlive43.fragments.BaseFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Gated taps count up to the config's counter; with no interstitial loaded they navigate and open qureka. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    static final String QUREKA = "https://quiz.example/play";

    @Before
    public void config() {
        // With native_counter 2, the start button is expected to lead to SkipActivity.
        // nativeCounterOneGoesHomeWithoutTabWhenQurekaEmpty swaps in 1 and expects the home screen
        // instead.
        useConfig("2", QUREKA);
        // increment 1 is the count a fresh launch starts from. A null ginterstitialAd sends every
        // gate down the path without an interstitial.
        SplashActivity.res_ads = true;
        SplashActivity.increment = 1;
        SplashActivity.openads = false;
        CustomInterstitialAds.ginterstitialAd = null;
    }

    /**
     * The counter is fixed at 3, which caps SplashActivity.increment in these tests, while
     * native_counter and qureka vary. qureka is pasted between quotes into the JSON text, so a
     * value holding a quote or backslash would break the parse.
     */
    static void useConfig(String nativeCounter, String qureka) {
        SplashActivity.adsModel = new Gson().fromJson("{\"adtype\":\"admob\",\"counter\":3,\"native_counter\":" + nativeCounter
                + ",\"qureka\":\"" + qureka + "\",\"redirect_url\":\"https://offer.example/\",\"image\":\"\","
                + "\"interstitial_key\":\"i\",\"interstitial_key_1\":\"i1\",\"native_key\":\"n\",\"native_key_1\":\"n1\","
                + "\"app_open_ads\":\"o\",\"app_open_ads_1\":\"o1\"}", AdsModel.class);
    }

    /** Checks the last started intent (Robolectric hands them out newest first). */
    static void assertCustomTab(Activity from, String url) {
        // When nothing was started, tab is null and the next line fails with a
        // NullPointerException, not an assertion message.
        Intent tab = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The gate is expected to aim its ACTION_VIEW intent at one fixed browser package, with
        // the URL as the intent's data.
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(url, tab.getDataString());
    }

    @Test
    public void tapsCountUpToCounterThenKeepNavigating() {
        StartActivity startScreen = start(StartActivity.class);
        // Trace: increment starts at 1, the first tap makes it 2 and the second 3. The third tap
        // leaves it at 3 because the config's counter is 3. Every tap must still open the tab and
        // SkipActivity.
        int[] counts = {2, 3, 3};
        for (int count : counts) {
            click(startScreen, R.id.btnStart);
            assertCustomTab(startScreen, QUREKA);
            assertEquals(SkipActivity.class.getName(), AppHost.awaitStarted(startScreen).getComponent().getClassName());
            assertEquals(count, SplashActivity.increment);
        }
        // None of the taps may leave an interstitial loaded. That null is what kept each tap on
        // the navigating path.
        assertNull(CustomInterstitialAds.ginterstitialAd);
    }

    @Test
    public void nativeCounterOneGoesHomeWithoutTabWhenQurekaEmpty() {
        // native_counter 1 sends the start button straight to MultiHomeActivity. The empty qureka
        // URL means no tab is started, so once the home intent is taken nothing is left.
        useConfig("1", "");
        StartActivity startScreen = start(StartActivity.class);
        click(startScreen, R.id.btnStart);
        AppHost.open(startScreen, MultiHomeActivity.class);
        assertNull(shadowOf(startScreen).getNextStartedActivity());
        // The one tap counts from 1 to 2.
        assertEquals(2, SplashActivity.increment);
    }

    @Test
    public void exitConfirmCountsOnYesAndBack() {
        popActivity confirm = start(popActivity.class);
        // Yes on the exit confirmation counts once (1 to 2) and must open ExitActivity without a
        // tab. Back then finishes the screen, opens the tab and counts again (2 to 3).
        click(confirm, R.id.rlyes);
        AppHost.open(confirm, ExitActivity.class);
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertEquals(2, SplashActivity.increment);
        confirm.onBackPressed();
        assertTrue(confirm.isFinishing());
        assertCustomTab(confirm, QUREKA);
        assertEquals(3, SplashActivity.increment);
    }

    @Test
    public void mainBannerOpensRedirectUrl() {
        MultiHomeActivity main = start(MultiHomeActivity.class);
        click(main, R.id.img_ads);
        assertCustomTab(main, "https://offer.example/");
        // With adsModel cleared, tapping the banner on both screens must start nothing rather than
        // fail on the missing config.
        SplashActivity.adsModel = null;
        for (Activity withoutConfig : new Activity[]{start(MultiHomeActivity.class), start(RecordCornerActivity.class)}) {
            click(withoutConfig, R.id.img_ads);
            assertNull(shadowOf(withoutConfig).getNextStartedActivity());
        }
    }

    /** Checks that {@code from} opened qureka's tab after starting {@code screen}. */
    static void opensWithTab(Activity from, Class<? extends Activity> screen) {
        assertCustomTab(from, QUREKA);
        assertEquals(screen.getName(), AppHost.awaitStarted(from).getComponent().getClassName());
    }

    @Test
    public void otherAdTypeAtTheCounterStillNavigates() {
        // adtype other with the count already at the counter (3): every gate below must still
        // navigate and open the tab, and the count must end at 3.
        SplashActivity.adsModel.setAdtype("other");
        SplashActivity.increment = 3;
        BaseFragment.Crick = "http://scores.example/";
        // screens holds one entry more than taps. Tapping taps[i] on screens[i] must lead to
        // screens[i+1]. For example, i = 2 taps dreamteam on DremActivity and expects
        // IplTeamActivity.
        List<Class<? extends Activity>> screens = Arrays.asList(StartActivity.class, SkipActivity.class, DremActivity.class,
                IplTeamActivity.class, SquardListActivity.class);
        int[] taps = {R.id.btnStart, R.id.btnStart, R.id.dreamteam, R.id.ivMumbai};
        for (int i = 0; i < taps.length; i++) {
            Activity screen = start(screens.get(i));
            click(screen, taps[i]);
            opensWithTab(screen, screens.get(i + 1));
        }
        RecordCornerActivity corner = start(RecordCornerActivity.class);
        // InfoScreensTest.row idles the main looper first, so row 4 is bound before it is clicked.
        InfoScreensTest.row(corner, 4).performClick();
        opensWithTab(corner, RecordPreviewActivity.class);
        // Back on each of these screens must finish it and open the tab. The squad list is built
        // with a Team extra because it is given one when opened from the team screen.
        Activity[] backs = {corner, start(VenueActivity.class), start(popActivity.class), Robolectric.buildActivity(SquardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SquardListActivity.class).putExtra("Team", "Mi")).setup().get()};
        for (Activity screen : backs) {
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertCustomTab(screen, QUREKA);
        }
        popActivity confirm = start(popActivity.class);
        // The confirmation's yes must still lead to ExitActivity with this ad type.
        click(confirm, R.id.rlyes);
        AppHost.open(confirm, ExitActivity.class);
        MultiHomeActivity main = start(MultiHomeActivity.class);
        click(main, R.id.ivIplWinner);
        opensWithTab(main, IplWinnerActivity.class);
        // Switching to the info tab first puts btn_venues into the view tree of main.
        click(main, R.id.navigation_series);
        click(main, R.id.btn_venues);
        opensWithTab(main, VenueActivity.class);
        // No gate in this test moved the count off the counter.
        assertEquals(3, SplashActivity.increment);
    }

    @Test
    public void splashWaitsForTheFallbackAppOpenUnitBeforeLeaving() {
        // key_openads 1 and splashAds 0 set up the fallback case the test name describes.
        SplashActivity.key_openads = 1;
        SplashActivity.splashAds = 0;
        SplashActivity.firstTime_Boolean = false;
        // A plain Activity hosts the manager, so the test does not run SplashActivity's own
        // startup.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        new spleshOpenManager(splash).open_ads();
        // runOneTask runs only the next queued main-looper task, not the whole queue. The checks
        // below therefore see the state after one step, before any navigation.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(2, SplashActivity.key_openads);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // AppHost.open polls for up to about ten seconds (200 rounds of 50 ms), so the move to
        // AcceptPrivacyPolicy may come later than the first task.
        AppHost.open(splash, AcceptPrivacyPolicy.class);
    }
}
