/*
 * Runs the home screen. On creation it applies the saved locale, reads the app key and unique
 * token from shared preferences, and wires each drawer entry, bottom-bar item and tile to the
 * activity it opens. Three server calls share those credentials: slider images, wallet balance and
 * dashboard data. getDashboardData fills the game list, contact links, notice and status fields,
 * then hands off to verifyAppAllConditions, which can hide tiles, open the maintenance screen or
 * sign the user out. Separately, checkForUpdate compares a remote version code with the installed
 * one and can lead through a download to the system package installer.
 */
package com.welveto.sarabets.matka

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.library.foysaltech.smarteist.autoimageslider.SliderAnimations
import com.library.foysaltech.smarteist.autoimageslider.SliderView
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.ReferCode
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.Support
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.matka.molde_classes.ModelDashboardGame
import com.welveto.sarabets.matka.molde_classes.ModelSlider
import com.welveto.sarabets.matka.view_adapters.AdapterDashboardGame
import com.welveto.sarabets.matka.view_adapters.AdapterSlider
import com.welveto.thalamatka.matka.TopWinner

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most fields below start empty and only take server values once a dashboard or wallet response
 * has been parsed. Anything that reads them earlier, such as a click handler, sees the empty or
 * null start value.
 */
class ScreenHome : AppCompatActivity() {
    /**
     * Built once, on the first successful dashboard load. Later loads only call
     * notifyDataSetChanged on it.
     */
    var mainGameAdapterDashboardGame: AdapterDashboardGame? = null
    /**
     * This same list instance is handed to the adapter, so each load clears it and refills it in
     * place rather than replacing it. The TopWinner button sends it through the Serializable
     * putExtra overload, so its elements must serialize as well.
     */
    var mainGameList: ArrayList<ModelDashboardGame> = ArrayList()
    /**
     * Sent as app_key in every request body built here. It comes from getAppKey(...).toString(),
     * so if that call returns null the stored text is "null".
     */
    var apikey: String = ""
    private var updateFlag: String = ""
    var sliderList: ArrayList<ModelSlider> = ArrayList()
    /**
     * Sent as unique_token with apikey in the slider, dashboard and wallet request bodies.
     */
    var uniqueTokenKey: String = ""
    /**
     * Filled from the dashboard's app_link and share_msg. The share action reads both at click
     * time, so sharing before the first load sends empty text.
     */
    var appLink: String = ""
    /**
     * Holds the coroutine started by startWalletPolling. The previous job is cancelled before a
     * new one is stored, so at most one polling loop runs from this field.
     */
    private var walletPollingJob: Job? = null
    /**
     * Milliseconds between wallet fetches in the polling loop, so 30 000 means one fetch every 30
     * seconds.
     */
    private val pollingInterval = 30_000L
    var shareMsg: String = ""
    private var packName: String = ""
    /**
     * From betting_status. Only the exact value "0" hides the starline, notification and desawar
     * tiles in verifyAppAllConditions. The value is also given to the adapter when it is first
     * built.
     */
    var bettingStatus: String = ""
    /**
     * A value of "1", compared case-insensitively, sends the user to the maintenance screen, which
     * receives maintenanceMsg as its "msg" extra.
     */
    var maintenanceMsgStatus: String = ""
    var maintenanceMsg: String = ""
    var telegramChannel: String = ""
    var homeNotice: String = ""
    var minAppVersion: String = ""
    var currentAppVersion: String = ""
    var linkBtnText: String = ""
    var actionBtnText: String? = null
    /**
     * Stays null until the first successful dashboard response. Before then, the wallet and fund
     * intents carry a null "trPointStatus" extra.
     */
    var transferPointStatus: String? = null
    /**
     * The server's withdraw_status, passed to the wallet and fund screens. The withdraw tile
     * instead passes withdrawTimeStatus, which comes from this activity's launching intent.
     */
    var withdrawStatus: String = ""
    /**
     * From account_block_status. The value "0" clears preferences and returns to sign-in. A
     * missing field becomes "" and does not trigger this.
     */
    var accountBlockStatus: String = ""
    var logoutStatus: String = ""
    var securityPinStatus: String = ""
    var updateMsg: String = ""
    var deviceId: String = ""
    /**
     * Set from the dashboard's mobile_no. The WhatsApp tile and openWhatsApp read this field at
     * click time, and openWhatsApp refuses to run while it is blank.
     */
    private var adminWhatsapp: String = ""
    var checkStatus: Boolean = true
    var flag: Boolean = true
    /**
     * One-shot guards. Every onResume reloads the dashboard, and these ensure the maintenance and
     * sign-in redirects fire at most once per activity instance.
     */
    private var maintenanceFlag: Boolean = true
    private var acBlockFlag: Boolean = true
    /**
     * This view and those below are looked up on first access, so they are usable only after
     * setContentView has run in onCreate.
     */
    private val marqueeText: TextView by lazy {
        findViewById(R.id.marqueeText)
    }
    /**
     * Starts at 0 and is shown as "₹0" until a wallet response brings a different amount. Equal
     * amounts never trigger a redraw.
     */
    private var walletBalance: Int = 0
    private val backPressInterval = 2000
    private var backPressedTime: Long = 0

    private val tvUserName: TextView by lazy {
        findViewById(R.id.name)
    }

    private val tvUserMobile: TextView by lazy {
        findViewById(R.id.mobile)
    }

    private val tvWhatsapp: TextView by lazy {
        findViewById(R.id.tvWhatsapp)
    }

    private val tvNotice: TextView by lazy {
        findViewById(R.id.tvNotice)
    }

    private val tvTelegram: TextView by lazy {
        findViewById(R.id.tvTelegram)
    }
    private val noticeBoard: LinearLayout by lazy {
        findViewById(R.id.noticeBoard)
    }
    private val llShare: LinearLayout by lazy {
        findViewById(R.id.llShare)
    }
    /**
     * Resolves the same view id as how_to_play below. Only how_to_play gets a click listener.
     */
    private val llHowToPlay: LinearLayout by lazy {
        findViewById(R.id.how_to_play)
    }
    private val llCharts: LinearLayout by lazy {
        findViewById(R.id.llCharts)
    }
    private val llTelegramChannel: LinearLayout by lazy {
        findViewById(R.id.llTelegramChannel)
    }
    private val llWhatsapp: LinearLayout by lazy {
        findViewById(R.id.llWhatsapp)
    }
    private val llTelegram: LinearLayout by lazy {
        findViewById(R.id.llTelegram)
    }
    private val llWithdraw: LinearLayout by lazy {
        findViewById(R.id.llWithdraw)
    }
    var withdrawTimeStatus: String? = ""
    private val llAddPoints: LinearLayout by lazy {
        findViewById(R.id.llAddPoints)
    }
    private val llTimeTable: LinearLayout by lazy {
        findViewById(R.id.llTimeTable)
    }
    private val game_rate: LinearLayout by lazy {
        findViewById(R.id.game_rate)
    }
    private val llFunds: LinearLayout by lazy {
        findViewById(R.id.llFunds)
    }
    private val llGame_history: LinearLayout by lazy {
        findViewById(R.id.llGame_history)
    }
    private val llUserProfile: LinearLayout by lazy {
        findViewById(R.id.llUserProfile)
    }

    private val how_to_play: LinearLayout by lazy {
        findViewById(R.id.how_to_play)
    }
    private val logout: LinearLayout by lazy {
        findViewById(R.id.logout)
    }
    /**
     * Its layout manager is set in onCreate before any adapter is attached by the dashboard load.
     */
    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.recyclerview)
    }
    private val language: LinearLayout by lazy {
        findViewById(R.id.language)
    }
    private val nav_bids: LinearLayout by lazy {
        findViewById(R.id.nav_bids)
    }
    private val nav_home: LinearLayout by lazy {
        findViewById(R.id.nav_home)
    }
    private val nav_funds: LinearLayout by lazy {
        findViewById(R.id.nav_funds)
    }
    private val nav_support: LinearLayout by lazy {
        findViewById(R.id.nav_support)
    }
    private val nav_passbook: LinearLayout by lazy {
        findViewById(R.id.nav_passbook)
    }
    private val llPassbook: LinearLayout by lazy {
        findViewById(R.id.llPassbook)
    }
    private val btnTopWinner: Button by lazy {
        findViewById(R.id.btnTopWinner)
    }
    private val realwbalance: TextView by lazy {
        findViewById(R.id.realwbalance)
    }
    private val hamburgerIcon: ImageView by lazy {
        findViewById(R.id.hamburgerIcon)
    }
    private val addPointIcon: ImageView by lazy {
        findViewById(R.id.addPointIcon)
    }
    private val iconHome: ImageView by lazy {
        findViewById(R.id.iconHome)
    }
    private val iconFunds: ImageView by lazy {
        findViewById(R.id.icon_funds)
    }
    private val iconBids: ImageView by lazy {
        findViewById(R.id.icon_bids)
    }
    private val iconPassbook: ImageView by lazy {
        findViewById(R.id.icon_passbook)
    }
    private val iconSupport: ImageView by lazy {
        findViewById(R.id.icon_support)
    }
    private val drawerLayout: DrawerLayout by lazy {
        findViewById(R.id.drawerLayout)
    }

    private val llNotification: LinearLayout by lazy {
        findViewById(R.id.llNotification)
    }

    private val notificationSidebar: LinearLayout by lazy {
        findViewById(R.id.notificationSidebar)
    }

    private val walletLogo: LinearLayout by lazy {
        findViewById(R.id.walletLogo)
    }

    private val llStarline: LinearLayout by lazy {
        findViewById(R.id.llStarline)
    }

    private val llDesawar: LinearLayout by lazy {
        findViewById(R.id.llDesawar)
    }

    private val swiperefresh: SwipeRefreshLayout by lazy {
        findViewById(R.id.swiperefresh)
    }

    /**
     * Replaced by a new adapter on every successful slider response.
     */
    var adapterSlider: AdapterSlider? = null
    /**
     * Created in onCreate. getSliderImageData dereferences it with !! and so must run after that
     * point. The dashboard and wallet calls use ?. and skip silently if it is still null.
     */
    var apiInterface: ApiInterface? = null
    /**
     * Shown and played only while the one-time welcome popup is open.
     */
    private val bgAnimation by lazy { findViewById<LottieAnimationView>(R.id.bgAnimation) }
    private val switchNotification by lazy { findViewById<SwitchCompat>(R.id.switchNotification) }
    private val imageSlider: SliderView by lazy {
        findViewById(R.id.imageSlider)
    }


    /**
     * Runs the locale step before setContentView, so whatever it changes is in effect when the
     * layout inflates. The credentials are read before any request is built. onResume follows
     * onCreate and sends the wallet and dashboard requests again right after the ones started
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        setContentView(R.layout.activity_screen_home)
        // On API 33 and above, asks for POST_NOTIFICATIONS with request code 1.
        askNotificationPermission()
        // Replaces the default back behaviour: back never closes the screen directly but always
        // opens the exit confirmation dialog.
        onBackPressedDispatcher.addCallback(this) {
            showExitDialog()
        }
        // Runs on every creation, including the re-creation started by the bottom-bar home item.
        checkForUpdate()
        // The "refresh_data" extra is set by the nav_home handler when it restarts this activity.
        // The posted block runs after onCreate returns, so apikey and the token are already read
        // by then. getDashboardData only enqueues its request, so the spinner turns off before the
        // response arrives, and Loader shows the wait instead.
        val refreshData = intent.getBooleanExtra("refresh_data", false)
        if (refreshData) {
            swiperefresh.post {
                swiperefresh.isRefreshing = true
                if (ViewUtils.checkNetworkConnection(applicationContext)) {
                    getDashboardData()
                }
                swiperefresh.isRefreshing = false
            }
        }
        packName = applicationInfo.packageName
        apikey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        updateFlag = SharedPrefObject.getAppKey(this, "UniqueToken").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken").toString()
        // Shows the cached name and mobile at once. The dashboard response later overwrites both
        // on screen and in preferences. With nothing saved, the name shows "Guest".
        val savedName = SharedPrefObject.getPref(this, "userName") ?: "Guest"
        val savedMobile = SharedPrefObject.getPref(this, "userMobile") ?: ""
        tvUserName.text = savedName
        tvUserMobile.text = savedMobile
        language.setOnClickListener {
            val intent = Intent(this, Screenlanguage::class.java)
            startActivity(intent)
        }
        val anim = AnimationUtils.loadAnimation(this, R.anim.blink_scale)
        btnTopWinner.startAnimation(anim)

        // Sends mainGameList as it is at click time. Before the first dashboard load it is empty.
        btnTopWinner.setOnClickListener {
            val intent = Intent(this, TopWinner::class.java)
            intent.putExtra("gameList", mainGameList)
            startActivity(intent)
        }
        // A TextView marquee scrolls only while the view is selected, so this starts the scrolling
        // text.
        marqueeText.isSelected = true

        val appName = resources.getString(R.string.app_name)

        // Null when the launching intent has no "withdrawStatus" extra. It is forwarded unchanged
        // by the withdraw tile.
        withdrawTimeStatus = intent.getStringExtra("withdrawStatus")
        // Throws if ApiClient.getClient() returns null, because of the !! operator.
        apiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

        deviceId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        recyclerView.setLayoutManager(LinearLayoutManager(applicationContext))
        // The wallet and dashboard requests are sent only when the network check passes.
        // getSliderImageData below has no such check, and offline it ends in its failure toast.
        if (ViewUtils.checkNetworkConnection(this)) {
            fetchUserWalletBalance()
            getDashboardData()
        }

        imageSlider.setSliderTransformAnimation(SliderAnimations.CUBEINROTATIONTRANSFORMATION)
        imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
        // Scrolls the auto-cycling slider every 2 seconds, back and forth across the images.
        imageSlider.setScrollTimeInSec(2)
        imageSlider.isAutoCycle = true
        imageSlider.startAutoCycle()
        getSliderImageData()
        // Despite the view id, the button opens ReferCode.
        val fab = findViewById<FloatingActionButton>(R.id.fabSupport)
        val pulse = AnimationUtils.loadAnimation(this, R.anim.pulse)
        fab.startAnimation(pulse)
        fab.setOnClickListener {
            val intent = Intent(this, ReferCode::class.java)
            startActivity(intent)
        }
        // Shares the same pulse Animation object that the floating button is running.
        addPointIcon.startAnimation(pulse)
        // Shows the starting balance of 0 until fetchUserWalletBalance brings a different amount.
        realwbalance.text = "₹$walletBalance"
        hamburgerIcon.setOnClickListener {
            drawerLayout.openDrawer(Gravity.LEFT)
        }

        llNotification.setOnClickListener {
            val intent = Intent(this, ScreenNotification::class.java)
            startActivity(intent)
        }
        notificationSidebar.setOnClickListener {
            val intent = Intent(this, ScreenNotification::class.java)
            startActivity(intent)
        }
        // Passes the cached user details and the latest server statuses to the add-fund screen.
        // The llAddPoints tile opens the same screen with no extras.
        walletLogo.setOnClickListener {
            val walletIntent = Intent(this, ScreenWalletAddFund::class.java)
            walletIntent.putExtra("userName", SharedPrefObject.getPref(this, "userName"))
            walletIntent.putExtra("userMobile", SharedPrefObject.getPref(this, "userMobile"))
            walletIntent.putExtra("trPointStatus", transferPointStatus)
            walletIntent.putExtra("withdrawStatus", withdrawStatus)
            startActivity(walletIntent)
        }

        llStarline.setOnClickListener {
            val intent = Intent(this, ScreenStarlineManage::class.java)
            startActivity(intent)
        }
        llDesawar.setOnClickListener {
            val intent = Intent(this, ScreenGaliDesawarManage::class.java)
            startActivity(intent)
        }
        // Forwards withdrawTimeStatus from this screen's own intent, not the server's
        // withdrawStatus.
        llWithdraw.setOnClickListener {
            val intent = Intent(this, ScreenWalletWithdrawFund::class.java)
            intent.putExtra("withdrawStatus", withdrawTimeStatus)
            startActivity(intent)
        }
        llAddPoints.setOnClickListener {
            val intent = Intent(this, ScreenWalletAddFund::class.java)
            startActivity(intent)
        }
        // Restarts this activity with refresh_data=true and finishes the current one. The tint and
        // alpha set here apply to the instance that is closing.
        nav_home.setOnClickListener {
            resetBottomNav()
            iconHome.setColorFilter(getColor(R.color.colorPrimary))
            nav_home.setAlpha(1f)
            val intent = Intent(this, ScreenHome::class.java)
            intent.putExtra("refresh_data", true)
            startActivity(intent)
            finish()
        }
        // Turns the spinner off right after enqueuing, so it never waits for the response.
        swiperefresh.setOnRefreshListener {
            if (ViewUtils.checkNetworkConnection(applicationContext)) {
                getDashboardData()
            }
            swiperefresh.isRefreshing = false
        }
        llCharts.setOnClickListener {
            val intent = Intent(this, ScreenSideChart::class.java)
            startActivity(intent)
        }
        llUserProfile.setOnClickListener {
            val intent = Intent(this, ScreenUserProfile::class.java)
            startActivity(intent)
        }
        llFunds.setOnClickListener {
            val intent = Intent(this, Fund::class.java)
            startActivity(intent)
        }
        // Tells the bid history screen which listing to show through the "location" extra, here
        // "mainGame".
        llGame_history.setOnClickListener {
            val intent = Intent(this, ScreenBidHistory::class.java)
            intent.putExtra("location", "mainGame")
            startActivity(intent)
        }

        nav_bids.setOnClickListener {
            val intent = Intent(this, BidDashboard::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        nav_passbook.setOnClickListener {
            val intent = Intent(this, Transaction::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        llPassbook.setOnClickListener {
            val intent = Intent(this, Transaction::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        // Opens Fund with the same four extras that walletLogo gives the add-fund screen.
        nav_funds.setOnClickListener {
            val walletIntent = Intent(this, Fund::class.java)
            walletIntent.putExtra("userName", SharedPrefObject.getPref(this, "userName"))
            walletIntent.putExtra("userMobile", SharedPrefObject.getPref(this, "userMobile"))
            walletIntent.putExtra("trPointStatus", transferPointStatus)
            walletIntent.putExtra("withdrawStatus", withdrawStatus)
            startActivity(walletIntent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        nav_support.setOnClickListener {
            val intent = Intent(this, Support::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        // Only logs that a token arrived. The token value is neither stored nor sent anywhere
        // here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                Log.d("FCM_TOKEN", "Token received")
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                1
            )
        }
        // Subscribes to the "all" topic on every creation, before the switch state below is read.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        game_rate.setOnClickListener {
            val intent = Intent(this, ScreenGameRates::class.java)
            startActivity(intent)
        }
        llTimeTable.setOnClickListener {
            val intent = Intent(this, ScreenTimeTable::class.java)
            startActivity(intent)
        }
        how_to_play.setOnClickListener {
            val intent = Intent(this, ScreenHowToPlay::class.java)
            startActivity(intent)
        }
        // trimIndent drops the leading and trailing blank lines and the common five-space indent.
        // For example, shareMsg "Play now" with appLink L becomes "Play now", a blank line, then
        // L. If shareMsg has an unindented line of its own, the common indent becomes 0 and the
        // spaces stay.
        llShare.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_SUBJECT,
                shareMsg
            )
            intent.putExtra(Intent.EXTRA_TEXT,
                ("\n     " + shareMsg + "\n     \n     " + appLink + "\n        ").trimIndent())
            startActivity(Intent.createChooser(intent, "Share via"))
        }
        logout.setOnClickListener {
            logOutUserFromApp()
        }

        // The popup shows only when the stored value is exactly "true". Its OK button writes
        // "false", so later creations skip it.
        val isFirstTime = SharedPrefObject.getPref(this, "isFirstTime") ?: "false"
        if (isFirstTime == "true") {
            showOneTimePopup(bgAnimation)
        }

        // 🔔 Notification Toggle Logic
        switchNotification.isChecked = SessionManager.NotifyPref.isEnabled(this)

        // This listener is attached after isChecked has been restored, so restoring the saved
        // state does not itself subscribe, unsubscribe or show a toast. Each user toggle saves the
        // choice and then changes the "all" topic subscription to match.
        switchNotification.setOnCheckedChangeListener { _, isChecked ->

            SessionManager.NotifyPref.setEnabled(this, isChecked)

            if (isChecked) {
                FirebaseMessaging.getInstance().subscribeToTopic("all")

                Toast.makeText(
                    this,
                    "Notifications Enabled",
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("all")

                Toast.makeText(
                    this,
                    "Notifications Disabled",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Closes the start-side drawer if it is open, otherwise opens it.
     */
    private fun toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            drawerLayout.openDrawer(Gravity.START)
        }
    }
    /**
     * Plays the background animation behind a dialog that back or an outside tap cannot cancel.
     * Only btnOk closes it, and btnOk also records that the popup has been seen and hides the
     * animation again.
     */
    private fun showOneTimePopup(bgAnimation: LottieAnimationView) {

        bgAnimation.visibility = View.VISIBLE
        bgAnimation.playAnimation()

        val dialog = Dialog(this)
        dialog.setContentView(R.layout.popup_first_time)

        // The transparent window background lets the layout's own shape show through. The style
        // gives the dialog its enter and exit animation.
        dialog.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
            attributes.windowAnimations = R.style.DialogSlideAnimation
        }

        val btnOk = dialog.findViewById<TextView>(R.id.btnOk)

        btnOk.setOnClickListener {
            dialog.dismiss()
            SharedPrefObject.setPref(this, "isFirstTime", "false")

            bgAnimation.cancelAnimation()
            bgAnimation.visibility = View.GONE
        }

        dialog.setCancelable(false)
        dialog.show()
    }
    /**
     * Below API 33, notifications need no runtime permission, so nothing is requested.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                1
            )
        }
    }
    /**
     * Called only from onCreate, so sliderList is filled once per activity instance. The request
     * sends env_type "Prod" with the stored key and token. Loader is shown before enqueuing, and
     * each response branch hides it again.
     */
    private fun getSliderImageData() {
        val jsonObject = JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", apikey)
            addProperty("unique_token", uniqueTokenKey)
        }
        Loader.show(this)

        val sliderCall = apiInterface!!.getSliderData(jsonObject)!!
        sliderCall.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {



                // A null body, for example on an HTTP error, is routed to onFailure with the
                // response message, which hides the loader and shows the generic toast.
                val jr = response.body() ?: return onFailure(call, Throwable(response.message()))
                // Expects status, msg and a sliderdata array whose items carry image_id and
                // slider_image strings.
                val status = jr["status"].asBoolean
                val msgS = jr["msg"].asString
                if (status) {
                    val sliderData = jr["sliderdata"].asJsonArray
                    val size = sliderData.size()
                    for (i in 0 until size) {
                        val jsonobject = sliderData[i].asJsonObject
                        val imageId = jsonobject["image_id"].asString
                        val imageUrl = jsonobject["slider_image"].asString
                        val sliderModel = ModelSlider()
                        sliderModel.setImageId(imageId)
                        sliderModel.setSliderImage(imageUrl)
                        sliderList.add(sliderModel)
                    }
                    // Each success builds a new adapter over the whole list and attaches it to the
                    // slider.
                    adapterSlider = AdapterSlider(this@ScreenHome, sliderList)
                    imageSlider.setSliderAdapter(adapterSlider!!)
                    adapterSlider!!.notifyDataSetChanged()
                    Loader.hide()
                } else {
                    ViewUtils.toast(msgS,applicationContext)
                    Loader.hide()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong",applicationContext)
            }
        })
    }

    /**
     * Shows a confirmation dialog that cannot be cancelled. Yes clears shared preferences through
     * SharedPrefObject.clearPref, opens sign-in and uses finishAffinity to close every activity in
     * the task, so back cannot return here. No only closes the dialog.
     */
    private fun logOutUserFromApp() {

        val dialog = Dialog(this)
        dialog.setContentView(R.layout.pop_up)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCancelable(false)


        val btnYes = dialog.findViewById<TextView>(R.id.btnYes)
        val btnNo = dialog.findViewById<TextView>(R.id.btnNo)

        btnYes.setOnClickListener {
            dialog.dismiss()
            SharedPrefObject.clearPref(this)
            val intent = Intent(this@ScreenHome, ScreenSignIn::class.java)
            startActivity(intent)
            finishAffinity()

        }

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Sends the same key and token body as the other calls. Every parse step sits in one try
     * block: a field that is present but JSON null makes Gson's asString throw, which ends in the
     * "Parsing error" toast. Missing fields come back as null from the JsonObject and fall back to
     * their defaults. A false status shows the server's msg, and a null body shows "Server
     * response empty".
     */
    private fun getDashboardData() {
        val jsonObject = JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", apikey)
            addProperty("unique_token", uniqueTokenKey)
        }

        Loader.show(this)
        apiInterface?.apiGetDashboardGameData(jsonObject)
            ?.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    // The loader is hidden before parsing, so it is gone whether parsing succeeds
                    // or fails.
                    Loader.hide()
                    response.body()?.let { jr ->
                        try {
                            val status = jr["status"]?.asBoolean ?: false
                            val msgS = jr["msg"]?.asString ?: "Something went wrong"

                            if (status) {
                                // The list is cleared here and refilled from result before the
                                // adapter is notified further down.
                                mainGameList.clear()

                                val userName = jr["user_name"]?.asString ?: ""
                                val userMobile = jr["mobile"]?.asString ?: ""
                                appLink = jr["app_link"]?.asString ?: ""
                                shareMsg = jr["share_msg"]?.asString ?: ""
                                val adminMobile = jr["mobile_1"]?.asString
                                adminWhatsapp = jr["mobile_no"]?.asString ?: ""

                                val adminTelegram = jr["telegram_no"]?.asString ?: ""
                                bettingStatus = jr["betting_status"]?.asString ?: ""
                                maintenanceMsgStatus = jr["maintainence_msg_status"]?.asString ?: ""
                                telegramChannel = jr["telegram_channel"]?.asString ?: ""
                                maintenanceMsg = jr["app_maintainence_msg"]?.asString ?: ""
                                minAppVersion = jr["user_minimum_version"]?.asString ?: ""
                                currentAppVersion = jr["user_current_version"]?.asString ?: ""
                                linkBtnText = jr["link_btn_text"]?.asString ?: ""
                                actionBtnText = jr["action_btn_text"]?.asString ?: ""
                                transferPointStatus = jr["transfer_point_status"]?.asString ?: ""
                                withdrawStatus = jr["withdraw_status"]?.asString ?: ""
                                accountBlockStatus = jr["account_block_status"]?.asString ?: ""
                                updateMsg = jr["message"]?.asString ?: ""

                                // Example: a saved language "hi" selects notice_hi. "en", "ta" or
                                // no saved value give null, which goes straight to notice_en.
                                val selectedLang = SharedPrefObject.getPref(applicationContext, "Locale.Helper.Selected.Language") ?: "en"
                                val noticeKey = when (selectedLang) {
                                    "hi" -> "notice_hi"
                                    "gu" -> "notice_gu"
                                    "mr" -> "notice_mr"
                                    "kn" -> "notice_kn"
                                    "ml" -> "notice_ml"
                                    else -> null
                                }

                                // Falls back to the English notice when the localized one is missing or empty
                                val notice = noticeKey?.let { jr[it]?.asString?.takeIf { text -> text.isNotEmpty() } }
                                    ?: jr["notice_en"]?.asString

                                // Shows an empty notice when neither the localized nor the English
                                // text is present.
                                tvNotice.text = notice ?: ""

                                val adminBalance =jr["wallet_amt"]?.asString

                                tvUserName?.text = userName
                                tvUserMobile?.text = userMobile
                                tvWhatsapp?.text = adminWhatsapp
                                tvTelegram?.text = adminTelegram
                                // Saving these lets the next onCreate show the name and mobile
                                // before any response arrives.
                                SharedPrefObject.setPref(this@ScreenHome, "userMobile", userMobile)
                                SharedPrefObject.setPref(this@ScreenHome, "userName", userName)

                                // The listeners are set again on every successful load. The
                                // WhatsApp one reads the adminWhatsapp field when clicked, while
                                // the Telegram one captures this response's adminTelegram value.
                                llWhatsapp?.setOnClickListener {
                                    val url = "https://api.whatsapp.com/send?phone=$adminWhatsapp"
                                    try {
                                        // The catch covers the case where no installed app can
                                        // open the link.
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    } catch (e: Exception) {
                                        ViewUtils.toast("Whatsapp not installed",this@ScreenHome)
                                    }
                                }
                                llTelegram?.setOnClickListener {
                                    try {
                                        val intent = Intent(Intent.ACTION_VIEW).apply {
                                            data = Uri.parse("tg://resolve?domain=" + adminTelegram)
                                            setPackage("org.telegram.messenger")
                                        }
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://t.me/" + adminTelegram)
                                            )
                                        )
                                    }
                                }
                                llTelegramChannel?.setOnClickListener {
                                    val url = "https://t.me/$telegramChannel"
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }

                                // getAsJsonArray returns null when "result" is missing, which
                                // leaves the list empty. Each object in the array becomes one
                                // ModelDashboardGame, and every absent field becomes "".
                                val result = jr.getAsJsonArray("result")
                                result?.forEach {
                                    val gameJson = it?.asJsonObject
                                    gameJson?.let {
                                        val gameModel = ModelDashboardGame().apply {
                                            setGameId(it["game_id"]?.asString ?: "")
                                            setGameName(it["game_name"]?.asString ?: "")
                                            setGameNameHindi(it["game_name_hindi"]?.asString ?: "")
                                            setOpenTime(it["open_time"]?.asString ?: "")
                                            setOpenTimeSort(it["open_time_sort"]?.asString ?: "")
                                            setCloseTime(it["close_time"]?.asString ?: "")
                                            setGameNameLetter(
                                                it["game_name_letter"]?.asString ?: ""
                                            )
                                            setMsg(it["msg"]?.asString ?: "")
                                            setMsgStatus(it["msg_status"]?.asString ?: "")
                                            setOpenResult(it["open_result"]?.asString ?: "")
                                            setCloseResult(it["close_result"]?.asString ?: "")
                                            setOpenDuration(it["open_duration"]?.asString ?: "")
                                            setCloseDuration(it["close_duration"]?.asString ?: "")
                                            setTimeSrt(it["time_srt"]?.asString ?: "")
                                            setCloseTimeSrt(it["close_time_srt"]?.asString ?: "")
                                            setWebChartUrl(it["web_chart_url"]?.asString ?: "")
                                        }
                                        mainGameList.add(gameModel)
                                    }
                                }

                                // Initialize adapter on first call
                                if (mainGameAdapterDashboardGame == null) {
                                    // Later loads reuse this adapter. It holds the same
                                    // mainGameList instance, so notifying it is enough.
                                    mainGameAdapterDashboardGame = AdapterDashboardGame(
                                        this@ScreenHome,
                                        mainGameList,
                                        bettingStatus
                                    )
                                    recyclerView?.adapter = mainGameAdapterDashboardGame
                                } else {
                                    mainGameAdapterDashboardGame?.notifyDataSetChanged()
                                }


                                // Runs only after a successful parse, so the status checks always
                                // use values from this response.
                                verifyAppAllConditions()
                            } else {
                                ViewUtils.toast(msgS, applicationContext)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ViewUtils.toast("Parsing error",applicationContext)
                        }
                    } ?: ViewUtils.toast("Server response empty",applicationContext)
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    Loader.hide()
                    ViewUtils.toast("Network error",applicationContext)
                }
            })
    }


    //check app setting before its use
    private fun verifyAppAllConditions() {
        // Example: "0" hides the three tiles, while "1" or an empty value from a missing field
        // shows them.
        if (bettingStatus == "0") {
            llStarline.setVisibility(View.GONE)
            llNotification.setVisibility(View.GONE)
            llDesawar.setVisibility(View.GONE)
        } else {
            llStarline.setVisibility(View.VISIBLE)
            llNotification.setVisibility(View.VISIBLE)
            llDesawar.setVisibility(View.VISIBLE)
        }
        // finishAffinity clears the task after opening the maintenance screen, so back cannot
        // return to home. Clearing maintenanceFlag first keeps later reloads on this instance from
        // opening the screen again.
        if (maintenanceMsgStatus.equals("1", ignoreCase = true) && maintenanceFlag == true) {
            maintenanceFlag = false
            val intent = Intent(this@ScreenHome, ScreenAppMaintance::class.java)
            intent.putExtra("msg", maintenanceMsg)
            startActivity(intent)
            finishAffinity()
        }
        // Clears all preferences, so the next start needs a fresh sign-in.
        if (accountBlockStatus.equals("0", ignoreCase = true) && acBlockFlag == true) {
            acBlockFlag = false
            SharedPrefObject.clearPref(this)
            val intent = Intent(this, ScreenSignIn::class.java)
            startActivity(intent)
            finishAffinity()
        }

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val currentVersion = pInfo.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }


    /**
     * Runs on first start and on each return to this screen. It reloads the wallet and then the
     * dashboard, and with them re-runs the redirect checks.
     */
    override fun onResume() {
        super.onResume()
        if (ViewUtils.checkNetworkConnection(applicationContext)) {
            if (ViewUtils.checkNetworkConnection(applicationContext)) {
                fetchUserWalletBalance()
            }
            getDashboardData()
        }
    }

    /**
     * Returns without showing the loader when offline, because the loader is hidden only by the
     * response callbacks.
     */
    private fun fetchUserWalletBalance() {
        if (!ViewUtils.checkNetworkConnection(applicationContext)) {
            Log.w("ScreenHome", "No network connection for wallet balance fetch")
            return
        }
        Loader.show(this)
        val jsonObject = JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", apikey)
            addProperty("unique_token", uniqueTokenKey)
        }
        Log.d("ScreenHome", "Fetching wallet balance")
        apiInterface?.apiGetWalletBalance(jsonObject)?.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                Loader.hide()
                try {
                    val jsonResponse = response.body()
                    Log.d("ScreenHome", "Wallet balance response: $jsonResponse, Code: ${response.code()}")
                    if (jsonResponse != null && jsonResponse.get("status").asBoolean) {
                        // Gson's asInt truncates a numeric 12.5 to 12, while the string "12.50"
                        // fails to parse and ends in the "Parsing error" toast.
                        val newBalance = jsonResponse.get("wallet_amt").asInt
                        // The display changes only when the amount differs from the last one
                        // shown. A first response of 0 therefore leaves the "₹0" text and size
                        // from onCreate unchanged.
                        if (newBalance != walletBalance) {
                            walletBalance = newBalance
                            realwbalance.text = "₹$walletBalance"
                            setWalletAmount(walletBalance.toString())
                            Log.d("ScreenHome", "Wallet balance updated to: $walletBalance")
                        }
                    } else {
                        // A failed status shows the server's msg, or a fixed fallback text when
                        // the body or msg is missing.
                        val errorMsg = jsonResponse?.get("msg")?.asString ?: "Error fetching wallet balance"
                        Log.w("ScreenHome", "Wallet balance fetch failed: $errorMsg")
                        ViewUtils.toast(errorMsg,this@ScreenHome)
                    }
                } catch (e: Exception) {
                    Log.e("ScreenHome", "Wallet balance parsing error: ${e.message}")
                    ViewUtils.toast("Parsing error",this@ScreenHome)
                }
            }

            // A network failure is only logged: there is no toast, and the old balance stays on
            // screen.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                Log.e("ScreenHome", "Wallet balance fetch failed: ${t.message}")
            }
        })
    }

    /**
     * The scope is created here instead of coming from the activity lifecycle, so the loop keeps
     * running until stopWalletPolling or a later start cancels the job. fetchUserWalletBalance
     * only enqueues its request, so each 30-second delay counts from the enqueue, not from the
     * response.
     */
    private fun startWalletPolling() {

        walletPollingJob?.cancel()

        walletPollingJob = CoroutineScope(Dispatchers.Main).launch {

            while (isActive) {
                if (ViewUtils.checkNetworkConnection(applicationContext)) {
                    fetchUserWalletBalance()
                }
                delay(pollingInterval)
            }
        }
    }

    private fun stopWalletPolling() {
        walletPollingJob?.cancel()
        walletPollingJob = null
    }

    /**
     * The size steps by the length of the digit string without the ₹ sign. For example, "500" (3
     * chars) gives 14f, "1234567" (7) gives 12f, and "123456789" (9) gives 10f.
     */
    private fun setWalletAmount(amount: String) {
        realwbalance.text = "₹$amount"

        // Adjust text size based on length for long numbers
        if (amount.length > 6) {
            if (amount.length <= 8) {
                realwbalance.textSize = 12f
            } else {
                realwbalance.textSize = 10f
            }
        } else {
            realwbalance.textSize = 14f
        }
    }

    /**
     * Reached from every back press through the callback set in onCreate. Yes closes every
     * activity in the task with finishAffinity. No only dismisses the dialog.
     */
    private fun showExitDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.popup_exit)


        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCancelable(false)

        val btnYes = dialog.findViewById<TextView>(R.id.btnYes)
        val btnNo = dialog.findViewById<TextView>(R.id.btnNo)

        btnYes.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }

        btnNo.setOnClickListener {
            dialog.dismiss()

        }

        dialog.show()
    }

    /**
     * Each topic button opens WhatsApp with its own query text and leaves the dialog open. Only
     * Cancel dismisses it.
     */
    private fun showSupportDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.popup_support)

        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())

        val btnDeposit = dialog.findViewById<Button>(R.id.btnDeposit)
        val btnWithdraw = dialog.findViewById<Button>(R.id.btnWithdraw)
        val btnOther = dialog.findViewById<Button>(R.id.btnOther)
        val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btnCancel)

        btnDeposit.setOnClickListener {
            openWhatsApp("Deposit Related Query")
        }

        btnWithdraw.setOnClickListener {
            openWhatsApp("Withdrawal Related Query")
        }

        btnOther.setOnClickListener {
            openWhatsApp("Other Query")
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Needs adminWhatsapp from a dashboard load and stops with a toast while it is blank. The app
     * name comes from the manifest label resource.
     */
    private fun openWhatsApp(query: String) {

        if (adminWhatsapp.isBlank()) {
            Toast.makeText(this, "WhatsApp number not available", Toast.LENGTH_SHORT).show()
            return
        }

        val appName = getString(applicationInfo.labelRes)

        // trimIndent drops the first and last blank lines and the shared eight-space indent. With
        // an app name of X and "Other Query", the text is "X Support", a blank line, then "Query:
        // Other Query".
        val message = """
        $appName Support
        
        Query: $query
    """.trimIndent()

        // Uri.encode escapes the spaces and line breaks, so the whole message travels as the text
        // query parameter.
        val url = "https://wa.me/${adminWhatsapp}?text=" + Uri.encode(message)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches a version file through a fresh Volley queue with an empty error listener, so a
     * failed request shows nothing. apk_url holds a path relative to the fixed base, and the two
     * are joined. The dialog appears only when version_code is strictly greater than the installed
     * versionCode, for example 8 against 7, but not 7 against 7.
     */
    private fun checkForUpdate() {

        val url = "https://updates.example/auth/upload/version.json"

        val request = com.android.volley.toolbox.StringRequest(
            com.android.volley.Request.Method.GET,
            url,
            { response ->

                try {
                    val json = org.json.JSONObject(response)

                    val latestCode = json.getInt("version_code")
                    val apkFile = json.getString("apk_url")

                    // 🔥 FULL URL BUILD
                    val baseUrl = "https://updates.example/auth/upload/"
                    val apkUrl = baseUrl + apkFile

                    val currentCode = packageManager.getPackageInfo(packageName, 0).versionCode

                    if (latestCode > currentCode) {
                        showForceUpdateDialog(apkUrl)
                    }
                } catch (e: org.json.JSONException) {
                    // A malformed version file offers no update, as an unreachable one does.
                    e.printStackTrace()
                }

            },
            { }
        )

        com.android.volley.toolbox.Volley.newRequestQueue(this).add(request)
    }

    /**
     * Width matches the screen, and height wraps the content. Later only closes the dialog, so the
     * offer returns only when checkForUpdate runs on the next onCreate. Update starts the
     * download.
     */
    private fun showForceUpdateDialog(apkUrl: String) {

        val dialog = android.app.Dialog(this)
        dialog.setContentView(R.layout.dialog_force_update)

        dialog.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val btnUpdate = dialog.findViewById<android.widget.Button>(R.id.btnUpdate)
        val btnLater = dialog.findViewById<android.widget.Button>(R.id.btnLater)

        btnLater.setOnClickListener {
            dialog.dismiss()
        }

        btnUpdate.setOnClickListener {
            dialog.dismiss()
            downloadApkWithProgress(apkUrl)
        }

        dialog.show()
    }

    /**
     * A modal progress dialog tracks a DownloadManager job that saves to this app's external
     * downloads folder. A background thread queries the job every 500 ms and updates the bar on
     * the UI thread. When the loop ends, it always dismisses the bar and tries the install.
     */
    private fun downloadApkWithProgress(apkUrl: String) {

        val progressDialog = android.app.ProgressDialog(this)
        progressDialog.setTitle("App Update")
        progressDialog.setMessage("Downloading latest version...")
        progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.setCancelable(false)
        progressDialog.max = 100
        progressDialog.show()

        val request = android.app.DownloadManager.Request(android.net.Uri.parse(apkUrl))
        request.setTitle("App Update")
        request.setDescription("Downloading update...")
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE)

        // A file left by an earlier update would make the download pick another name and be installed instead.
        File(getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "updated_app.apk").delete()
        request.setDestinationInExternalFilesDir(
            this,
            android.os.Environment.DIRECTORY_DOWNLOADS,
            "updated_app.apk"
        )

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager

        val downloadId = downloadManager.enqueue(request)

        Thread {
            var downloading = true
            // The loop also ends when the job's row is gone from DownloadManager, as the comment
            // in the else branch says.
            while (downloading) {

                val query = android.app.DownloadManager.Query()
                query.setFilterById(downloadId)

                val cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {

                    val bytesDownloaded =
                        cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

                    val bytesTotal =
                        cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                    // The total stays unknown (0 or less) until the server reports a size, so no
                    // progress is computed until then.
                    if (bytesTotal > 0) {
                        // The Long multiply keeps the product from overflowing Int. For example,
                        // 30,000,000 bytes × 100 exceeds Int.MAX_VALUE; 15,000,000 of 30,000,000
                        // gives 50.
                        val progress = ((bytesDownloaded * 100L) / bytesTotal).toInt()

                        runOnUiThread {
                            progressDialog.progress = progress
                        }

                        // Reaching 100 percent ends the loop even if DownloadManager has not yet
                        // reported STATUS_SUCCESSFUL.
                        if (progress == 100) {
                            downloading = false
                        }
                    }

                    val status =
                        cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_STATUS))
                    // A failed download also ends the loop. installDownloadedApk then finds no
                    // file and shows the "APK file not found!" toast.
                    if (status == android.app.DownloadManager.STATUS_SUCCESSFUL ||
                        status == android.app.DownloadManager.STATUS_FAILED) {
                        downloading = false
                    }
                } else {
                    // The download was removed (e.g. cancelled from its notification).
                    downloading = false
                }

                // The cursor is closed on every pass, whichever branch ran.
                cursor.close()

                // The sleep also runs after the loop's last pass, so the dialog closes about half
                // a second after the download ends.
                Thread.sleep(500)
            }

            runOnUiThread {
                progressDialog.dismiss()
                installDownloadedApk()
            }

        }.start()
    }

    /**
     * Reads the same fixed file name that downloadApkWithProgress wrote. FileProvider turns it
     * into a content URI under the authority packageName + ".provider", which must match a
     * provider declared for this app.
     */
    private fun installDownloadedApk() {

        val file = File(
            getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS),
            "updated_app.apk"
        )

        if (!file.exists()) {
            Toast.makeText(this, "APK file not found!", Toast.LENGTH_SHORT).show()
            return
        }

        val uri = androidx.core.content.FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI. NEW_TASK starts
        // the installer in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION

        startActivity(intent)
    }

    /**
     * Tints every bottom-bar icon grey except home, which keeps the primary colour. It then dims
     * all five items to 0.7 alpha, and the caller brightens the chosen item back to 1.
     */
    private fun resetBottomNav() {
        iconPassbook.setColorFilter(getColor(R.color.gray))
        iconBids.setColorFilter(getColor(R.color.gray))
        iconHome.setColorFilter(getColor(R.color.colorPrimary))
        iconFunds.setColorFilter(getColor(R.color.gray))
        iconSupport.setColorFilter(getColor(R.color.gray))

        nav_passbook.alpha = 0.7f
        nav_bids.alpha = 0.7f
        nav_home.alpha = 0.7f
        nav_funds.alpha = 0.7f
        nav_support.alpha = 0.7f
    }
}
