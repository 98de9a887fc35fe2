/*
 * Drives the bid-history, win-history and profile screens under Robolectric against StubServer,
 * which setUp restarts, resets to its seed data and signs the seeded user into before each test.
 * Each test launches a screen through AppDriver and idles the main looper until the loader dialog
 * closes or a list fills. It then reads back rows, date fields, dialogs and toasts. Some tests
 * first post data straight through the Retrofit ApiInterface so a screen has something new to
 * show. Others mark server paths as failing with StubServer.fail to check the error path. Dates
 * are compared as dd-MM-yyyy strings counted from the device's today.
 */
package com.welveto.sarabets

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welveto.sarabets.matka.ScreenBidHistory
import com.welveto.sarabets.matka.ScreenSignIn
import com.welveto.sarabets.matka.ScreenUserProfile
import com.welveto.sarabets.matka.ScreenWinHistory
import com.welveto.sarabets.matka.Screenlanguage
import com.welveto.sarabets.matka.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Bid and win history, and the profile. */
@RunWith(RobolectricTestRunner::class)
class HistoryProfileJobsTest {
    /**
     * A getter, so every access builds a fresh ApiInterface from ApiClient's client; the !! turns
     * a null client into an immediate test failure.
     */
    private val api get() = ApiClient.getClient()!!.create(ApiInterface::class.java)

    /**
     * The order matters: startServer resets the server data and sets the ANDROID_ID before signIn
     * writes the seeded user's token into preferences, so each test starts signed in against
     * untouched data.
     */
    @Before
    fun setUp() {
        AppDriver.startServer()
        AppDriver.signIn()
    }

    /**
     * Returns today moved by offset days in the dd-MM-yyyy form the screens print; for example, 0
     * gives today's field text and -2 the day before yesterday.
     */
    private fun day(offset: Int): String {
        val c = Calendar.getInstance()
        // Calendar.add carries across month and year ends, so an offset of -1 on the first of a
        // month gives the last day of the previous month.
        c.add(Calendar.DAY_OF_MONTH, offset)
        // Locale.US keeps the digits ASCII whatever locale the device is set to.
        return SimpleDateFormat("dd-MM-yyyy", Locale.US).format(c.time)
    }

    /**
     * Fails the test unless the condition holds within idleUntil's default 10 s.
     */
    private fun wait(done: () -> Boolean) = assertTrue(AppDriver.idleUntil(done = done))
    /**
     * Counts the screen as loaded once the newest dialog is not showing; it also passes at once
     * when no dialog was ever shown.
     */
    private fun loaded() = wait { ShadowDialog.getLatestDialog()?.isShowing != true }
    /**
     * performClick returns true only when a click listener ran, so this also fails on a view with
     * no handler.
     */
    private fun View.click(id: Int) = assertTrue(findViewById<View>(id).performClick())
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Checks only the view's own visibility, not that of its parents.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Texts of every row the list shows, each row's texts joined. */
    private fun rows(root: View, list: Int): List<String> {
        // A RecyclerView creates no children until it is measured and laid out, so it is given a
        // fixed 1080 by 5000 px box first; only rows that fit in that height are counted.
        val rv = root.findViewById<RecyclerView>(list)
        val spec = { n: Int -> View.MeasureSpec.makeMeasureSpec(n, View.MeasureSpec.EXACTLY) }
        rv.measure(spec(1080), spec(5000)); rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { i -> texts(rv.getChildAt(i)).joinToString("|") }
    }

    /**
     * Walks the tree depth-first in child order and skips any view, or subtree, that is not
     * VISIBLE, so hidden labels do not appear in a row's joined text.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        is android.view.ViewGroup -> if (v.visibility != View.VISIBLE) emptyList()
            else (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Every request carries the same env_type and app_key that signIn stored. JsonArray values go
     * in as arrays and everything else as strings, so a points value of 10 is sent as "10".
     */
    private fun body(vararg kv: Pair<String, Any>) = JsonObject().apply {
        addProperty("env_type", "Prod"); addProperty("app_key", "test-app-key")
        kv.forEach { (k, v) -> if (v is JsonArray) add(k, v) else addProperty(k, v.toString()) }
    }

    /** Chooses the "from" date in the screen's date picker, as a user does. */
    private fun pickFrom(root: View, pickerRow: Int, daysBack: Int) {
        // Clicking the row is expected to open a DatePickerDialog; the cast fails the test if the
        // newest dialog is anything else.
        root.click(pickerRow)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysBack) }
        // Calendar months are zero-based, as updateDate expects, so the values pass straight
        // through.
        picker.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles so the screen's date-set callback has run before the caller reads the fields.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bidAndWinHistoryOfEachFamily() {
        // With the seed data, the main-game bid history opens on today's range with no bids, so
        // the empty state is checked first.
        val bids = AppDriver.launch(ScreenBidHistory::class.java, Intent().putExtra("location", "mainGame")).window.decorView
        loaded()
        assertEquals(day(0), bids.text(R.id.bhFromDatePicker)); assertEquals(day(0), bids.text(R.id.bhToDatePicker))
        assertTrue(bids.shown(R.id.noDataFound)); assertEquals(0, rows(bids, R.id.rvBidHistory).size)

        val bid = JsonObject().apply {
            addProperty("pana", "Single Digit"); addProperty("session", "Open")
            addProperty("digits", "5"); addProperty("closedigits", ""); addProperty("points", "10")
        }
        // Places a 10-point single-digit Open bid on 5 for game 1 directly on the server; the
        // screen learns of it only when it reloads.
        val reply = api.apiMainGameSubmitBid(body("unique_token" to AppDriver.SEED_TOKEN, "game_id" to "1",
            "game_name" to "SUNRISE BAZAR", "bid_data" to JsonArray().apply { add(bid) }, "total_bid_amount" to "10")).execute().body()!!
        // The whole reply is used as the failure message, so a refused bid shows the server's
        // answer.
        assertTrue(reply.toString(), reply["status"].asBoolean)
        bids.click(R.id.btnBidHistorySubmit)
        wait { rows(bids, R.id.rvBidHistory).size == 1 }
        val row = rows(bids, R.id.rvBidHistory)[0]
        // Row texts join in view order: game name, then bid type, then session and digits.
        assertTrue(row, row.startsWith("SUNRISE BAZAR|Single Digit|") && row.contains("|Open|") && row.contains("|5"))
        assertFalse(bids.shown(R.id.noDataFound))

        // win history: today's main win; the starline and gali wins (1 and 2 days ago) once the range reaches them
        val wins = mapOf("mainGame" to "DAYLIGHT Jodi 77 won", "starlineGame" to "STARLINE 10:00 AM Single Pana 380 won",
            "galidesawar" to "GALI SOUTH Jodi 72 won")
        // Only the main-game win falls on today, so only that one shows at launch; the starline
        // and gali screens must first widen the from-date two days back.
        for ((location, note) in wins) {
            val screen = AppDriver.launch(ScreenWinHistory::class.java, Intent().putExtra("location", location)).window.decorView
            loaded()
            if (location != "mainGame") {
                assertTrue(location, screen.shown(R.id.noDataFound))
                pickFrom(screen, R.id.llFromDatePicker, 2)
                assertEquals(day(-2), screen.text(R.id.whFromDatePicker)); assertEquals(day(0), screen.text(R.id.whToDatePicker))
                screen.click(R.id.btnWinHistorySubmit)
            }
            wait { rows(screen, R.id.rvWinHistory).isNotEmpty() }
            // Exactly one row per family proves that the range brought in only the expected win.
            assertEquals(location, 1, rows(screen, R.id.rvWinHistory).size)
            assertTrue(rows(screen, R.id.rvWinHistory)[0], rows(screen, R.id.rvWinHistory)[0].startsWith("$note|"))
            assertFalse(screen.shown(R.id.noDataFound))
        }
    }

    @Test
    fun historyDateStepping_prevReloadsOneDayBack_nextStopsAtToday() {
        val win = AppDriver.launch(ScreenWinHistory::class.java, Intent().putExtra("location", "mainGame")).window.decorView
        wait { rows(win, R.id.rvWinHistory).size == 1 }
        // Both dates are already today, so Next must neither move them nor leave a future date
        // behind.
        win.click(R.id.btnNext) // already today: nothing moves
        loaded()
        assertEquals(day(0), win.text(R.id.whFromDatePicker)); assertEquals(day(0), win.text(R.id.whToDatePicker))
        // Prev sets both dates to one day before the current from-date: today becomes yesterday,
        // whose main-game win is MORNING STAR.
        win.click(R.id.btnPrev)
        assertEquals(day(-1), win.text(R.id.whFromDatePicker)); assertEquals(day(-1), win.text(R.id.whToDatePicker))
        wait { rows(win, R.id.rvWinHistory).let { it.size == 1 && it[0].contains("MORNING STAR") } }
        win.click(R.id.btnNext)
        wait { rows(win, R.id.rvWinHistory).let { it.size == 1 && it[0].contains("DAYLIGHT") } }
        // A second Next at today is refused; picking a from-date afterwards must still leave today
        // as the to-date.
        win.click(R.id.btnNext)
        loaded()
        // a refused Next leaves no future "to" date behind for the next redraw
        pickFrom(win, R.id.llFromDatePicker, 1)
        assertEquals(day(-1), win.text(R.id.whFromDatePicker)); assertEquals(day(0), win.text(R.id.whToDatePicker))

        val bids = AppDriver.launch(ScreenBidHistory::class.java, Intent().putExtra("location", "starlineGame")).window.decorView
        loaded()
        bids.click(R.id.btnNext)
        loaded()
        // Gives the range yesterday to today, so the Prev that follows starts from yesterday.
        pickFrom(bids, R.id.llFromDatePicker, 1)
        assertEquals(day(-1), bids.text(R.id.bhFromDatePicker)); assertEquals(day(0), bids.text(R.id.bhToDatePicker))
        // Prev steps from the from-date, not the to-date, and collapses the range to one day: a
        // range from -1 to 0 becomes -2 to -2.
        bids.click(R.id.btnPrev)
        assertEquals(day(-2), bids.text(R.id.bhFromDatePicker)); assertEquals(day(-2), bids.text(R.id.bhToDatePicker))
        loaded()
        // The seed data has no starline bids two days back.
        assertTrue(bids.shown(R.id.noDataFound))
    }

    @Test
    fun historyCallsThatFailHideTheLoaderAndSaySo() {
        // All six history endpoints fail, so each screen and location pair below hits a failing
        // call.
        listOf("bid-history", "starline-bid-history", "galidisswar-bid-history", "wining-history", "starline-wining-history",
            "galidisswar-wining-history").forEach { StubServer.fail("/admin/api-$it-data") }
        for (screen in listOf(ScreenBidHistory::class.java, ScreenWinHistory::class.java))
            for (location in listOf("mainGame", "starlineGame", "galidesawar")) {
                // Resetting the toasts makes the count of one belong to this launch alone.
                ShadowToast.reset()
                AppDriver.launch(screen, Intent().putExtra("location", location))
                wait { ShadowToast.shownToastCount() == 1 }
                // Waits for the loader to close as well, since the toast alone does not prove the
                // loader was hidden.
                loaded()
                assertEquals("${screen.simpleName} $location", "Something Went Wrong", ShadowToast.getTextOfLatestToast())
            }
    }

    @Test
    fun profileEditPasswordContactSwitchLanguageLogout() {
        val screen = AppDriver.launch(ScreenUserProfile::class.java)
        val root = screen.window.decorView
        // The profile and the contact details come from two separate replies, so both are waited
        // for.
        wait { root.text(R.id.tvUserMobile) == AppDriver.SEED_MOBILE && root.text(R.id.tvContactEmail).isNotEmpty() }
        val name = root.findViewById<EditText>(R.id.etUserName)
        val email = root.findViewById<EditText>(R.id.etUserEmail)
        assertEquals("Test User", name.text.toString()); assertEquals("test.user@example.com", email.text.toString())
        // The name field stays disabled until the edit button is pressed.
        assertFalse(name.isEnabled)
        root.click(R.id.editProfileBtn)
        assertTrue(name.isEnabled && email.isEnabled)
        name.setText("Asha Rao"); email.setText("asha@example.com")
        root.click(R.id.profileSubmitBtn)
        // The fields are disabled again only once the update reply has been handled.
        wait { !name.isEnabled }
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
        // A fresh launch reads the profile back from the server, proving that the new values were
        // stored there.
        val again = AppDriver.launch(ScreenUserProfile::class.java).window.decorView
        wait { again.text(R.id.etUserName) == "Asha Rao" && again.text(R.id.etUserEmail) == "asha@example.com" }

        // change password: a short one is refused on the spot; the accepted one signs in
        root.click(R.id.llChangePassView)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        fun fill(vararg v: Pair<Int, String>) = v.forEach { (id, s) -> dialog.findViewById<EditText>(id).setText(s) }
        fill(R.id.cpCurrentPasswordET to AppDriver.SEED_PASSWORD, R.id.cpNewPasswordET to "abc12", R.id.cpConfirmPasswordET to "abc12")
        assertTrue(dialog.findViewById<View>(R.id.changePasswordSubmitBtn).performClick())
        // A 5-character password is under the 6-character minimum; the dialog stays open for
        // another try.
        assertEquals("Password minimum 6 digit", ShadowToast.getTextOfLatestToast()); assertTrue(dialog.isShowing)
        fill(R.id.cpNewPasswordET to "newpass1", R.id.cpConfirmPasswordET to "newpass1")
        assertTrue(dialog.findViewById<View>(R.id.changePasswordSubmitBtn).performClick())
        wait { !dialog.isShowing }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
        // Logs in through the API: after the change, only the new password is accepted.
        fun login(pass: String) = api.apiUserLogin(body("mobile" to AppDriver.SEED_MOBILE, "password" to pass,
            "device_id" to "robo-device-1")).execute().body()!!["status"].asBoolean
        assertTrue(login("newpass1")); assertFalse(login(AppDriver.SEED_PASSWORD))

        // contact dialog rows open WhatsApp, Telegram, the dialer and mail with the server's values
        root.click(R.id.llContactUsView)
        val contact = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val expected = mapOf(R.id.llWhatsappView to "https://api.whatsapp.com/send?phone=919000000001",
            R.id.llTelegramView to "https://telegram.me/sarabets_support", R.id.llPhoneView to "tel:9000000001",
            R.id.llEmailView to "mailto:support@matka-host.example")
        // Each row must start an activity whose data URI is the contact value the server returned.
        for ((row, uri) in expected) {
            assertTrue(contact.findViewById<View>(row).performClick())
            assertEquals(uri, AppDriver.started()?.data?.toString())
        }

        val switch = root.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switchNotification)
        assertTrue(switch.isChecked)
        switch.isChecked = false
        // Turning the switch off both clears the stored preference and unsubscribes from the "all"
        // Firebase topic; turning it back on restores both.
        assertFalse(SessionManager.NotifyPref.isEnabled(screen)); assertFalse("all" in FirebaseMessaging.getInstance().subscribedTopics)
        switch.isChecked = true
        assertTrue(SessionManager.NotifyPref.isEnabled(screen)); assertTrue("all" in FirebaseMessaging.getInstance().subscribedTopics)

        root.click(R.id.language)
        assertEquals(Screenlanguage::class.java.name, AppDriver.started()?.component?.className)

        // Logout asks for confirmation first; only the positive button clears the token, starts
        // ScreenSignIn and finishes the profile.
        root.click(R.id.llProfileLogout)
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", SharedPrefObject.getPref(screen, SharedPrefObject.uniqueToken))
        assertEquals(ScreenSignIn::class.java.name, AppDriver.started()?.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun profileErrorRepliesEndAsFailuresAndMailNeedsAnApp() {
        // All four profile calls fail, so loading, saving and changing the password each end in
        // the error toast.
        listOf("get-profile", "get-contact-details", "profile-update", "change-password").forEach { StubServer.fail("/admin/api-$it") }
        // Waits for the error toast and for the loader to close, then resets the toasts so the
        // next call cannot match a stale one.
        fun failed() { wait { ShadowToast.getTextOfLatestToast() == "Something Went Wrong" }; loaded(); ShadowToast.reset() }
        val root = AppDriver.launch(ScreenUserProfile::class.java).window.decorView
        failed()
        // Submitting needs edit mode on, so the edit button is pressed first.
        root.click(R.id.editProfileBtn); root.click(R.id.profileSubmitBtn); failed()
        root.click(R.id.llChangePassView)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        listOf(R.id.cpCurrentPasswordET to AppDriver.SEED_PASSWORD, R.id.cpNewPasswordET to "newpass1", R.id.cpConfirmPasswordET to "newpass1")
            .forEach { (id, s) -> dialog.findViewById<EditText>(id).setText(s) }
        assertTrue(dialog.findViewById<View>(R.id.changePasswordSubmitBtn).performClick()); failed()
        // A failed change keeps the dialog open with what was typed.
        assertTrue(dialog.isShowing)

        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which the mail row must answer with the toast below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no app takes mailto:
        root.click(R.id.llContactUsView)
        assertTrue((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById<View>(R.id.llEmailView).performClick())
        assertEquals("Email app not installed in your phone", ShadowToast.getTextOfLatestToast())
    }
}
