/*
 * Robolectric tests that start each screen of the app on its own and check where its buttons, back
 * presses and dialogs lead: the offline dialog at launch, the consent and policy screens, the
 * start, skip and dream screens, the exit confirmation and exit screen, and the main screen's
 * tabs. Every test builds a fresh activity with start, acts on it through click or onBackPressed,
 * and checks the outcome through Robolectric shadows, shared preferences and AppHost. Both click
 * and shown drain the main looper before they return, so work the app posts there has run before
 * each assertion.
 */
package com.calnevel.n_cricketlive43;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calnevel.n_cricketlive43.activities.DremActivity;
import com.calnevel.n_cricketlive43.activities.IplTeamActivity;
import com.calnevel.n_cricketlive43.activities.More_Activity;
import com.calnevel.n_cricketlive43.activities.MultiHomeActivity;
import com.calnevel.n_cricketlive43.activities.SkipActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.StartActivity;
import com.calnevel.n_cricketlive43.activities.popActivity;
import com.calnevel.n_cricketlive43.fragments.All_Live_MatchFragment;
import com.calnevel.n_cricketlive43.fragments.Cric_infoFragment;
import com.calnevel.n_cricketlive43.fragments.MultipleMatchFragment;
import com.calnevel.n_cricketlive43.fragments.ResultsFragment;
import com.calnevel.n_cricketlive43.fragments.UpcomingMatchFragment;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/** Launch offline, consent, policy, start, skip, dream, exit confirm, exit, main screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void noConfig() {
        AppHost.noConfig();
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views are laid out and anything its onCreate shows, such as a dialog, already exists when
     * the test gets it.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * performClick returns true only when the view has a click listener, so a button left unwired
     * fails here; idling the main looper then runs what the listener posted, such as a fragment
     * transaction.
     */
    static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails with a ClassCastException if the id names a view that is not a TextView, and with a
     * NullPointerException if the activity has no such view.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void offlineLaunchWaitsOnRetryUntilOnline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored once the offline path is checked; setting null
        // makes the app see no active network.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = start(SplashActivity.class);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // Not cancelable, so back cannot dismiss it.
        assertFalse(shadowOf(offline).isCancelable());

        // A retry while still offline must open a fresh dialog rather than reuse the old one, and
        // must not move on to any screen.
        offline.findViewById(R.id.retry_1).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(offline, again);
        assertTrue(again.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // With the saved network back, the same retry button dismisses the dialog and the splash
        // screen moves on to the consent screen.
        shadowOf(cm).setActiveNetworkInfo(online);
        again.findViewById(R.id.retry_1).performClick();
        assertFalse(again.isShowing());
        AppHost.open(splash, AcceptPrivacyPolicy.class);
    }

    @Test
    public void consentUntickedShowsGuideAndStoresNothing() {
        AcceptPrivacyPolicy consent = start(AcceptPrivacyPolicy.class);
        assertEquals("Welcome to Cricket Live", text(consent, R.id.welcome_msg));
        click(consent, R.id.btnAccept);
        // The guide must be the last child of the decor view, that is, added on top of the whole
        // window.
        ViewGroup decor = (ViewGroup) consent.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof GuideView);
        // contains rather than getBoolean, so even a stored false fails: an unticked consent must
        // leave no key at all.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(consent).contains("firstTime"));
        assertNull(shadowOf(consent).getNextStartedActivity());
        assertFalse(consent.isFinishing());
    }

    @Test
    public void consentTickedStoresAndOpensStart() {
        AcceptPrivacyPolicy consent = start(AcceptPrivacyPolicy.class);
        ((CheckBox) consent.findViewById(R.id.checkbox)).setChecked(true);
        click(consent, R.id.btnAccept);
        // Default false, so a missing key fails as well as a stored false.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(consent).getBoolean("firstTime", false));
        AppHost.open(consent, StartActivity.class);
        assertTrue(consent.isFinishing());
    }

    @Test
    public void consentLinkOpensPolicyText() {
        AcceptPrivacyPolicy consent = start(AcceptPrivacyPolicy.class);
        TextView link = consent.findViewById(R.id.tv_accept_privacy_policy);
        Spanned text = (Spanned) link.getText();
        // The first clickable span must cover exactly the words Privacy Policy; its onClick is
        // then called directly with the link view, as a tap on the span would.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(link);
        PrivacyPolicy policy = AppHost.open(consent, PrivacyPolicy.class);
        // Content root, then the layout's root, then its first child, which must be a TextView; a
        // change in the policy layout's nesting breaks these casts.
        String shown = ((TextView) ((ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0)).getText().toString();
        assertEquals(policy.getString(R.string.privacy_policy_text), shown);
        // An empty or very short string would still pass the equality above, so the length is
        // checked as well.
        assertTrue(shown.length() > 100);
    }

    @Test
    public void startScreenWithoutConfig() {
        StartActivity startScreen = start(StartActivity.class);
        click(startScreen, R.id.btnStart);
        AppHost.open(startScreen, MultiHomeActivity.class);
        click(startScreen, R.id.ivPr);
        AppHost.open(startScreen, PrivacyPolicy.class);
        click(startScreen, R.id.ivShare);
        // The share intent is read through AppHost.awaitStarted and must be a plain ACTION_SEND
        // with the store link as its text.
        Intent share = AppHost.awaitStarted(startScreen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Check out Cricket Live App at: https://play.google.com/store/apps/details?id=com.calnevel.n_cricketlive43",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Back on the start screen opens the exit confirmation rather than leaving.
        startScreen.onBackPressed();
        AppHost.open(startScreen, popActivity.class);
    }

    @Test
    public void skipScreen() {
        SkipActivity skip = start(SkipActivity.class);
        click(skip, R.id.btnStart);
        AppHost.open(skip, DremActivity.class);
        // The rate icon must show the rating library's RatingDialog, not a plain dialog.
        click(skip, R.id.ivRate1);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        assertTrue(rating.isShowing());
        // Back from skip returns to the start screen, as back from dream returns to skip below.
        skip.onBackPressed();
        AppHost.open(skip, StartActivity.class);
    }

    @Test
    public void dreamScreen() {
        DremActivity dream = start(DremActivity.class);
        click(dream, R.id.dreamteam);
        AppHost.open(dream, IplTeamActivity.class);
        click(dream, R.id.livescore);
        AppHost.open(dream, MultiHomeActivity.class);
        dream.onBackPressed();
        AppHost.open(dream, SkipActivity.class);
    }

    @Test
    public void exitConfirmThenExitClosesTask() {
        popActivity confirm = start(popActivity.class);
        // No goes back to the start screen; yes opens the exit screen.
        click(confirm, R.id.rlno);
        AppHost.open(confirm, StartActivity.class);
        click(confirm, R.id.rlyes);
        ExitActivity exit = AppHost.open(confirm, ExitActivity.class);
        // The exit screen stays up at first and finishes on its own within 1500 ms of main-looper
        // time, which idleFor advances without real waiting.
        assertFalse(exit.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void mainScreenTabsMoreAndBack() {
        MultiHomeActivity main = start(MultiHomeActivity.class);
        // The home tab's fragment is shown at launch, before any tab is clicked.
        assertEquals(MultipleMatchFragment.class, shown(main).getClass());
        // Parallel arrays of equal length: tab i must show fragments[i] under titles[i], e.g. i =
        // 1 clicks navigation_result and expects ResultsFragment titled Results; home comes last
        // so the loop ends where it began.
        int[] tabs = {R.id.navigation_live, R.id.navigation_result, R.id.navigation_upcoming, R.id.navigation_series, R.id.navigation_home};
        Class<?>[] fragments = {All_Live_MatchFragment.class, ResultsFragment.class, UpcomingMatchFragment.class,
                Cric_infoFragment.class, MultipleMatchFragment.class};
        String[] titles = {"Live Match", "Results", "UpComing Matches", "Info", "Cricket Live"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(fragments[i], shown(main).getClass());
            assertEquals(titles[i], text(main, R.id.title));
        }
        // The ads image may be clicked but must start no activity here.
        click(main, R.id.img_ads);
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.img_more);
        AppHost.open(main, More_Activity.class);

        // From a non-home tab the first back returns to the home fragment and title without
        // finishing; only a back on home finishes the activity.
        click(main, R.id.navigation_result);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MultipleMatchFragment.class, shown(main).getClass());
        assertEquals("Cricket Live", text(main, R.id.title));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Idles first so pending fragment transactions are committed before main_container is looked
     * up; an empty container fails the test.
     */
    static Fragment shown(MultiHomeActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertNotNull(fragment);
        return fragment;
    }
}
