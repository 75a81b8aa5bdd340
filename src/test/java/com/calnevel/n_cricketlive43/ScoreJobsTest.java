/*
 * Runs the app's screens under Robolectric against a local HTTP server started once for the class.
 * The server answers from a temp copy of stubs/server/data.json. The JVM's http.proxyHost and
 * http.proxyPort point at that server, so plain-HTTP requests to the score URL reach it. Before
 * each test the copy is rewritten from the original, and the ad and URL statics are filled from
 * it. A test may rewrite the copy with editServed, and later replies follow the edit, which is how
 * polling screens are checked. Every activity a test starts is recorded and torn down after it,
 * and expected values are read from the same JSON the server serves.
 */
package com.calnevel.n_cricketlive43;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calnevel.n_cricketlive43.activities.HomeActivity;
import com.calnevel.n_cricketlive43.activities.MultiHomeActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.utils.AdsModel;
import com.calnevel.n_cricketlive43.fragments.BaseFragment;
import com.calnevel.n_cricketlive43.fragments.InnigsBFragment;
import com.calnevel.n_cricketlive43.fragments.LivelineFragment;
import com.calnevel.n_cricketlive43.fragments.ResultsFragment;
import com.calnevel.n_cricketlive43.fragments.ScorecardFragment;
import com.calnevel.n_cricketlive43.fragments.SeriesDetailFragment;
import com.calnevel.n_cricketlive43.fragments.SeriesFragment;
import com.calnevel.n_cricketlive43.fragments.SeriesMatchFragment;
import com.calnevel.n_cricketlive43.fragments.SeriesPointTableFragment;
import com.calnevel.n_cricketlive43.fragments.TeamAFragment;
import com.calnevel.n_cricketlive43.fragments.TeamBFragment;
import com.calnevel.n_cricketlive43.server.ScoreServer;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** The launch with a config, the score tabs, series, match screen and the rules under them, through the app's code against the score server serving stubs/server/data.json. */
@RunWith(RobolectricTestRunner.class)
public class ScoreJobsTest {
    /**
     * The package name keys the per-app entries under ads and keys in the data file.
     */
    private static final String PKG = "com.calnevel.n_cricketlive43";
    /**
     * The file the server answers from. Rewriting it changes the later replies.
     */
    private static File served;
    private static HttpServer server;
    /**
     * Controllers of every activity started through start(), so close() can take each one down
     * after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The data as served at the start of the test, unedited. Tests read their expected values from
     * it.
     */
    private JsonObject data;
    /**
     * Set by pickSeries to the series list it tapped, for tests that read the list's rows after
     * openSeries.
     */
    private RecyclerView seriesList;

    @BeforeClass
    public static void startServer() throws Exception {
        served = File.createTempFile("data", ".json");
        served.deleteOnExit();
        // Port 0 lets the system choose a free port, read back below for the proxy setting.
        server = ScoreServer.start(0, served);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Cleared so other test classes in the same JVM connect directly.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The server answers from a copy of the data file; the app's statics as the launch leaves them with this config. */
    @Before
    public void configFromFile() throws Exception {
        // An empty edit copies the original file again, undoing any edit the previous test left in
        // the served copy.
        data = editServed(d -> { });
        SplashActivity.res_ads = true;
        // The config is this package's entry under ads, parsed with Gson into the same AdsModel
        // the gates read.
        SplashActivity.adsModel = new Gson().fromJson(data.getAsJsonObject("ads").get(PKG), AdsModel.class);
        SplashActivity.increment = 1;
        BaseFragment.Crick = data.getAsJsonObject("keys").get(PKG).getAsString();
        BaseFragment.teamURL = BaseFragment.Crick + "ManagePlaying/TeamImages/";
        BaseFragment.imageURL = BaseFragment.Crick + "ManagePlaying/PlayerImage/";
    }

    @After
    public void close() {
        // Each recorded activity goes through pause, stop and destroy, so none keeps running into
        // the next test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void launchWithConfigOpensConsentAndTakesScoreUrl() {
        // Both the config and the score URL are cleared, so the splash has to fetch them itself.
        SplashActivity.adsModel = null;
        BaseFragment.Crick = null;
        AppHost.open(start(SplashActivity.class, null), AcceptPrivacyPolicy.class);
        // The score URL may arrive after the consent screen opens, so the test polls until Crick
        // is set.
        assertTrue(AppHost.await(() -> BaseFragment.Crick != null));
        assertEquals(data.getAsJsonObject("keys").get(PKG).getAsString(), BaseFragment.Crick);
        assertEquals(str(data.getAsJsonObject("ads").get(PKG), "qureka"), SplashActivity.adsModel.getQureka());
    }

    @Test
    public void homeTabShowsLiveAndUpcomingAndOpensMatch() {
        MultiHomeActivity home = start(MultiHomeActivity.class, null);
        // first is the first live match, and line is its jsondata, where the row's team and score
        // texts come from.
        JsonElement first = data.getAsJsonArray("live").get(0), line = first.getAsJsonObject().get("jsondata");
        // awaitRows waits until the adapter holds exactly as many rows as the data has, so the
        // checks below run only after the network replies.
        RecyclerView live = awaitRows(home.findViewById(R.id.recyclerMatches), data.getAsJsonArray("live").size());
        RecyclerView upcoming = awaitRows(home.findViewById(R.id.recyclerUpcommingMatches), data.getAsJsonArray("upcoming").size());
        assertEquals(str(line, "teamA"), text(live, 0, R.id.txtLeftSideTeam));
        assertEquals(str(line, "wicketA"), text(live, 0, R.id.scorea));
        assertEquals(str(data.getAsJsonArray("upcoming").get(0), "venue"), text(upcoming, 0, R.id.txtVenue));
        // tap sends a real down and up at the row's centre, so the list's own touch handling
        // decides the click.
        tap(live, 0);
        // screenStarted passes over the tab intent the gate may open and returns the HomeActivity
        // intent.
        Intent match = screenStarted(home, HomeActivity.class);
        assertEquals(str(first, "matchid"), match.getStringExtra("MatchId"));
        assertEquals("Live", match.getStringExtra("MatchType"));
        assertEquals(str(first, "matchtype"), match.getStringExtra("MatchT"));
        // Match must start with team A's name. The assertion message shows the whole value when it
        // does not.
        assertTrue(match.getStringExtra("Match"), match.getStringExtra("Match").startsWith(str(line, "teamA")));
    }

    /** Also after a quiet spell the rows come back without the empty text, and back from a match screen the tab polls again. */
    @Test
    public void liveTabListsLiveMatchesAndOpensOne() throws Exception {
        // The first replies carry no live matches, so the tab must show its empty text.
        editServed(d -> d.add("live", new JsonArray()));
        MultiHomeActivity home = start(MultiHomeActivity.class, null);
        ActivityController<?> homeController = opened.get(opened.size() - 1);
        View tab = tab(home, R.id.navigation_live);
        assertTrue(AppHost.await(() -> tab.findViewById(R.id.livematchtext).getVisibility() == View.VISIBLE));
        // The empty edit restores the full live list while the tab keeps running, and it must pick
        // the list up on a later poll.
        JsonArray live = editServed(d -> { }).getAsJsonArray("live");
        RecyclerView rows = awaitRows(tab.findViewById(R.id.recyclerMatches), live.size());
        // Once rows are back, the empty text must be hidden again.
        assertEquals(View.GONE, tab.findViewById(R.id.livematchtext).getVisibility());
        assertEquals(str(live.get(1).getAsJsonObject().get("jsondata"), "teamB"), text(rows, 1, R.id.txtRightSideTeam));
        tap(rows, 1);
        assertEquals(str(live.get(1), "matchid"), screenStarted(home, HomeActivity.class).getStringExtra("MatchId"));
        // Home goes through stop and back to resume, then team B of match 1 is edited. The new
        // name must reach row 1, showing that polling resumed after the return.
        homeController.pause().stop().restart().resume();
        editServed(d -> d.getAsJsonArray("live").get(1).getAsJsonObject().getAsJsonObject("jsondata").addProperty("teamB", "Scotland"));
        assertTrue(AppHost.await(() -> "Scotland".equals(text(rows, 1, R.id.txtRightSideTeam))));
    }

    /** Also the paging rule: a pull appends the next ten once they load, so a pull while offline skips none; an ad's row opens nothing. */
    @Test
    @SuppressWarnings("unchecked")
    public void resultsShowTenThenAPullLoadsTheNextTen() throws Exception {
        MultiHomeActivity home = start(MultiHomeActivity.class, null);
        JsonArray results = data.getAsJsonArray("results");
        View tab = tab(home, R.id.navigation_result);
        // The first page shows ten rows.
        awaitRows(tab.findViewById(R.id.recyclerMatches), 10);
        // The pull listener is a private field of SwipyRefreshLayout, so it is read by reflection
        // and called directly, as a pull from the bottom would call it.
        Field listener = SwipyRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipyRefreshLayout.OnRefreshListener pull = (SwipyRefreshLayout.OnRefreshListener) listener.get(tab.findViewById(R.id.swipeRefreshLayout));
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // One pull offline, then one online. If the offline pull had moved the page on, the second
        // would load results 20 to 29, and rows 10 to 19 would not match results 10 to 19.
        shadowOf(network).setActiveNetworkInfo(null);
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        shadowOf(network).setActiveNetworkInfo(online);
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // Math.min covers a data file holding fewer than 20 results.
        RecyclerView rows = awaitRows(tab.findViewById(R.id.recyclerMatches), Math.min(20, results.size()));
        // Row i must show result i, so no page was skipped or loaded twice.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) assertEquals(str(results.get(i), "result"), text(rows, i, R.id.txtResult));
        // A native ad as the SDK puts it in the list (the stand-in loads none).
        Field list = ResultsFragment.class.getDeclaredField("dataMatches");
        list.setAccessible(true);
        ((List<Object>) list.get(find(home, ResultsFragment.class))).add(0, new NativeAd() { public void destroy() { } });
        rows.getAdapter().notifyDataSetChanged();
        rows.scrollToPosition(0);
        tap(rows, 0);
        // Tapping the ad's row must start nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        tap(rows, 1);
        // Row 1 now holds result 0. Its match screen must show that result's summary from
        // jsonruns.
        View v = liveLine(screenStarted(home, HomeActivity.class)).getView();
        assertTrue(AppHost.await(() -> str(results.get(0).getAsJsonObject().get("jsonruns"), "summary").equals(textOf(v, R.id.summary))));
    }

    @Test
    public void upcomingTabListsUpcomingMatches() {
        MultiHomeActivity home = start(MultiHomeActivity.class, null);
        JsonArray upcoming = data.getAsJsonArray("upcoming");
        // The last index is checked so that a list cut short or shifted by one fails.
        int last = upcoming.size() - 1;
        RecyclerView rows = awaitRows(tab(home, R.id.navigation_upcoming).findViewById(R.id.recyclerUpcoming), upcoming.size());
        assertEquals(str(upcoming.get(last), "title"), text(rows, last, R.id.txtTitle));
        assertEquals(str(upcoming.get(last), "teamB"), text(rows, last, R.id.txtRightSideTeam));
    }

    @Test
    public void seriesListOpensDetailWithMatchesAndPointsTabs() throws Exception {
        int last = data.getAsJsonArray("series").size() - 1;
        JsonElement series = data.getAsJsonArray("series").get(last);
        // Opens the last series, so the rows before it must have bound as well.
        SeriesDetailFragment detail = openSeries(last);
        // The detail must hold two tabs, the matches and the points table.
        assertEquals(2, ((TabLayout) detail.getView().findViewById(R.id.tabLayout)).getTabCount());
        assertNotNull(find(detail.getActivity(), SeriesPointTableFragment.class));
        // The list row reformats the dates from dd-MM-yyyy to dd MMM in the default locale. For
        // example, 05-03-2024 and 20-03-2024 give 05 Mar - 20 Mar.
        SimpleDateFormat in = new SimpleDateFormat("dd-MM-yyyy"), out = new SimpleDateFormat("dd MMM");
        assertEquals(str(series, "seriesname"), text(seriesList, last, R.id.txtSeriesName));
        assertEquals(out.format(in.parse(str(series, "startdate"))) + " - " + out.format(in.parse(str(series, "enddate"))),
                text(seriesList, last, R.id.txtFromTo));
        // Back, then the first series: its own matches show, not those of the series seen before.
        FragmentActivity home = detail.getActivity();
        // Back returns to the series list in the same activity, and pickSeries then opens row 0
        // there.
        home.onBackPressed();
        JsonArray first = data.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("matches");
        RecyclerView rows = awaitRows(find(pickSeries(home, 0).getActivity(), SeriesFragment.class).getView()
                .findViewById(R.id.recyclerUpcoming), first.size());
        // The venue must be series 0's, not that of the series opened before.
        assertEquals(str(first.get(0), "venue"), text(rows, 0, R.id.txtVenue));
    }

    /** The series list stops its spinner on a failed answer (no series in the data: the server answers 500) and with no score URL (no ads config). */
    @Test
    public void seriesListEndsItsSpinnerWhenTheCallFailsOrHasNoUrl() throws Exception {
        // With the series entry gone, every series request fails.
        editServed(d -> d.remove("series"));
        // The loop runs once with the score URL and once with null. Both must end with the spinner
        // off.
        for (String url : new String[]{BaseFragment.Crick, null}) {
            BaseFragment.Crick = url;
            MultiHomeActivity home = start(MultiHomeActivity.class, null);
            tab(home, R.id.navigation_series).findViewById(R.id.btn_series).performClick();
            // The condition holds only once the fragment exists, has a view, and its spinner is
            // off. await gives up after about ten seconds.
            assertTrue(AppHost.await(() -> find(home, SeriesMatchFragment.class) != null && find(home, SeriesMatchFragment.class).getView() != null
                    && !((SwipeRefreshLayout) find(home, SeriesMatchFragment.class).getView().findViewById(R.id.swipeRefreshLayout)).isRefreshing()));
        }
    }

    @Test
    public void seriesMatchesListTheSeriesMatchesAndOpenOne() {
        // The matches of series 0, in the order the rows must show them.
        JsonArray matches = data.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("matches");
        FragmentActivity home = openSeries(0).getActivity();
        RecyclerView rows = awaitRows(find(home, SeriesFragment.class).getView().findViewById(R.id.recyclerUpcoming), matches.size());
        assertEquals(str(matches.get(0), "result"), text(rows, 0, R.id.txtResult));
        assertEquals(str(matches.get(0), "venue"), text(rows, 0, R.id.txtVenue));
        // The click is performed on the row's card_view.
        row(rows, 0).findViewById(R.id.card_view).performClick();
        Intent match = screenStarted(home, HomeActivity.class);
        assertEquals(str(matches.get(0), "matchid"), match.getStringExtra("MatchId"));
        // A match opened from a series is expected with MatchType Result, whereas the live lists
        // send Live.
        assertEquals("Result", match.getStringExtra("MatchType"));
    }

    @Test
    public void pointsTableShowsTheSeriesTable() {
        // Points table of series 1, checked on its last row.
        JsonArray table = data.getAsJsonArray("series").get(1).getAsJsonObject().getAsJsonArray("pointstable");
        int last = table.size() - 1;
        RecyclerView rows = awaitRows(find(openSeries(1).getActivity(), SeriesPointTableFragment.class).getView()
                .findViewById(R.id.recyclerMatches), table.size());
        // keys and ids pair by index. For example, NRR must appear in teamNRR and pts in
        // teamPoints.
        String[] keys = {"teamName", "matches", "won", "lost", "NR", "pts", "NRR"};
        int[] ids = {R.id.teamName, R.id.teamPlay, R.id.teamWins, R.id.teamLoss, R.id.teamNrs, R.id.teamPoints, R.id.teamNRR};
        for (int i = 0; i < ids.length; i++) assertEquals(str(table.get(last), keys[i]), text(rows, last, ids[i]));
    }

    /** The Test-match path: teams, score, batsmen, bowler, the Test odds block and the summary. */
    @Test
    public void liveLineShowsTheMatchFromTheServer() {
        // Live match 1 is the Test match in the data file.
        JsonObject match = data.getAsJsonArray("live").get(1).getAsJsonObject();
        JsonElement line = match.get("jsondata");
        View v = liveLine(match).getView();
        // Team A's text is waited on as the sign that the first reply was applied, before the
        // other fields are read.
        assertTrue(AppHost.await(() -> str(line, "teamA").equals(textOf(v, R.id.teama))));
        assertEquals(str(line, "teamB"), textOf(v, R.id.teamb));
        assertEquals(str(line, "wicketA"), textOf(v, R.id.score));
        // batsman holds two names joined by a vertical bar, split between the striker and the
        // other batsman.
        assertEquals(str(line, "batsman"), textOf(v, R.id.strikerbatsman) + "|" + textOf(v, R.id.batsman));
        assertEquals(str(line, "bowler"), textOf(v, R.id.bowlerstatus));
        // The Test odds block must be visible for this match type.
        assertEquals(View.VISIBLE, v.findViewById(R.id.llTest).getVisibility());
        assertEquals(str(line, "testTeamBRate2"), textOf(v, R.id.TestTeamBRate2));
        assertEquals(str(match.get("jsonruns"), "summary"), textOf(v, R.id.summary));
    }

    @Test
    public void teamTabsShowEachTeamsBatting() {
        JsonObject match = data.getAsJsonArray("live").get(0).getAsJsonObject();
        JsonArray players = data.getAsJsonObject("players").getAsJsonArray(str(match, "matchid"));
        List<JsonElement> a = new ArrayList<>(), b = new ArrayList<>();
        // Players sharing the first player's teamName go to a, all others to b.
        for (JsonElement p : players) (str(players.get(0), "teamName").equals(str(p, "teamName")) ? a : b).add(p);
        FragmentActivity screen = liveLine(match).getActivity();
        RecyclerView rowsA = awaitRows(find(screen, TeamAFragment.class).getView().findViewById(R.id.recyclerTeamA), a.size());
        RecyclerView rowsB = awaitRows(find(screen, TeamBFragment.class).getView().findViewById(R.id.recyclerTeamA), b.size());
        assertEquals(str(a.get(0), "playerName"), text(rowsA, 0, R.id.txtPlayerName));
        assertEquals(str(b.get(0), "runs"), text(rowsB, 0, R.id.txtPlayerScore));
        // B's last player is expected with a trailing asterisk after the name.
        assertEquals(str(b.get(b.size() - 1), "playerName") + "*", text(rowsB, b.size() - 1, R.id.txtPlayerName));
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tabs 1 and 2 are expected to carry the two team names.
        assertEquals(str(a.get(0), "teamName"), tabs.getTabAt(1).getText());
        assertEquals(str(b.get(0), "teamName"), tabs.getTabAt(2).getText());
    }

    @Test
    public void oddsTabShowsTheOddsRows() {
        JsonObject match = data.getAsJsonArray("live").get(0).getAsJsonObject();
        JsonArray odds = data.getAsJsonObject("odds").getAsJsonArray(str(match, "matchid"));
        int last = odds.size() - 1;
        // The odds page is InnigsBFragment, and its list reuses the recyclerTeamA id.
        RecyclerView rows = awaitRows(find(liveLine(match).getActivity(), InnigsBFragment.class).getView().findViewById(R.id.recyclerTeamA), odds.size());
        assertEquals(str(odds.get(last), "score"), text(rows, last, R.id.Score));
        assertEquals(str(odds.get(last), "mrateA"), text(rows, last, R.id.MrateA));
        assertEquals(str(odds.get(last), "overs"), text(rows, last, R.id.oversions));
    }

    /** The Test match's innings, in the answer's order: heading and runs; a toggle shows that innings' rows and hides them. */
    @Test
    public void scorecardTabShowsEachInningsAndTogglesItsRows() {
        JsonObject match = data.getAsJsonArray("live").get(1).getAsJsonObject();
        // innings collects the first player of each innings. second collects every player of the
        // second innings.
        List<JsonElement> innings = new ArrayList<>(), second = new ArrayList<>();
        for (JsonElement p : data.getAsJsonObject("players").getAsJsonArray(str(match, "matchid"))) {
            JsonElement last = innings.isEmpty() ? null : innings.get(innings.size() - 1);
            // A new innings starts whenever teamName or inning differs from the last innings'
            // first player, so only consecutive runs of players are grouped.
            if (last == null || !str(last, "teamName").equals(str(p, "teamName")) || !str(last, "inning").equals(str(p, "inning"))) innings.add(p);
            if (innings.size() == 2) second.add(p);
        }
        // Before any toggle, the list holds only the three innings headings.
        RecyclerView rows = awaitRows(find(liveLine(match).getActivity(), ScorecardFragment.class).getView().findViewById(R.id.scorecard), 3);
        String[] headings = {"New Zealand (1st Innings)", "England (1st Innings)", "England (2nd Innings)"};
        for (int i = 0; i < 3; i++) {
            assertEquals(headings[i], text(rows, i, R.id.headingTxt));
            // The heading score is the team's runs in spaced brackets, for example " ( 250 )" for
            // 250.
            assertEquals(" ( " + str(innings.get(i), "teamRuns") + " )", text(rows, i, R.id.headingTeamScore));
        }
        row(rows, 1).findViewById(R.id.toggleIcon).performClick();
        // Opening innings 1 adds one more row at index 2 plus that innings' players. With 11
        // players the list grows to 15 rows: players at 3 to 13, the third heading at 14.
        awaitRows(rows, 3 + 1 + second.size());
        assertEquals(str(second.get(0), "playerName"), text(rows, 3, R.id.txtPlayerName));
        assertEquals(str(second.get(second.size() - 1), "runs"), text(rows, 2 + second.size(), R.id.txtPlayerScore));
        assertEquals("England (2nd Innings)", text(rows, 3 + second.size(), R.id.headingTxt));
        row(rows, 1).findViewById(R.id.toggleIcon).performClick();
        // A second toggle on the same heading collapses the list back to three rows.
        awaitRows(rows, 3);
    }

    /** At the ad counter with an ad network other than admob, taps still open the match or the series. */
    @Test
    public void otherAdTypeAtTheCounterStillOpensMatchesAndSeries() {
        SplashActivity.adsModel.setAdtype("other");
        // The count starts at the config's counter and must still be there at the end, after four
        // taps.
        int counter = SplashActivity.increment = SplashActivity.adsModel.getCounter();
        MultiHomeActivity home = start(MultiHomeActivity.class, null);
        int live = data.getAsJsonArray("live").size();
        // Each tap, on the live strip, live tab, result tab and series matches, must still start
        // HomeActivity.
        tap(awaitRows(home.findViewById(R.id.recyclerMatches), live), 0);
        screenStarted(home, HomeActivity.class);
        tap(awaitRows(tab(home, R.id.navigation_live).findViewById(R.id.recyclerMatches), live), 0);
        screenStarted(home, HomeActivity.class);
        tap(awaitRows(tab(home, R.id.navigation_result).findViewById(R.id.recyclerMatches), 10), 0);
        screenStarted(home, HomeActivity.class);
        FragmentActivity series = openSeries(0).getActivity();
        RecyclerView rows = awaitRows(find(series, SeriesFragment.class).getView().findViewById(R.id.recyclerUpcoming),
                data.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("matches").size());
        row(rows, 0).findViewById(R.id.card_view).performClick();
        screenStarted(series, HomeActivity.class);
        assertEquals(counter, SplashActivity.increment);
    }

    /** A reused row shows the result exactly when its match has one, in the live strip and in a series' matches. */
    @Test
    public void reusedRowsShowTheResultOnlyForMatchesWithOne() throws Exception {
        // Live match 0 gets a result. Match 1 is left without one, which the checks below rely on.
        editServed(d -> d.getAsJsonArray("live").get(0).getAsJsonObject().addProperty("result", "Australia won by 9 runs"));
        RecyclerView strip = awaitRows(start(MultiHomeActivity.class, null).findViewById(R.id.recyclerMatches), 2);
        RecyclerView series = awaitRows(find(openSeries(0).getActivity(), SeriesFragment.class).getView().findViewById(R.id.recyclerUpcoming),
                data.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("matches").size());
        for (RecyclerView rows : new RecyclerView[]{strip, series}) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
            // One holder is bound to row 0, then row 1, then row 0 again. The result view must
            // hide for match 1 and show again for match 0, so a reused row never keeps another
            // match's result.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(0));
            adapter.bindViewHolder(holder, 0);
            adapter.bindViewHolder(holder, 1);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.txtResult).getVisibility());
            adapter.bindViewHolder(holder, 0);
            assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.txtResult).getVisibility());
        }
    }

    /** A reused row shows its own match, logo, player photo and odds time: a match without live JSON, no image name, a date alone. */
    @Test
    public void reusedRowsShowTheirOwnMatchPlayerAndOdds() throws Exception {
        // Each pair of edits gives row 0 an image or value and takes it from row 1. A holder bound
        // to 0 and then 1 shows whether anything carries over.
        JsonObject d = editServed(e -> {
            e.getAsJsonArray("live").get(0).getAsJsonObject().getAsJsonObject("jsondata").addProperty("teamABanner", "banner.png");
            e.getAsJsonArray("live").get(1).getAsJsonObject().remove("jsondata");
            e.getAsJsonArray("live").get(1).getAsJsonObject().remove("teamaimage");
            e.getAsJsonArray("upcoming").get(0).getAsJsonObject().addProperty("teamAImage", "banner.png");
            e.getAsJsonArray("upcoming").get(1).getAsJsonObject().remove("teamAImage");
            e.getAsJsonObject("players").getAsJsonArray("101").get(0).getAsJsonObject().addProperty("playerImage", "banner.png");
            e.getAsJsonObject("players").getAsJsonArray("101").get(1).getAsJsonObject().remove("playerImage");
            // subdate holds a date alone, with no time. The odds row bound to it must show an
            // empty time.
            e.getAsJsonObject("odds").getAsJsonArray("101").get(1).getAsJsonObject().addProperty("subdate", "14-03-2024");
        });
        MultiHomeActivity home = start(MultiHomeActivity.class, null);
        RecyclerView strip = awaitRows(home.findViewById(R.id.recyclerMatches), 2);
        RecyclerView upcoming = awaitRows(home.findViewById(R.id.recyclerUpcommingMatches), d.getAsJsonArray("upcoming").size());
        FragmentActivity screen = liveLine(d.getAsJsonArray("live").get(0).getAsJsonObject()).getActivity();
        RecyclerView players = find(screen, TeamAFragment.class).getView().findViewById(R.id.recyclerTeamA);
        RecyclerView odds = find(screen, InnigsBFragment.class).getView().findViewById(R.id.recyclerTeamA);
        // The odds list must reach three rows, while players only needs an adapter.
        AppHost.await(() -> players.getAdapter() != null && odds.getAdapter() != null && odds.getAdapter().getItemCount() == 3);
        JsonElement match = d.getAsJsonArray("live").get(1);
        // rebound waits for row 0's banner before binding row 1. If the banner stayed or arrived
        // late on the reused holder, showsBanner would report it on row 1.
        View row = rebound(strip, 0, 1, R.id.leftSideTeamImg);
        assertFalse(showsBanner(row, R.id.leftSideTeamImg));
        // Match 1 has no jsondata. Its row must show the match's own title, time and team fields
        // instead.
        assertEquals(str(match, "title") + "|" + str(match, "matchtime") + "|" + str(match, "teama") + "|" + str(match, "teamb"),
                textOf(row, R.id.txtTitle) + "|" + textOf(row, R.id.txtTime) + "|" + textOf(row, R.id.txtLeftSideTeam) + "|" + textOf(row, R.id.txtRightSideTeam));
        // 0 as the image id skips the wait, since the odds row has no image.
        assertEquals("", textOf(rebound(odds, 0, 1, 0), R.id.time));
        assertFalse(showsBanner(rebound(upcoming, 0, 1, R.id.leftSideTeamImg), R.id.leftSideTeamImg));
        assertFalse(showsBanner(rebound(players, 0, 1, R.id.img_player), R.id.img_player));
    }

    /** Limited-overs path: rates from the title, runs and balls from oversB, strike rates, last six balls, target. */
    @Test
    public void livelineParsesTitleOversAndLastSixBalls() throws Exception {
        // The title carries both run rates, and oversB holds two runs,balls pairs split by a
        // vertical bar.
        JsonObject match = editServed(d -> {
            JsonObject line = d.getAsJsonArray("live").get(0).getAsJsonObject().getAsJsonObject("jsondata");
            line.addProperty("title", "Kenya 120/3 C.RR:8.00 R.RR:9.50|Oman 200/5");
            line.addProperty("wicketA", "120/3");
            line.addProperty("wicketB", "200/5 (20 Ovr)");
            line.addProperty("oversA", "15.0");
            line.addProperty("oversB", "30,12|20,9");
            line.addProperty("last6Balls", "1-WD-4-W-0-6");
            line.addProperty("totalballs", "120");
        }).getAsJsonArray("live").get(0).getAsJsonObject();
        View v = liveLine(match).getView();
        // The rates come from the title: C.RR:8.00 shows as C.RR(8.00), and R.RR:9.50 as RR(9.50).
        assertTrue(AppHost.await(() -> "C.RR(8.00)".equals(textOf(v, R.id.ccRR))));
        assertEquals("RR(9.50)", textOf(v, R.id.RRR));
        // scorebOver is the bracketed part of wicketB: 200/5 (20 Ovr) gives 20 Ovr.
        assertEquals("20 Ovr", textOf(v, R.id.scorebOver));
        int[] ids = {R.id.strikerruns, R.id.strikerballs, R.id.srStriker, R.id.nonstrikerruns, R.id.nonstrikerballs, R.id.srOther,
                R.id.textFirstballScore, R.id.textSecondballScore, R.id.textThirdballScore, R.id.textFourthballScore,
                R.id.textFifthballScore, R.id.textSixthballScore};
        // The pair after the bar is the striker's (12 off 9) and the one before is the
        // non-striker's (30 off 20). The strike rates are expected as 133.0 and 150.0, so 1200/9
        // shows without its fraction. 1-WD-4-W-0-6 splits on dashes into lower-case balls.
        String[] expected = {"12", "9", "133.0", "30", "20", "150.0", "1", "wd", "4", "w", "0", "6"};
        for (int i = 0; i < ids.length; i++) assertEquals(expected[i], textOf(v, ids[i]));
        // Trace: 200 - 120 + 1 = 81 runs. 120 total balls minus 15.0 overs × 6 = 30 balls.
        assertEquals(str(match.get("jsondata"), "teamA") + " needs 81 runs in 30 balls to win", textOf(v, R.id.target));
        assertEquals(View.VISIBLE, v.findViewById(R.id.target).getVisibility());
        // One value a part of oversB: it goes to the non-striker, and the rest of the update still comes.
        editServed(d -> {
            JsonObject m = d.getAsJsonArray("live").get(0).getAsJsonObject();
            m.getAsJsonObject("jsondata").addProperty("oversB", "45|25");
            m.getAsJsonObject("jsonruns").addProperty("summary", "Last man in");
        });
        // The summary is waited on as the sign that the second reply was applied. It gives the
        // non-striker runs 45 and balls 25.
        assertTrue(AppHost.await(() -> "Last man in".equals(textOf(v, R.id.summary))));
        assertEquals("45", textOf(v, R.id.nonstrikerruns));
        assertEquals("25", textOf(v, R.id.nonstrikerballs));
    }

    /** The live tab keeps only matches whose bowler is not "0". */
    @Test
    public void liveTabDropsMatchesWithBowlerZero() throws Exception {
        // bowler "0" on live match 0 must drop that match. The list holds one row fewer, with
        // match 1 at row 0.
        JsonArray live = editServed(d -> d.getAsJsonArray("live").get(0).getAsJsonObject().getAsJsonObject("jsondata")
                .addProperty("bowler", "0")).getAsJsonArray("live");
        View tab = tab(start(MultiHomeActivity.class, null), R.id.navigation_live);
        RecyclerView rows = awaitRows(tab.findViewById(R.id.recyclerMatches), live.size() - 1);
        assertEquals(str(live.get(1).getAsJsonObject().get("jsondata"), "teamA"), text(rows, 0, R.id.txtLeftSideTeam));
        assertEquals(View.GONE, tab.findViewById(R.id.livematchtext).getVisibility());
    }

    /** Offline, each tick of the live tab shows the no-live text and stops the spinner. */
    @Test
    public void liveTabOfflineShowsTheNoLiveText() {
        // The network is removed before the home screen starts, so the first tick already finds
        // none.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View tab = tab(start(MultiHomeActivity.class, null), R.id.navigation_live);
        assertTrue(AppHost.await(() -> tab.findViewById(R.id.livematchtext).getVisibility() == View.VISIBLE));
        assertFalse(((SwipeRefreshLayout) tab.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        // The latest toast is expected to say there is no network.
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
    }

    /** The server's popup ad waits a second; a user who leaves the match screen in that second sees none. */
    @Test
    public void popupAdIsNotShownOnceTheMatchScreenIsLeft() {
        LivelineFragment line = liveLine(data.getAsJsonArray("live").get(0).getAsJsonObject());
        // The popup is asked for directly with a banner and a target under the score URL. The
        // activity is finished at once, then two seconds of main-looper time let the delayed show
        // come due, and no dialog may appear.
        line.mShowCustomAds(BaseFragment.Crick + "banner.png", BaseFragment.Crick + "offers");
        line.getActivity().finish();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent lets Robolectric create a plain one. Recording the controller lets close()
        // take the activity down.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** HomeActivity for a match, opened with the extras the lists send; returns its live line once shown. */
    private LivelineFragment liveLine(JsonObject match) {
        // MatchType is always Live here, whatever list the match would come from.
        return liveLine(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("MatchId", str(match, "matchid")).putExtra("Match", str(match, "title"))
                .putExtra("MatchType", "Live").putExtra("MatchT", str(match, "matchtype")));
    }

    private LivelineFragment liveLine(Intent intent) {
        HomeActivity screen = start(HomeActivity.class, intent);
        // Waits up to about ten seconds for the live line fragment and its view.
        assertTrue(AppHost.await(() -> find(screen, LivelineFragment.class) != null && find(screen, LivelineFragment.class).getView() != null));
        return find(screen, LivelineFragment.class);
    }

    /** Info tab → series → a tap on the series' row, as a user goes. */
    private SeriesDetailFragment openSeries(int row) {
        MultiHomeActivity home = start(MultiHomeActivity.class, null);
        // btn_series sits on the info tab, so that tab is selected first.
        tab(home, R.id.navigation_series).findViewById(R.id.btn_series).performClick();
        return pickSeries(home, row);
    }

    private SeriesDetailFragment pickSeries(FragmentActivity home, int row) {
        assertTrue(AppHost.await(() -> find(home, SeriesMatchFragment.class) != null
                && find(home, SeriesMatchFragment.class).getView() != null));
        // Waits for every series row to bind, keeps the list in seriesList, then taps the chosen
        // row.
        seriesList = awaitRows(find(home, SeriesMatchFragment.class).getView().findViewById(R.id.recyclerUpcommingMatches),
                data.getAsJsonArray("series").size());
        tap(seriesList, row);
        // Done only once both the detail and its matches page exist.
        assertTrue(AppHost.await(() -> find(home, SeriesDetailFragment.class) != null && find(home, SeriesFragment.class) != null));
        return find(home, SeriesDetailFragment.class);
    }

    private static View tab(MultiHomeActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        Fragment[] shown = new Fragment[1];
        assertTrue(AppHost.await(() -> (shown[0] = home.getSupportFragmentManager().findFragmentById(R.id.main_container)) != null
                && shown[0].isResumed()));
        return shown[0].getView();
    }

    /** The screen an activity started, passing over the custom tab (ACTION_VIEW) the ad gate opens with it. */
    private static Intent screenStarted(Activity from, Class<? extends Activity> expected) {
        Intent[] screen = new Intent[1];
        AppHost.await(() -> {
            // Drains every started intent and keeps the last one drained that names a component.
            // ACTION_VIEW tab intents carry none and are passed over.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) if (i.getComponent() != null) screen[0] = i;
            return screen[0] != null;
        });
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), screen[0]);
        assertEquals(expected.getName(), screen[0].getComponent().getClassName());
        return screen[0];
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /** Looks in the pages that a fragment hosts too (the series detail's tabs). */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // Depth first: a match at this level wins. Otherwise only added fragments' child
            // managers are searched, since asking a fragment that is not attached for its child
            // manager throws.
            T found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static RecyclerView awaitRows(RecyclerView rows, int count) {
        // await's result is not checked here. The assertion below reports the final count, or 0
        // when no adapter was set.
        AppHost.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        assertEquals(count, rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount());
        return rows;
    }

    /** Binds row {@code position} through the list's own adapter and reads one of its texts. */
    @SuppressWarnings("unchecked")
    private static String text(RecyclerView rows, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        // A new holder for the position's view type is created and bound, so the row need not be
        // on screen or laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return textOf(holder.itemView, id);
    }

    /** Binds one holder of the list to row {@code first}, waits for its image {@code image} (if any), then binds it to {@code then}. */
    @SuppressWarnings("unchecked")
    private static View rebound(RecyclerView rows, int first, int then, int image) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(first));
        adapter.bindViewHolder(holder, first);
        // image 0 skips the wait.
        assertTrue(image == 0 || AppHost.await(() -> showsBanner(holder.itemView, image)));
        adapter.bindViewHolder(holder, then);
        return holder.itemView;
    }

    /** The server's only image is a wide banner; the icon is square. */
    private static boolean showsBanner(View row, int id) {
        Drawable shown = ((ImageView) row.findViewById(id)).getDrawable();
        // A null drawable counts as no banner.
        return shown != null && shown.getIntrinsicWidth() > shown.getIntrinsicHeight();
    }

    private static String textOf(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lays the list out on a phone-sized area and returns the row shown for {@code position}. */
    private static View row(RecyclerView rows, int position) {
        // An exact 1080×1920 measure and layout. Without it the list has no children and
        // findViewByPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.getLayoutManager().findViewByPosition(position);
    }

    private static void tap(RecyclerView rows, int position) {
        View child = row(rows, position);
        // The coordinates are the row's centre within the list. For example, a 1080-wide row 200
        // tall at top 400 gives (540, 500).
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well inside the long-press timeout, so the gesture
        // counts as a tap.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Copies the data file, edited, to the file the server answers from, and returns what it now holds. */
    private static JsonObject editServed(Consumer<JsonObject> edit) throws Exception {
        // The original file is read on every call, so edits never pile up. An empty edit restores
        // the data exactly.
        JsonObject d = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), UTF_8)).getAsJsonObject();
        edit.accept(d);
        Files.write(served.toPath(), new Gson().toJson(d).getBytes(UTF_8));
        return d;
    }

    private static String str(JsonElement object, String key) {
        // Throws if the key is missing or its value is not a single primitive.
        return object.getAsJsonObject().get(key).getAsString();
    }
}
