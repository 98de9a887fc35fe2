/*
 * Robolectric tests drive the main-market flow end to end against a stub server: Home's market
 * list, the market screen's game tiles, the bid screens and bid history, and finally the BetRules
 * object on its own. Each test starts the server and signs in before it runs. The play helper
 * opens a bid screen for a given clickType and waits for the wallet to load, and the add extension
 * types digits and points and presses Add. Results are then read from the latest toast, the
 * screen's rows and total, or the intent the click started.
 */
package com.welveto.sarabets

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welveto.sarabets.databinding.ActivityScreenGamePlayOddEvenBinding
import com.welveto.sarabets.matka.BetRules
import com.welveto.sarabets.matka.BetRules.Bet
import com.welveto.sarabets.matka.PlayBidScreen
import com.welveto.sarabets.matka.ScreenBidHistory
import com.welveto.sarabets.matka.ScreenGamePlayOddEven
import com.welveto.sarabets.matka.ScreenHome
import com.welveto.sarabets.matka.ScreenMainGame
import com.welveto.sarabets.matka.ScreenPlayMainGame
import com.welveto.sarabets.matka.SingleDigitBulk
import com.welveto.sarabets.matka.molde_classes.ModelDashboardGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opening a market from Home and placing main-market bids, and the bet rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class MainMarketJobsTest {
    /**
     * Every test needs a running stub server and a signed-in session, because each screen it opens
     * loads its data from the server.
     */
    @Before
    fun setUp() {
        AppDriver.startServer()
        AppDriver.signIn()
    }

    /**
     * This is the text of the most recent toast, read again on each access, so it reflects
     * whatever the last click showed.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()
    /**
     * Each call takes one intent off the application's queue of started activities, or returns
     * null when the queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The market as Home builds it from the dashboard reply. */
    private fun sunrise() = ModelDashboardGame().apply { gameId = "1"; gameName = "SUNRISE BAZAR"; msgStatus = "1" }

    /**
     * Passes clickType, an open gameStatus of "1" and the SUNRISE BAZAR market, the extras a
     * market tile sends, then asserts the wallet shows 1000 so the stub's balance has loaded
     * before any bid is added.
     */
    private fun <T : PlayBidScreen> play(cls: Class<T>, clickType: String): T {
        val screen = AppDriver.launch(cls, Intent().putExtra("clickType", clickType)
            .putExtra("gameStatus", "1").putExtra("gameObj", sunrise()))
        assertTrue(AppDriver.idleUntil { screen.binding.tvWalletBalance.text.toString() == "Wallet: 1000" })
        return screen
    }

    /**
     * The toast is reset first so that a test reading toast afterwards sees only the message from
     * this Add click.
     */
    private fun PlayBidScreen.add(digits: String, points: String) {
        ShadowToast.reset()
        // etDigits is nullable on the binding, so on a screen that has no digits field this step
        // is skipped and only the points are entered.
        binding.etDigits?.setText(digits)
        binding.etPoints.setText(points)
        binding.btnAdd.performClick()
    }

    /**
     * The market screen sets its tile listeners only after its status call returns, so a listener
     * on singleDigit marks the tiles as ready to click.
     */
    private fun ScreenMainGame.tilesReady() = AppDriver.idleUntil { binding.singleDigit.hasOnClickListeners() }

    @Test
    fun marketCardOpensMarketWhoseStatusGatesTheTiles() {
        val home = AppDriver.launch(ScreenHome::class.java)
        // The stub's dashboard has at least four markets, including ids 1 and 4, which the cards
        // below look up.
        assertTrue(AppDriver.idleUntil { (home.mainGameAdapterDashboardGame?.itemCount ?: 0) >= 4 })
        val markets = home.mainGameAdapterDashboardGame!!.listDashboardGame
        val rv = home.findViewById<RecyclerView>(R.id.recyclerview)
        // A card's view exists only once its row is bound, so the helper scrolls to the market's
        // position and waits for a view holder there before returning it.
        fun card(id: String): View {
            val at = markets.indexOfFirst { it.gameId == id }
            rv.scrollToPosition(at)
            AppDriver.idleUntil { rv.findViewHolderForAdapterPosition(at) != null }
            return rv.findViewHolderForAdapterPosition(at)!!.itemView
        }
        // Drains intents started while Home loaded, so the nextStarted checks below see only
        // activities opened by the card clicks.
        while (nextStarted() != null) Unit

        // a closed market's card shows the server message and opens nothing
        card("4").performClick()
        // Market 4 is closed in the stub data, and its server message is shown as a toast instead
        // of a new screen.
        assertEquals("HOLIDAY BAZAR is closed today", toast)
        assertNull(nextStarted())

        // the open market's card opens ScreenMainGame; its open status lets a gated tile through
        card("1").performClick()
        // The card's intent is opened as a real activity so its tiles can be tested in turn.
        val market = AppDriver.open(nextStarted()!!) as ScreenMainGame
        assertEquals("SUNRISE BAZAR", market.binding.tvGameName.text.toString())
        assertTrue(market.tilesReady())
        // The jodi tile is one that an open status lets through, so the click should start
        // ScreenPlayMainGame.
        market.binding.jodiDigit.performClick()
        val jodi = nextStarted()!!
        assertEquals(ScreenPlayMainGame::class.java.name, jodi.component!!.className)
        // clickType "2" selects the jodi game on the play screen, while the market's open status
        // and object are passed along unchanged.
        assertEquals("2", jodi.getStringExtra("clickType"))
        assertEquals("1", jodi.getStringExtra("gameStatus"))
        assertEquals("1", (jodi.getSerializableExtra("gameObj") as ModelDashboardGame).gameId)

        // a closed status: gated tiles show the server message, the others open for the close session only
        val closed = AppDriver.launch(ScreenMainGame::class.java,
            Intent().putExtra("gameObject", markets.first { it.gameId == "4" }))
        // Launching the screen with the closed market object directly means its status call
        // reports closed.
        assertTrue(closed.tilesReady())
        ShadowToast.reset()
        closed.binding.jodiDigit.performClick()
        assertEquals("HOLIDAY BAZAR is closed today", toast)
        assertNull(nextStarted())
        // The single-digit tile is not gated, so even on a closed market it opens the play screen,
        // but with gameStatus "0".
        closed.binding.singleDigit.performClick()
        val single = nextStarted()!!
        assertEquals("1", single.getStringExtra("clickType"))
        assertEquals("0", single.getStringExtra("gameStatus"))
        val play = AppDriver.open(single) as ScreenPlayMainGame
        // With gameStatus "0" only the close session can be bid on, so the open choice is disabled
        // and close is preselected.
        assertFalse(play.binding.rbOpen.isEnabled)
        assertTrue(play.binding.rbClose.isChecked)
    }

    @Test
    fun singleDigitBidsAreCheckedListedSubmittedAndInBidHistory() {
        // clickType "1" opens the single-digit game.
        val screen = play(ScreenPlayMainGame::class.java, "1")
        // Two digits are not a single digit, and 9 and 10001 lie outside the 10 to 10000 range, so
        // none of these three entries adds a row.
        screen.add("12", "50")
        assertEquals("Wrong digits for Single Digit", toast)
        screen.add("5", "9")
        assertEquals("Points must be between 10 and 10000", toast)
        screen.add("5", "10001")
        assertEquals("Points must be between 10 and 10000", toast)
        assertTrue(screen.rows.isEmpty())

        // Each valid add appends one row, and the total is the sum of their points: 100 + 50 =
        // 150.
        screen.add("5", "100")
        screen.add("7", "50")
        assertEquals("Total: 150", screen.binding.tvTotal.text.toString())
        val rv = screen.binding.rvBids
        assertTrue(AppDriver.idleUntil { rv.childCount == 2 })
        // Deleting row 0 removes the "5" bid, leaving only "7" and a total of 150 - 100 = 50.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btnDelete).performClick()
        assertEquals(listOf("7"), screen.rows.map { it.digits })
        assertEquals("Total: 50", screen.binding.tvTotal.text.toString())

        // Submitting the remaining bid charges its 50 points, so the wallet falls from 1000 to 950
        // and the row list is cleared.
        screen.binding.btnSubmit.performClick()
        assertTrue(AppDriver.idleUntil { screen.binding.tvWalletBalance.text.toString() == "Wallet: 950" })
        assertTrue(screen.rows.isEmpty())

        // The "mainGame" location makes bid history list main-market bids, and the one submitted
        // bid must be its only entry.
        val history = AppDriver.launch(ScreenBidHistory::class.java, Intent().putExtra("location", "mainGame"))
        assertTrue(AppDriver.idleUntil { history.bidHistoryList.isNotEmpty() })
        val bid = history.bidHistoryList.single()
        assertEquals(listOf("SUNRISE BAZAR", "Single Digit", "Open", "7", "50"),
            listOf(bid.gameName, bid.pana, bid.session, bid.digits, bid.points))
    }

    @Test
    fun bulkEntryAddsOneRowPerValueWithinTheWallet() {
        // clickType "9" is passed to the bulk screen, whose rows are single-pana bids judging by
        // the messages checked below.
        val screen = play(SingleDigitBulk::class.java, "9")
        // 455 has a repeated digit, so it is not a single pana, and the whole entry is refused
        // with no rows added.
        screen.add("123 455", "10")
        assertEquals("Wrong digits for Single Pana", toast)
        // Three values at 400 points each come to 1200, more than the 1000 in the wallet, so none
        // of them is added.
        screen.add("123, 321 890", "400")
        assertEquals("Insufficient wallet balance", toast)
        assertTrue(screen.rows.isEmpty())
        // Three single panas at 300 points each come to 900, within the wallet, so one row is
        // added per value in entry order.
        screen.add("123, 389 890", "300")
        assertEquals(listOf("123", "389", "890"), screen.rows.map { it.digits })
        assertEquals("Total: 900", screen.binding.tvTotal.text.toString())
    }

    @Test
    fun oddEvenPutsThePointsOnEachDigitOfTheChoice() {
        // clickType "16" opens the odd-even screen; its binding is the odd-even layout, which has
        // the even choice.
        val screen = play(ScreenGamePlayOddEven::class.java, "16")
        (screen.binding as ActivityScreenGamePlayOddEvenBinding).rbEven.performClick()
        // The digits field is left empty because the chosen even option supplies the digits: 0, 2,
        // 4, 6 and 8 at 20 points each, 100 in all.
        screen.add("", "20")
        assertEquals(listOf("0", "2", "4", "6", "8"), screen.rows.map { it.digits })
        assertTrue(screen.rows.all { it.pana == "Single Digit" && it.session == "Open" && it.points == 20 })
        assertEquals("Total: 100", screen.binding.tvTotal.text.toString())
    }

    @Test
    fun betRulesCheckDigitsAndExpandGroups() {
        // The close entry defaults to empty because only the sangam bets read it; every bid is
        // built for the Open session at 10 points.
        fun bids(bet: Bet, entry: String, close: String = "") = BetRules.bids(bet, entry, close, "Open", 10)
        fun digits(bet: Bet, entry: String) = bids(bet, entry).map { it.digits }

        // pana kinds, standard order (0 counts as 10)
        assertEquals(listOf(Bet.SINGLE_PANA, Bet.DOUBLE_PANA, Bet.TRIPLE_PANA, null, null),
            listOf("123", "112", "777", "12", "1a2").map { BetRules.panaKind(it) })
        // With 0 ranked as 10, "301" sorts to 1, 3, 0 ("130") and "010" to 1, 0, 0 ("100").
        assertEquals(listOf("130", "100", "550"), listOf("301", "010", "505").map { BetRules.sortPana(it) })
        // A single pana entered in any order becomes one bid under its sorted form, so "031" is
        // stored as "130".
        assertEquals(listOf("130"), digits(Bet.SINGLE_PANA, "031"))
        assertTrue(bids(Bet.SINGLE_PANA, "112").isEmpty())
        assertTrue(bids(Bet.DOUBLE_PANA, "123").isEmpty())
        assertTrue(bids(Bet.SINGLE_DIGIT, "a").isEmpty())
        assertTrue(bids(Bet.JODI, "123").isEmpty())
        // Although the same pana can appear more than once in allPanas, it holds 220 different
        // ones.
        assertEquals(220, BetRules.allPanas.toSet().size)

        // sangams
        assertEquals(1, bids(Bet.HALF_SANGAM, "5", "321").size)
        // The close pana of a half sangam is sorted too, so "321" is stored as "123"; a close
        // entry of "6" is not a pana and gives no bid.
        assertEquals("123", bids(Bet.HALF_SANGAM, "5", "321")[0].closeDigits)
        assertTrue(bids(Bet.HALF_SANGAM, "5", "6").isEmpty())
        assertEquals(1, bids(Bet.FULL_SANGAM, "123", "445").size)
        // A full sangam needs a pana on both sides, so a single digit as the open entry gives no
        // bid.
        assertTrue(bids(Bet.FULL_SANGAM, "5", "445").isEmpty())

        // expansions
        assertEquals(listOf("123", "124", "134", "234"), digits(Bet.SP_MOTOR, "1234"))
        // The motor needs at least three distinct digits: "12" has too few and "1123" repeats a
        // digit, so both give nothing.
        assertTrue(bids(Bet.SP_MOTOR, "12").isEmpty() && bids(Bet.SP_MOTOR, "1123").isEmpty())
        // A double-pana motor on "12" gives each digit doubled alongside the other, 112 and 122,
        // each marked as Double Pana.
        assertEquals(listOf("112", "122"), digits(Bet.DP_MOTOR, "12"))
        assertTrue(bids(Bet.DP_MOTOR, "12").all { it.pana == "Double Pana" })
        // Each digit of "321" can be kept or swapped with its partner five higher (1 and 6, 2 and
        // 7, 3 and 8), giving 2 × 2 × 2 = 8 sorted panas such as 1, 7, 3 sorted to "137".
        assertEquals(setOf("123", "128", "137", "178", "236", "268", "367", "678"), digits(Bet.PANEL_GROUP, "321").toSet())
        assertEquals(8, digits(Bet.PANEL_GROUP, "123").size)
        // A two-digit panel on "12" gives a pana for each third digit 0 to 9, sorted, so ten in
        // all: 112 and 122 for the repeats and "120" for 0.
        assertEquals(10, digits(Bet.TWO_DIGIT_PANEL, "12").size)
        assertTrue(digits(Bet.TWO_DIGIT_PANEL, "12").containsAll(listOf("112", "122", "120")))
        // Each jodi digit can be kept or swapped with its partner five higher, so {1, 6} and {2,
        // 7} give four pairs, each in both orders.
        assertEquals(setOf("12", "17", "21", "26", "62", "67", "71", "76"), digits(Bet.GROUP_JODI, "12").toSet())
        // The SP_DP_TP expansion of "0" is counted by kind: 12 single panas, 9 double panas and 1
        // triple pana.
        val spDpTp = bids(Bet.SP_DP_TP, "0").groupBy { it.pana }.mapValues { it.value.size }
        assertEquals(mapOf("Single Pana" to 12, "Double Pana" to 9, "Triple Pana" to 1), spDpTp)
        // A digit jodi puts the digit first and pairs it with each second digit 0 to 9, so "3"
        // gives 30 to 39.
        assertEquals((30..39).map { "$it" }, digits(Bet.DIGIT_JODI, "3"))
        assertEquals(listOf("1", "3", "5", "7", "9"), digits(Bet.ODD_EVEN, BetRules.ODD))
        // The odd-even entry must be the ODD or even constant, so a plain digit gives no bids.
        assertTrue(bids(Bet.ODD_EVEN, "1").isEmpty())
        // The red bracket takes no entry; its 20 jodis are the ten doubles 00 to 99 plus ten pairs
        // of a digit and its partner five higher, such as 05, 50, 49 and 94.
        val red = digits(Bet.RED_BRACKET, "")
        assertEquals(20, red.toSet().size)
        assertTrue(red.containsAll(listOf("00", "99", "05", "50", "49", "94")))

        // bulk: every value must be right; points range
        assertEquals(listOf("1", "2", "3"), BetRules.bulkBids(Bet.SINGLE_DIGIT, "1, 2\n3", "Open", 10).map { it.digits })
        // Values may be split by commas, spaces or newlines, but one wrong value ("22" is not a
        // single digit) empties the whole result.
        assertTrue(BetRules.bulkBids(Bet.SINGLE_DIGIT, "1 22", "Open", 10).isEmpty())
        // The points bounds are inclusive: 10 and 10000 pass, while 9 and 10001 fail.
        assertEquals(listOf(false, true, true, false), listOf(9, 10, 10000, 10001).map { BetRules.pointsOk(it) })
    }
}
