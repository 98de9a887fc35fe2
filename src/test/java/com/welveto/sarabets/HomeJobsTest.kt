/*
 * Runs the home dashboard, its drawer, the bottom-navigation hubs, notices, support, referral, top
 * winners, the update download and push notifications under Robolectric, against StubServer. setUp
 * restarts StubServer and resets it to its seed data before each test. Most tests sign in and
 * launch a screen, then wait with AppDriver.idleUntil for its replies. They then read its views or
 * the intents it asked to start. Server behaviour is steered per test with StubServer.setting and
 * StubServer.fail. The click helper clears pending intents so that each result belongs to one
 * click. The rows helper binds every adapter position so that whole lists are read.
 */
package com.welveto.sarabets

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.welveto.sarabets.matka.*
import com.welveto.sarabets.matka.molde_classes.ModelDashboardGame
import com.welveto.thalamatka.matka.TopWinner
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app get() = AppDriver.app

    @Before
    fun setUp() = AppDriver.startServer()

    /** Clicks a view of [screen] and returns the screen it asked to start. */
    private fun click(screen: Activity, id: Int): Intent? {
        // Clears the queue so the returned intent comes from this click and not an earlier one;
        // the result is null when the click started nothing.
        shadowOf(app as android.app.Application).clearNextStartedActivities()
        screen.findViewById<View>(id).performClick()
        return shadowOf(screen).nextStartedActivity
    }

    /** Taps view [id] of the last shown dialog that holds it (Loader's dialogs come and go in between). */
    private fun tapInDialog(id: Int) = ShadowDialog.getShownDialogs().last { it.findViewById<View>(id) != null }
        .findViewById<View>(id).performClick()

    /**
     * Fails with a NullPointerException when no intent was started or it names no component.
     */
    private fun screenOf(next: Intent?) = next!!.component!!.className

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun loadedHome(): ScreenHome {
        val home = AppDriver.launch(ScreenHome::class.java)
        val games = home.findViewById<RecyclerView>(R.id.recyclerview)
        // The seed data gives four games and a balance of ₹1000; both arrive from server replies,
        // so they are polled.
        assertTrue(AppDriver.idleUntil { games.adapter?.itemCount == 4 && text(home.window.decorView, R.id.realwbalance) == "₹1000" })
        return home
    }

    /** The rows of a list, bound one by one (only a few are on screen). */
    private fun rows(list: RecyclerView, id: Int): List<String> {
        // Creates and binds a holder per position instead of laying the list out, so off-screen
        // rows are read too; the cast lets the star-projected adapter accept a plain ViewHolder.
        val adapter = list.adapter!!
        @Suppress("UNCHECKED_CAST") val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until a.itemCount).map { i ->
            val holder = a.createViewHolder(list, a.getItemViewType(i))
            a.bindViewHolder(holder, i)
            text(holder.itemView, id)
        }
    }

    @Test
    fun homeShowsDashboardAndItsLinksWork() {
        AppDriver.signIn()
        // Selects the "hi" language before launch, so the notice is expected in that language.
        SharedPrefObject.setPref(app, "Locale.Helper.Selected.Language", "hi")
        val home = loadedHome()
        val games = home.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("SUNRISE BAZAR", "DAYLIGHT", "MORNING STAR", "HOLIDAY BAZAR"), rows(games, R.id.gameName))
        assertTrue(text(home.window.decorView, R.id.tvNotice).startsWith("सारा बेट्स"))
        // The slider images load through a separate call, so they are waited for on their own.
        assertTrue(AppDriver.idleUntil { home.sliderList.size == 3 })

        home.findViewById<View>(R.id.hamburgerIcon).performClick()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)
        // the drawer slides in as frames are drawn, which Robolectric leaves to the test
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // A 1x1 bitmap is enough to run the frame callbacks; the loop draws again on every idle
        // step until the drawer reports open.
        assertTrue(AppDriver.idleUntil { home.window.decorView.draw(frame); drawer.isDrawerOpen(GravityCompat.START) })
        assertEquals("mainGame", click(home, R.id.llGame_history)!!.getStringExtra("location"))
        assertEquals(ScreenUserProfile::class.java.name, screenOf(click(home, R.id.llUserProfile)))
        assertEquals(ScreenNotification::class.java.name, screenOf(click(home, R.id.notificationSidebar)))
        // The share row starts a chooser, so the actual share intent sits in its EXTRA_INTENT.
        val share = click(home, R.id.llShare)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://updates.example/auth/upload/sarabets.apk"))

        val switch = home.findViewById<SwitchCompat>(R.id.switchNotification)
        assertTrue(switch.isChecked)
        switch.isChecked = false
        assertFalse("all" in FirebaseMessaging.getInstance().subscribedTopics)
        assertFalse(SessionManager.NotifyPref.isEnabled(app))
        switch.isChecked = true
        assertTrue("all" in FirebaseMessaging.getInstance().subscribedTopics)

        // Back asks for confirmation, and Yes finishes home; logout also confirms before starting
        // sign-in and emptying the stored token.
        home.onBackPressedDispatcher.onBackPressed()
        tapInDialog(R.id.btnYes)
        assertTrue(home.isFinishing)
        home.findViewById<View>(R.id.logout).performClick()
        tapInDialog(R.id.btnYes)
        assertEquals(ScreenSignIn::class.java.name, screenOf(shadowOf(home).nextStartedActivity))
        assertEquals("", SharedPrefObject.getPref(app, "UniqueToken"))
    }

    @Test
    fun homeFollowsServerFlagsFirstTimePopupAndUpdateCheck() {
        AppDriver.signIn()
        // With isFirstTime "true", home shows the first-time popup and the background animation;
        // Ok stores "false" and hides the animation.
        SharedPrefObject.setPref(app, "isFirstTime", "true")
        // A server version_code of 2 makes home raise the dialog holding btnUpdate once its
        // settings reply arrives.
        StubServer.setting("version_code", "2")
        val home = AppDriver.launch(ScreenHome::class.java)
        val lottie = home.findViewById<View>(R.id.bgAnimation)
        assertEquals(View.VISIBLE, lottie.visibility)
        tapInDialog(R.id.btnOk)
        assertEquals("false", SharedPrefObject.getPref(app, "isFirstTime"))
        assertEquals(View.GONE, lottie.visibility)
        assertTrue(AppDriver.idleUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btnUpdate) != null } })

        // With the maintenance flag on, home starts ScreenAppMaintance, which shows the server's
        // message.
        StubServer.setting("maintainence_msg_status", "1")
        AppDriver.launch(ScreenHome::class.java)
        val maintenance = AppDriver.started()
        assertEquals(ScreenAppMaintance::class.java.name, screenOf(maintenance))
        val shown = AppDriver.open(maintenance!!)
        assertEquals("The app is under maintenance, please come back later.", text(shown.window.decorView, R.id.tvMaintenanceMsg))

        StubServer.reset()
        // After a reset, the blocked seed token makes home send the user to sign-in and empty the
        // stored token.
        AppDriver.signIn("seed-token-blocked")
        AppDriver.launch(ScreenHome::class.java)
        assertEquals(ScreenSignIn::class.java.name, screenOf(AppDriver.started()))
        assertEquals("", SharedPrefObject.getPref(app, "UniqueToken"))
    }

    @Test
    fun hubsAndBottomNavOpenTheirScreens() {
        AppDriver.signIn()
        // Compares the started screen's simple name, followed by " location" when that extra is
        // present, with the expected text.
        fun check(screen: Activity, vararg rows: Pair<Int, String>) = rows.forEach { (id, expected) ->
            val next = click(screen, id)
            assertEquals(expected, screenOf(next).substringAfterLast('.') + (next!!.getStringExtra("location")?.let { " $it" } ?: ""))
        }
        val nav = mapOf(R.id.nav_home to "ScreenHome", R.id.nav_bids to "BidDashboard", R.id.nav_passbook to "Transaction",
            R.id.nav_funds to "Fund", R.id.nav_support to "Support")
        // Leaves out the screen's own tab; with "" all five tabs are kept, as home has none of
        // them as its own.
        fun navOf(own: String) = nav.filterValues { it != own }.toList().toTypedArray()
        check(AppDriver.launch(BidDashboard::class.java), *navOf("BidDashboard"), R.id.llBidHistory to "ScreenBidHistory mainGame",
            R.id.llGameResult to "ScreenBidHistory mainGame", R.id.llGameWin to "ScreenWinHistory mainGame",
            R.id.llStarlineBidHistory to "ScreenBidHistory starlineGame", R.id.llStarlineResultHistory to "ScreenWinHistory starlineGame",
            R.id.llDesawarBidHistory to "ScreenBidHistory galidesawar", R.id.llDesawarResultHistory to "ScreenWinHistory galidesawar")
        check(AppDriver.launch(Fund::class.java), *navOf("Fund"), R.id.addPoint to "ScreenWalletAddFund",
            R.id.withdrawPoint to "ScreenWalletWithdrawFund", R.id.bankDetails to "ScreenWalletManage",
            R.id.addFundHistory to "Transaction addpoint", R.id.withdrawFundHistory to "Transaction withdraw")
        check(AppDriver.launch(Transaction::class.java), *navOf("Transaction"))
        check(AppDriver.launch(Support::class.java), *navOf("Support"))
        val home = loadedHome()
        check(home, *navOf(""))
        // The home tab on home restarts it with refresh_data set to true.
        assertTrue(click(home, R.id.nav_home)!!.getBooleanExtra("refresh_data", false))
        // The funds tab passes on the stored mobile number.
        assertEquals(AppDriver.SEED_MOBILE, click(home, R.id.nav_funds)!!.getStringExtra("userMobile"))
    }

    @Test
    fun noticesListTheServersNotices() {
        AppDriver.signIn()
        val screen = AppDriver.launch(ScreenNotification::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvNotice)
        assertTrue(AppDriver.idleUntil { list.adapter?.itemCount == 2 })
        assertEquals(listOf("Withdrawals", "Holiday"), rows(list, R.id.tvNoticeTitle))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvNoNotice).visibility)
    }

    @Test
    fun supportRowsAndReferralWork() {
        AppDriver.signIn()
        val support = AppDriver.launch(Support::class.java)
        // The rows are wired only after the contact reply arrives, so the test waits for a
        // listener first.
        assertTrue(AppDriver.idleUntil { support.findViewById<View>(R.id.llPhone).hasOnClickListeners() })
        assertEquals("tel:9000000001", click(support, R.id.llPhone)!!.dataString)
        assertEquals("https://api.whatsapp.com/send?phone=919000000001", click(support, R.id.llWhatsapp)!!.dataString)
        assertEquals("tg://resolve?domain=sarabets_support", click(support, R.id.llTelegram)!!.dataString)

        val refer = AppDriver.launch(ReferCode::class.java)
        val link = "https://api.sample-host.example/register?af_code=TEST1001"
        val qr = refer.findViewById<ImageView>(R.id.imgQRCode)
        // Waits for the link, the user count, the commission and a QR image twice as wide as it is
        // tall, all of which arrive from replies.
        assertTrue(AppDriver.idleUntil {
            text(refer.window.decorView, R.id.txtInviteLink) == link && text(refer.window.decorView, R.id.txtUsers) == "1" &&
                text(refer.window.decorView, R.id.txtCommission) == "50" && qr.drawable?.let { it.intrinsicWidth == 2 * it.intrinsicHeight } == true
        })
        refer.findViewById<View>(R.id.btnCopyLink).performClick()
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!
        assertEquals(link, clip.getItemAt(0).text.toString())
        // The share and add-user buttons each start a chooser; the texts are read from the intent
        // it wraps.
        assertEquals(link, click(refer, R.id.btnShare)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Join Sara Bets with my referral code TEST1001",
            click(refer, R.id.btnAddUser)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun topWinnersComeFromMarketsWithResultsAndRefreshEvery15s() {
        AppDriver.signIn()
        val winners = AppDriver.open(click(loadedHome(), R.id.btnTopWinner)!!)
        val list = winners.findViewById<RecyclerView>(R.id.recyclerWinner)
        val first = rows(list, R.id.tvWinnerAmount)
        // The seed data gives 21 winner rows, drawn only from markets that already have a result.
        assertEquals(21, first.size)
        assertTrue(rows(list, R.id.tvWinnerMarket).all { it == "DAYLIGHT" || it == "MORNING STAR" })
        // The list refreshes every 15 s: after 14 s it is unchanged, and one more second changes
        // the amounts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertEquals(first, rows(list, R.id.tvWinnerAmount))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotEquals(first, rows(list, R.id.tvWinnerAmount))
    }

    @Test
    fun topWinnersEmptyWhileNoMarketHasAResult() {
        // Results still made of asterisks count as pending, so no winners are listed.
        val pending = ModelDashboardGame().apply { setGameName("SUNRISE BAZAR"); setOpenResult("***-*"); setCloseResult("*-***") }
        val winners = AppDriver.launch(TopWinner::class.java, Intent().putExtra("gameList", arrayListOf(pending)))
        assertEquals(0, winners.findViewById<RecyclerView>(R.id.recyclerWinner).adapter!!.itemCount)
    }

    @Test
    fun failedSliderReplyHidesTheLoaderAndSaysSo() {
        AppDriver.signIn()
        StubServer.fail("/admin/api-get-slider-images")
        loadedHome()
        // The slider failure must both show the error toast and close the loader.
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "Something Went Wrong" && ShadowDialog.getLatestDialog()?.isShowing != true })
    }

    @Test
    fun leftScreensStopRefreshingAndLetGoOfTheirLoaderAndReplies() {
        AppDriver.signIn()
        val game = ModelDashboardGame().apply { setGameName("DAYLIGHT"); setOpenResult("250-7") }
        val winners = Robolectric.buildActivity(TopWinner::class.java, Intent(app, TopWinner::class.java).putExtra("gameList", arrayListOf(game))).setup()
        val list = winners.get().findViewById<RecyclerView>(R.id.recyclerWinner)
        val shown = rows(list, R.id.tvWinnerAmount)
        // After the activity is destroyed, 15 s of idling must leave the list as it was, showing
        // that the refresh stopped.
        winners.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(shown, rows(list, R.id.tvWinnerAmount))

        Loader.hide() // a loader left up by an earlier test's screens (never destroyed) would be kept instead
        // Only create runs, so the loader raised during create is the newest dialog, and destroy
        // must hide it.
        val refer = Robolectric.buildActivity(ReferCode::class.java).create()
        val loader = ShadowDialog.getLatestDialog()
        refer.destroy()
        assertFalse(loader.isShowing)
        // its replies still come (the link takes two in turn); the QR one must load nothing
        assertTrue(AppDriver.idleUntil { text(refer.get().window.decorView, R.id.txtInviteLink).isNotEmpty() })
        // Idles one more second only to deliver the remaining replies to the destroyed screen.
        AppDriver.idleUntil(1000) { false }
    }

    @Test
    fun updateDownloadEndsWhenCancelledOrFailedAndInstallsNoOldFile() {
        AppDriver.signIn()
        StubServer.setting("version_code", "2")
        val manager = app.getSystemService(DownloadManager::class.java)
        // Runs one update download; with stale set, an old file named updated_app.apk is written
        // first, so a leftover file is shown not to be installed.
        fun download(stale: Boolean, end: (Long) -> Unit) {
            val home = AppDriver.launch(ScreenHome::class.java)
            if (stale) File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "updated_app.apk").writeText("old")
            assertTrue(AppDriver.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnUpdate) != null } })
            shadowOf(app as android.app.Application).clearNextStartedActivities()
            tapInDialog(R.id.btnUpdate)
            val progress = ShadowDialog.getLatestDialog()
            // Hands the id of the first row in the DownloadManager query to end, which cancels or
            // fails that download.
            end(manager.query(DownloadManager.Query()).run { moveToFirst(); getLong(getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) })
            // Either ending must close the progress dialog, start no installer and show the
            // missing-file toast.
            assertTrue(AppDriver.idleUntil { !progress.isShowing })
            assertNull(shadowOf(home).nextStartedActivity)
            assertEquals("APK file not found!", ShadowToast.getTextOfLatestToast())
        }
        download(false) { manager.remove(it) } // the user cancels it from the notification
        // Marks the download as failed instead of removing it.
        download(true) { shadowOf(shadowOf(manager).getRequest(it)).status = DownloadManager.STATUS_FAILED }
    }

    @Test
    fun pushMessagesPostNotificationsThatOpenHome() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Three messages produce two notifications, one notice and one result; the "promo"
        // message, which has no text, adds none.
        val messages = listOf(bundleOf("type" to "notice", "title" to "Holiday", "message" to "Closed today"),
            bundleOf("title" to "DAYLIGHT", "message" to "250-7"), bundleOf("type" to "promo", "title" to "x"))
        messages.forEach {
            service.onMessageReceived(RemoteMessage(it))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("notice_channel", "tara_result_channel"), posted.map { it.channelId }.sorted())
        posted.forEach {
            // Tapping any notification opens ScreenHome with FLAG_ACTIVITY_CLEAR_TASK set.
            val tap = shadowOf(it.contentIntent).savedIntent
            assertEquals(ScreenHome::class.java.name, screenOf(tap))
            assertTrue(tap.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
        // Inflates the notification's RemoteViews into a throwaway FrameLayout so its text can be
        // read.
        val notice = posted.first { it.channelId == "notice_channel" }.contentView.apply(app, FrameLayout(app))
        assertEquals("Closed today", text(notice, R.id.tvNoticeMessage))
        val result = posted.first { it.channelId == "tara_result_channel" }.contentView.apply(app, FrameLayout(app))
        assertEquals("250-7", text(result, R.id.tvResult))
    }
}
