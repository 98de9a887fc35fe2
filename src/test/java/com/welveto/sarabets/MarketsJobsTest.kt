/*
 * Robolectric tests cover the starline and gali desawar markets, the chart screens and the game
 * rates, time table and how-to-play screens, all against a stub server with a signed-in user. The
 * private helpers form a chain: list waits for a RecyclerView to hold a set number of rows, row
 * lays it out tall enough to reach any row, and openPlay, addBid and submit take a bid screen from
 * opening through one 10-point bid to the wallet update. Activities started by clicks are read
 * from AppDriver.started and opened with AppDriver.open, so each step sees the screen the previous
 * click led to.
 */
package com.welveto.sarabets

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.welveto.sarabets.matka.PlayBidScreen
import com.welveto.sarabets.matka.ScreenBidHistory
import com.welveto.sarabets.matka.ScreenGaliDesawarManage
import com.welveto.sarabets.matka.ScreenGameChart
import com.welveto.sarabets.matka.ScreenGameRates
import com.welveto.sarabets.matka.ScreenHowToPlay
import com.welveto.sarabets.matka.ScreenMainGame
import com.welveto.sarabets.matka.ScreenSideChart
import com.welveto.sarabets.matka.ScreenStarlineGame
import com.welveto.sarabets.matka.ScreenStarlineManage
import com.welveto.sarabets.matka.ScreenTimeTable
import com.welveto.sarabets.matka.ScreenWinHistory
import com.welveto.sarabets.matka.molde_classes.ModelDashboardGame
import com.welveto.sarabets.matka.view_adapters.AdapterGaliDesawar
import com.welveto.sarabets.matka.view_adapters.AdapterStarlineGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Starline, gali desawar, charts, game rates / time table / how to play. */
@RunWith(RobolectricTestRunner::class)
class MarketsJobsTest {
    /**
     * Every chart URL checked below begins with this base followed by the market kind and either a
     * market id or "all".
     */
    private val chartBase = "https://api.matka-host.example/charts/"

    /**
     * The stub server and sign-in give every screen here its data and a wallet of 1000.
     */
    @Before
    fun setUp() {
        AppDriver.startServer()
        AppDriver.signIn()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * performClick returns true only when the view has a click listener, so the assert also shows
     * the view was wired up.
     */
    private fun click(a: Activity, id: Int) = assertTrue(a.findViewById<View>(id).performClick())

    /** Row [i] of a list, laid out as on a tall screen. */
    private fun RecyclerView.row(i: Int): View {
        // A fixed 1080 × 8000 layout is large enough that the rows these tests use are bound, so
        // findViewHolderForAdapterPosition finds them without scrolling.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Waits until the adapter reports exactly count items, so the test does not read the list
     * while it is still empty.
     */
    private fun list(a: Activity, id: Int, count: Int) =
        a.findViewById<RecyclerView>(id).also { rv -> assertTrue(AppDriver.idleUntil { rv.adapter?.itemCount == count }) }

    /** Enters [digits] for 10 points and adds them; the toast shown. */
    private fun addBid(screen: PlayBidScreen, digits: String): String? {
        // The fields are looked up by id rather than through a typed binding, so this works on any
        // PlayBidScreen layout; points are fixed at 10.
        screen.findViewById<EditText>(R.id.etDigits).setText(digits)
        screen.findViewById<EditText>(R.id.etPoints).setText("10")
        // The toast is reset just before the click so the returned text, or null, comes only from
        // this Add.
        ShadowToast.reset()
        click(screen, R.id.btnAdd)
        return toast()
    }

    /**
     * A successful submit is marked by three things together: the new wallet text, the success
     * toast and a cleared row list.
     */
    private fun submit(screen: PlayBidScreen, wallet: String) {
        click(screen, R.id.btnSubmit)
        assertTrue(AppDriver.idleUntil { screen.text(R.id.tvWalletBalance) == "Wallet: $wallet" })
        assertEquals("Bid placed successfully", toast())
        assertTrue(screen.rows.isEmpty())
    }

    /**
     * A bid screen counts as ready once its wallet text has loaded from the server and starts with
     * "Wallet: ".
     */
    private fun openPlay(intent: Intent?) = (AppDriver.open(intent!!) as PlayBidScreen).also { s ->
        assertTrue(AppDriver.idleUntil { s.text(R.id.tvWalletBalance).startsWith("Wallet: ") })
    }

    /** Switches [id] off then on; the FCM [topic] follows. */
    private fun checkSwitch(a: Activity, id: Int, topic: String) {
        // The switch must start checked; turning it off must remove the topic from the subscribed
        // set, and turning it back on must add it again.
        val switch = a.findViewById<CompoundButton>(id)
        val topics = { FirebaseMessaging.getInstance().subscribedTopics }
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(switch.isChecked || topic in topics())
        switch.performClick()
        assertTrue(switch.isChecked && topic in topics())
    }

    /**
     * Asserts that the intent targets ScreenGameChart, then opens it and reports the last URL its
     * WebView loaded, via the Robolectric WebView shadow.
     */
    private fun chartUrl(intent: Intent?): String? {
        assertEquals(ScreenGameChart::class.java.name, intent!!.component!!.className)
        return shadowOf(AppDriver.open(intent).findViewById<WebView>(R.id.chartWebView)).lastLoadedUrl
    }

    @Test
    fun starlineListRatesSwitchAndBid() {
        // The stub lists three starline slots, and the rates block loads by its own call, so its
        // value is awaited separately.
        val manage = AppDriver.launch(ScreenStarlineManage::class.java)
        val rv = list(manage, R.id.rvStarlineGame, 3)
        assertTrue(AppDriver.idleUntil { manage.text(R.id.tvTriplePanaVal2) == "7000" })
        assertEquals("1500", manage.text(R.id.tvSingglePanaVal2))
        checkSwitch(manage, R.id.switchNotification, "starline")

        // Slot 103 is found by id, not by position, so a change in list order does not change
        // which slot is played.
        val slot = manage.starlineGameList.indexOfFirst { it.gameId == "103" }
        assertTrue(rv.row(slot).performClick())
        val game = AppDriver.open(AppDriver.started()!!) as ScreenStarlineGame
        click(game, R.id.singlePana)
        val play = openPlay(AppDriver.started())
        assertEquals("Wallet: 1000", play.text(R.id.tvWalletBalance))
        // "301" is accepted as a single pana and stored sorted as "130", and the 10-point bid
        // takes the wallet from 1000 to 990.
        addBid(play, "301")
        assertEquals("130", play.rows.single().digits)
        submit(play, "990")

        click(manage, R.id.bidHistoryBtn)
        val history = AppDriver.open(AppDriver.started()!!) as ScreenBidHistory
        // The history opened from the starline screen passes location "starlineGame", so only
        // starline bids are listed, and this test placed one.
        assertEquals("starlineGame", history.location)
        assertTrue(AppDriver.idleUntil { history.bidHistoryList.size == 1 })
        val bid = history.bidHistoryList[0]
        assertEquals(listOf("STARLINE 11:59 PM", "Single Pana", "130", "10"), listOf(bid.gameName, bid.pana, bid.digits, bid.points))
    }

    @Test
    fun galiListRatesHistoryButtonsSwitchAndBids() {
        val manage = AppDriver.launch(ScreenGaliDesawarManage::class.java)
        // The gali screen lists two games, with its rates loaded by a separate call and awaited
        // through the double-pana value.
        val rv = list(manage, R.id.rvDesawarGame, 2)
        assertTrue(AppDriver.idleUntil { manage.text(R.id.tvDoublePanaVal2) == "950" })
        assertEquals("95", manage.text(R.id.tvSinggleDigitVal2))
        checkSwitch(manage, R.id.switchNotification, "gali")
        // The win history button passes "galidesawar" as its location, the same value the bid
        // history screen gets later.
        click(manage, R.id.winHistoryBtn)
        val win = AppDriver.started()!!
        assertEquals(ScreenWinHistory::class.java.name, win.component!!.className)
        assertEquals("galidesawar", win.getStringExtra("location"))

        assertTrue(rv.row(manage.galiDesawarGameList.indexOfFirst { it.gameId == "201" }).performClick())
        val game = AppDriver.open(AppDriver.started()!!)
        // The wallet is tracked by hand: each of the three tiles below submits one 10-point bid,
        // so it goes 1000, 990, 980, 970.
        var wallet = 1000
        // Each tile comes with a valid entry and a wrong one: a left or right digit takes one
        // digit and the jodi takes two, so each wrong entry has the other length.
        for ((tile, digits, wrong) in listOf(Triple(R.id.leftDigit, "4", "45"), Triple(R.id.rightDigit, "5", "56"),
            Triple(R.id.jodiDigit, "45", "4"))) {
            click(game, tile)
            val play = openPlay(AppDriver.started())
            // The wrong entry must be refused with a "Wrong digits" toast and add no row before
            // the valid one is tried.
            assertTrue(addBid(play, wrong)!!.startsWith("Wrong digits"))
            assertTrue(play.rows.isEmpty())
            addBid(play, digits)
            wallet -= 10
            submit(play, "$wallet")
        }

        click(manage, R.id.ivBidHistory)
        val history = AppDriver.open(AppDriver.started()!!) as ScreenBidHistory
        assertEquals("galidesawar", history.location)
        assertTrue(AppDriver.idleUntil { history.bidHistoryList.size == 3 })
        // The three bids are compared as a set of kind plus digits, so their order in the history
        // does not matter.
        assertEquals(setOf("Left Digit 4", "Right Digit 5", "Jodi Digit 45"),
            history.bidHistoryList.map { "${it.pana} ${it.digits}" }.toSet())
    }

    @Test
    fun chartsLoadTheMarketsChartUrl() {
        val side = AppDriver.launch(ScreenSideChart::class.java)
        // The side chart lists four main markets; row index 2 opens the chart whose URL ends in
        // main/3.
        val rv = list(side, R.id.rvMainGameChart, 4)
        assertTrue(rv.row(2).performClick())
        assertEquals(chartBase + "main/3", chartUrl(AppDriver.started()))

        val starline = AppDriver.launch(ScreenStarlineManage::class.java)
        list(starline, R.id.rvStarlineGame, 3)
        // The chart icon on the starline screen opens the chart for all starline slots, not one
        // slot.
        click(starline, R.id.chartIcon)
        assertEquals(chartBase + "starline/all", chartUrl(AppDriver.started()))

        val gali = AppDriver.launch(ScreenGaliDesawarManage::class.java)
        val cards = list(gali, R.id.rvDesawarGame, 2)
        click(gali, R.id.chartIcon)
        assertEquals(chartBase + "gali/all", chartUrl(AppDriver.started()))
        // A gali game card's own chart button loads the same all-games gali chart as the screen's
        // icon.
        assertTrue(cards.row(1).findViewById<View>(R.id.ivGameChart).performClick())
        assertEquals(chartBase + "gali/all", chartUrl(AppDriver.started()))
    }

    @Test
    fun gameRatesTimeTableAndHowToPlay() {
        val rates = AppDriver.launch(ScreenGameRates::class.java)
        // Full sangam is the last rate awaited; once it shows, the other rates on the screen are
        // read straight away.
        assertTrue(AppDriver.idleUntil { rates.text(R.id.tvFullSangamVal2) == "100000" })
        assertEquals(listOf("95", "950", "7000", "10000"), listOf(R.id.tvSinggleDigitVal2, R.id.tvJodiDigitVal2,
            R.id.tvTriplePanaVal2, R.id.tvHalfSangamVal2).map { rates.text(it) })

        // 24-hour times of the seed (23:59, 00:00, 10:00/11:00, 12:00/13:00) in 12-hour form
        val table = AppDriver.launch(ScreenTimeTable::class.java)
        val rv = list(table, R.id.recyclerview, 4)
        // Each row's name, open time and close time are joined with " | " so the whole table can
        // be compared in one assertion.
        val rows = (0 until 4).map { i -> rv.row(i).let { r ->
            listOf(R.id.gameName, R.id.openTime, R.id.closeTime).joinToString(" | ") { r.findViewById<TextView>(it).text } } }
        assertEquals(listOf("SUNRISE BAZAR | 11:59 PM | 11:59 PM", "DAYLIGHT | 12:00 AM | 11:59 PM",
            "MORNING STAR | 10:00 AM | 11:00 AM", "HOLIDAY BAZAR | 12:00 PM | 01:00 PM"), rows)

        val how = AppDriver.launch(ScreenHowToPlay::class.java)
        // The how-to-play text arrives as HTML and must be shown as plain text, so no "<p>" tag
        // may remain.
        assertTrue(AppDriver.idleUntil { how.text(R.id.tvHowToPlay).startsWith("Pick a market that is open") })
        assertFalse(how.text(R.id.tvHowToPlay).contains("<p>"))
        assertEquals("https://video.example/how-to-play", how.text(R.id.tvYoutueLink))
        click(how, R.id.llYoutubeLink)
        val video = AppDriver.started()!!
        // With a viewer available, the link opens as a plain ACTION_VIEW of the video URL.
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("https://video.example/how-to-play", video.dataString)
    }

    @Test
    fun closedSlotsShowTheirMessageAndWrongPanasAreRefused() {
        // Each list below is given a new adapter holding one copy of a real entry, with msgStatus
        // "2" and this message, so a closed row can be clicked.
        val closed = "Betting is closed for today"
        val starline = AppDriver.launch(ScreenStarlineManage::class.java)
        val slots = list(starline, R.id.rvStarlineGame, 3)
        slots.adapter = AdapterStarlineGame(starline, arrayListOf(starline.starlineGameList[2].copy(msg = closed, msgStatus = "2")))
        ShadowToast.reset()
        assertTrue(slots.row(0).performClick())
        // A click on a closed slot must start no activity and show its message as a toast instead.
        assertNull(AppDriver.started(500))
        assertEquals(closed, toast())

        val gali = AppDriver.launch(ScreenGaliDesawarManage::class.java)
        val cards = list(gali, R.id.rvDesawarGame, 2)
        cards.adapter = AdapterGaliDesawar(gali, arrayListOf(gali.galiDesawarGameList[0].copy(msg = closed, msgStatus = "2")))
        ShadowToast.reset()
        // On a gali card the play button is the part that checks whether the game is open.
        assertTrue(cards.row(0).findViewById<View>(R.id.llPlayBtn).performClick())
        assertNull(AppDriver.started(500))
        assertEquals(closed, toast())

        // each starline tile takes only its own kind of entry
        val game = AppDriver.open(Intent().setClass(AppDriver.app, ScreenStarlineGame::class.java)
            .putExtra("gameObject", starline.starlineGameList[2]))
        // Each wrong entry belongs to another tile: two digits on single digit, a double pana on
        // single pana, a single pana on double pana, and a double pana on triple pana.
        for ((tile, wrong) in listOf(R.id.singleDigit to "12", R.id.singlePana to "112", R.id.doublePana to "123",
            R.id.tripplePana to "112")) {
            click(game, tile)
            val play = openPlay(AppDriver.started())
            assertTrue(addBid(play, wrong)!!.startsWith("Wrong digits"))
            assertTrue(play.rows.isEmpty())
        }
    }

    @Test
    fun failedCallsHideTheLoaderAndSaySo() {
        // ScreenMainGame reads a gameObject extra, and the other screens are launched with the
        // same intent.
        val game = Intent().putExtra("gameObject", ModelDashboardGame().apply { gameId = "1"; gameName = "SUNRISE BAZAR" })
        // Each screen is paired with every server path it calls on start; starline has two, so it
        // must show two toasts.
        for ((screen, paths) in listOf(ScreenGameRates::class.java to listOf("api-game-rates"),
            ScreenHowToPlay::class.java to listOf("api-how-to-play"), ScreenSideChart::class.java to listOf("api-get-dashboard-data"),
            ScreenMainGame::class.java to listOf("api-check-game-status"),
            ScreenStarlineManage::class.java to listOf("api-starline-game", "api-starline-game-rates"))) {
            // StubServer.fail makes the named path fail, so each call the screen makes on start
            // fails.
            paths.forEach { StubServer.fail("/admin/$it") }
            ShadowToast.reset()
            AppDriver.launch(screen, game)
            // A screen counts as finished failing once it has shown one toast per failed path and
            // no loading dialog is still showing; the class name labels the assertion.
            assertTrue(screen.simpleName, AppDriver.idleUntil {
                ShadowToast.shownToastCount() == paths.size && ShadowDialog.getLatestDialog()?.isShowing != true })
            assertEquals("Something Went Wrong", toast())
        }
    }

    @Test
    fun howToPlayLinkWithNoAppForItOffersTheChooser() {
        // checkActivities(true) makes Robolectric refuse to start an intent that no activity
        // resolves; only the chooser is registered below, so a plain view of the video link cannot
        // start.
        shadowOf(AppDriver.app as Application).checkActivities(true)
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(AppDriver.app.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(AppDriver.app.packageManager).addIntentFilterForActivity(chooser,
            IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val how = AppDriver.launch(ScreenHowToPlay::class.java)
        assertTrue(AppDriver.idleUntil { how.text(R.id.tvYoutueLink).startsWith("https://") })
        click(how, R.id.llYoutubeLink)
        val offered = AppDriver.started()!!
        assertEquals(Intent.ACTION_CHOOSER, offered.action)
        // The video URL must be wrapped in the chooser as its EXTRA_INTENT, so the user still gets
        // the link when no app handles it directly.
        assertEquals("https://video.example/how-to-play", offered.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }
}
