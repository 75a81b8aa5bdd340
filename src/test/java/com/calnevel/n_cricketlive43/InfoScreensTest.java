/*
 * Checks the info-tab screens through their views under Robolectric. Each test starts a screen,
 * clicks by view id, then reads bound rows or the intents and dialogs the clicks produce. The list
 * helpers all look up the shared rvList id and idle the main looper first, so adapters have bound
 * before a row is read. The before-step leaves the ad statics as a launch without a config would
 * and sets a score URL. No test starts a server.
 */
package com.calnevel.n_cricketlive43;

import static com.calnevel.n_cricketlive43.ScreensTest.click;
import static com.calnevel.n_cricketlive43.ScreensTest.shown;
import static com.calnevel.n_cricketlive43.ScreensTest.start;
import static com.calnevel.n_cricketlive43.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnevel.n_cricketlive43.activities.IplTeamActivity;
import com.calnevel.n_cricketlive43.activities.IplWinnerActivity;
import com.calnevel.n_cricketlive43.activities.More_Activity;
import com.calnevel.n_cricketlive43.activities.MultiHomeActivity;
import com.calnevel.n_cricketlive43.activities.RecordCornerActivity;
import com.calnevel.n_cricketlive43.activities.RecordPreviewActivity;
import com.calnevel.n_cricketlive43.activities.SquardListActivity;
import com.calnevel.n_cricketlive43.activities.VenueActivity;
import com.calnevel.n_cricketlive43.fragments.BaseFragment;
import com.calnevel.n_cricketlive43.fragments.Cric_infoFragment;
import com.calnevel.n_cricketlive43.fragments.SeriesMatchFragment;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Info tab, IPL teams, squad, venues, records, winners, more, no-internet dialog. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Before
    public void noConfig() {
        AppHost.noConfig();
        // A non-null score URL. The screens here are started with it set.
        BaseFragment.Crick = "http://scores.example/";
    }

    /**
     * Idles the looper so a freshly set adapter has bound its rows.
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and this line
     * then throws a NullPointerException, so position must be among the rows on screen.
     */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvList);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(Activity activity, int position, int id) {
        // Throws a ClassCastException if id names a view that is not a TextView.
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    static int rows(Activity activity) {
        // Counts the adapter's items, bound or not, so it also covers rows below the visible area.
        return ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount();
    }

    @Test
    public void infoTabOpensItsScreens() {
        MultiHomeActivity main = start(MultiHomeActivity.class);
        click(main, R.id.navigation_series);
        assertEquals(Cric_infoFragment.class, shown(main).getClass());
        // tiles and screens pair by index, so the i-th tile must start the i-th activity. The
        // series tile, checked after the loop, swaps fragments instead of starting an activity.
        int[] tiles = {R.id.btn_team, R.id.btn_winner, R.id.btn_venues, R.id.btn_record};
        Class<?>[] screens = {IplTeamActivity.class, IplWinnerActivity.class, VenueActivity.class, RecordCornerActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(screens[i].getName(), AppHost.awaitStarted(main).getComponent().getClassName());
        }
        click(main, R.id.btn_series);
        assertEquals(SeriesMatchFragment.class, shown(main).getClass());
        // Back must pop the series fragment and restore the info fragment, so the swap is expected
        // on the back stack.
        main.onBackPressed();
        assertEquals(Cric_infoFragment.class, shown(main).getClass());
    }

    @Test
    public void iplTeamLogosOpenSquads() {
        IplTeamActivity teams = start(IplTeamActivity.class);
        // logos and codes pair by index: each logo must start SquardListActivity with its code as
        // the Team extra, for example ivKolkata with Kkr.
        int[] logos = {R.id.ivMumbai, R.id.ivCsk, R.id.ivKolkata, R.id.ivSrh, R.id.ivRcb, R.id.ivDelhi, R.id.ivPanjab, R.id.ivRajasthan};
        String[] codes = {"Mi", "Csk", "Kkr", "Srh", "Rcb", "Dc", "Kxip", "RR"};
        for (int i = 0; i < logos.length; i++) {
            click(teams, logos[i]);
            Intent squad = AppHost.awaitStarted(teams);
            assertEquals(SquardListActivity.class.getName(), squad.getComponent().getClassName());
            assertEquals(codes[i], squad.getStringExtra("Team"));
        }
        click(teams, R.id.ivBack);
        assertTrue(teams.isFinishing());
    }

    @Test
    public void squadCaptainFirstAndPlayerDialog() {
        // The squad screen takes its team from the Team extra, so it is built from an intent
        // rather than through start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquardListActivity.class).putExtra("Team", "Csk");
        SquardListActivity squad = Robolectric.buildActivity(SquardListActivity.class, intent).setup().get();
        assertEquals("MS Dhoni", rowText(squad, 0, R.id.tvPlayerName));
        // Only a lower bound on the row count, so the check does not pin an exact squad size.
        assertTrue(rows(squad) > 15);
        row(squad, 0).performClick();
        // getLatestDialog returns the newest dialog shown in this test, which here is the player
        // dialog opened by the row click.
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player.isShowing());
        assertEquals("MS Dhoni", ((TextView) player.findViewById(R.id.Dplayer_name)).getText().toString());
        assertEquals("Indian", ((TextView) player.findViewById(R.id.DP_nationality)).getText().toString());
        // The dialog's button must dismiss it and leave the squad screen open.
        player.findViewById(R.id.btnDialog).performClick();
        assertFalse(player.isShowing());
        click(squad, R.id.ivBack);
        assertTrue(squad.isFinishing());
    }

    @Test
    public void venuesListSix() {
        VenueActivity venues = start(VenueActivity.class);
        // Row 0's name and capacity text are compared exactly, including the comma grouping in the
        // capacity.
        assertEquals(6, rows(venues));
        assertEquals("Narendra Modi Stadium - Ahmedabad", rowText(venues, 0, R.id.ivName));
        assertEquals("1,32,000", rowText(venues, 0, R.id.ivCapacity));
        click(venues, R.id.ivBack);
        assertTrue(venues.isFinishing());
    }

    @Test
    public void recordCornerOpensPreview() {
        RecordCornerActivity corner = start(RecordCornerActivity.class);
        // Ten records are listed. Row 4's title must reappear as the preview's title after the
        // click.
        assertEquals(10, rows(corner));
        assertEquals("Most Centuries", rowText(corner, 4, R.id.ivName));
        row(corner, 4).performClick();
        // Robolectric does not start activities by itself. AppHost.open checks the intent's class
        // and then builds the activity from it.
        RecordPreviewActivity preview = AppHost.open(corner, RecordPreviewActivity.class);
        assertEquals("Most Centuries", text(preview, R.id.txtTitle));
        // The preview's list also uses the rvList id, so the same helpers read it.
        assertEquals(5, rows(preview));
        assertEquals("Virat Kohli (RCB)", rowText(preview, 0, R.id.tvName));
        assertEquals("7 centuries", rowText(preview, 0, R.id.tvValue));
        click(preview, R.id.ivBack);
        assertTrue(preview.isFinishing());
        click(corner, R.id.ivBack);
        assertTrue(corner.isFinishing());
    }

    @Test
    public void iplWinnersBySeason() {
        IplWinnerActivity winners = start(IplWinnerActivity.class);
        // Sixteen seasons, with row 0 holding season 2023 and its winner and runner-up texts.
        assertEquals(16, rows(winners));
        assertEquals("2023", rowText(winners, 0, R.id.tvSeason));
        assertEquals("Chennai Super Kings", rowText(winners, 0, R.id.tvWinner));
        assertEquals("Runner-up: Gujarat Titans", rowText(winners, 0, R.id.tvRunnerUp));
        click(winners, R.id.ivBack);
        assertTrue(winners.isFinishing());
    }

    @Test
    public void moreSharesRatesAndShowsPolicy() {
        More_Activity more = start(More_Activity.class);
        // Share must send an ACTION_SEND intent whose text contains the app's name.
        click(more, R.id.tvShare);
        Intent share = AppHost.awaitStarted(more);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Cricket Live"));
        click(more, R.id.tvRate);
        // Rate shows a RatingDialog in place, with no activity started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(more, R.id.tvPrivacy);
        // Privacy must start PrivacyPolicy.
        AppHost.open(more, PrivacyPolicy.class);
        click(more, R.id.ivBack);
        assertTrue(more.isFinishing());
    }

    @Test
    public void noInternetDialogWhileOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored after the offline step.
        NetworkInfo online = cm.getActiveNetworkInfo();
        start(IplWinnerActivity.class);
        // While online, opening the screen must show no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // With no active network, the next connectivity broadcast must bring up a dialog the user
        // cannot cancel.
        shadowOf(cm).setActiveNetworkInfo(null);
        connectivityChanged();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertFalse(shadowOf(offline).isCancelable());

        // Restoring the saved network and broadcasting again must hide the same dialog, not show a
        // new one.
        shadowOf(cm).setActiveNetworkInfo(online);
        connectivityChanged();
        assertFalse(offline.isShowing());
    }

    /**
     * Robolectric delivers the broadcast on the main looper, so idling it is needed before any
     * dialog can be checked.
     */
    static void connectivityChanged() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
