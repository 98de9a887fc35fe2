/*
 * Robolectric tests that walk the account screens end to end. Each test launches a screen through
 * AppDriver, types into fields and clicks views, then checks the next started Intent, toasts,
 * snackbars, dialogs and stored prefs. StubServer answers the app's requests, records the OTPs it
 * sends and can be made to fail per endpoint. opens checks where a started Intent points and open
 * brings that screen up, so each flow is followed one screen at a time.
 */
package com.welveto.sarabets

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessaging
import com.welveto.sarabets.AppDriver.SEED_MOBILE
import com.welveto.sarabets.AppDriver.SEED_PASSWORD
import com.welveto.sarabets.AppDriver.app
import com.welveto.sarabets.AppDriver.idleUntil
import com.welveto.sarabets.AppDriver.launch
import com.welveto.sarabets.AppDriver.open
import com.welveto.sarabets.AppDriver.started
import com.welveto.sarabets.matka.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/** Language, splash routing, permission, number check, register, sign in, forgotten password. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Treated as unregistered: CheckUser routes it to ScreenRegister and forgot-password refuses
     * it, while SEED_MOBILE is the registered account.
     */
    private val newMobile = "9123456789"

    @Before fun setUp() = AppDriver.startServer()

    /**
     * setText and performClick act on the views directly, so listeners run synchronously but no
     * key or touch events are generated.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Returns idleUntil's result rather than asserting, so callers wrap it in assertTrue.
     */
    private fun toastIs(msg: String) = idleUntil { ShadowToast.getTextOfLatestToast() == msg }
    /**
     * Throws when no screen was started. Otherwise it checks the target class by name and returns
     * the Intent for open or for checking extras.
     */
    private fun opens(cls: Class<*>): Intent = started()!!.also { assertEquals(cls.name, it.component!!.className) }

    /** Texts of the snackbars (ViewUtils.showSnackBar) shown on a screen. */
    private fun snacks(a: Activity): List<String> {
        // The condition is already true, so the call serves only for whatever main-thread work
        // idleUntil runs before checking it, letting queued snackbars attach before the walk.
        idleUntil { true }
        val out = mutableListOf<String>()
        // Depth-first walk of the whole window collecting every snackbar title. Titles from
        // earlier clicks can be present too, so callers use contains, not equality.
        fun walk(v: View) {
            if (v.id == R.id.tvSnackTitle) out += (v as TextView).text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    /** ScreenRegister's OTP popup, once the SMS gateway has answered. */
    private fun otpPopup(): Dialog {
        var popup: Dialog? = null
        assertTrue(idleUntil {
            // Both conditions matter: the latest dialog may be some other dialog or one already
            // dismissed, and only a showing dialog that holds etOtp is the OTP popup.
            popup = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.etOtp) != null }
            popup != null
        })
        return popup!!
    }

    private fun pref(key: String) = SharedPrefObject.getPref(app, key)

    @Test fun languageChosenOnFirstLaunch() {
        // First launch has no language flag, so the launcher routes to the picker. Choosing Hindi
        // stores the flag and the locale code, and the following splash must run with the Hindi
        // configuration.
        launch(AppLauncher::class.java)
        val picker = open(opens(Screenlanguage::class.java))
        picker.click(R.id.rbHindi)
        picker.click(R.id.btnContinue)
        assertEquals("done", pref("isLanguageSelected"))
        assertEquals("hi", pref("Locale.Helper.Selected.Language"))
        val splash = open(opens(ScreenSplash::class.java))
        assertEquals("hi", splash.resources.configuration.locales[0].language)

        // Second launch: the stored flag makes the launcher skip the picker.
        launch(AppLauncher::class.java)
        opens(ScreenSplash::class.java)
    }

    @Test fun splashStoresKeyFollowsNotifyPrefsAndSendsNewUserToCheckUser() {
        val fcm = FirebaseMessaging.getInstance()
        // All topics are dropped first so that the final set shows only what the splash leaves.
        // Starline is then subscribed but disabled in prefs, so the splash must remove it.
        fcm.subscribedTopics.forEach { fcm.unsubscribeFromTopic(it) }
        fcm.subscribeToTopic("starline")
        SessionManager.NotifyPref.setStarlineEnabled(app, false)

        launch(ScreenSplash::class.java)
        assertEquals(setOf("all", "gali", "notice"), fcm.subscribedTopics)
        opens(CheckUser::class.java)
        val raw = "StubAppKeyForLocalRuns2024"
        val stored = SharedPrefObject.getAppKey(app, "AppKey")!!
        // The stored key must differ from the served one yet keep its length and first 15
        // characters, so a transformed form is stored rather than the raw value. The message shows
        // the stored value on failure.
        assertTrue(stored, stored.length == raw.length && stored.startsWith(raw.take(15)) && stored != raw)
    }

    @Test fun splashSendsSignedInUserHomeOrToPermission() {
        AppDriver.signIn()
        shadowOf(app as Application).grantPermissions(POST_NOTIFICATIONS)
        launch(ScreenSplash::class.java)
        opens(ScreenHome::class.java)

        // Same session for both launches; only the permission state changes, choosing Home or the
        // Permission screen.
        shadowOf(app as Application).denyPermissions(POST_NOTIFICATIONS)
        launch(ScreenSplash::class.java)
        opens(Permission::class.java)
    }

    @Test fun permissionScreenAsksThenOpensHome() {
        AppDriver.signIn()
        val screen = launch(Permission::class.java)
        screen.click(R.id.btnAllow)
        // Robolectric records the request without showing a system dialog, so the test answers it
        // by calling the callback itself with a grant.
        val req = shadowOf(screen).lastRequestedPermission
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), req.requestedPermissions)
        @Suppress("DEPRECATION")
        screen.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        opens(ScreenHome::class.java)
    }

    @Test fun checkUserRoutesByNumber() {
        val check = launch(CheckUser::class.java)
        // Five digits fail the length check: a toast appears, and started(500) finds no screen
        // started.
        check.type(R.id.etMobile, "98765")
        check.click(R.id.btnContinue)
        assertEquals("Enter valid mobile number", ShadowToast.getTextOfLatestToast())
        assertNull(started(500))

        check.type(R.id.etMobile, newMobile)
        check.click(R.id.btnContinue)
        assertEquals(newMobile, opens(ScreenRegister::class.java).getStringExtra("mobile"))

        check.type(R.id.etMobile, SEED_MOBILE)
        check.click(R.id.btnContinue)
        assertEquals(SEED_MOBILE, opens(ScreenSignIn::class.java).getStringExtra("mobile"))
    }

    @Test fun registerWithSmsOtp() {
        val reg = launch(ScreenRegister::class.java, Intent().putExtra("mobile", newMobile))
        reg.type(R.id.signupPasswordET, "pass1234")
        reg.type(R.id.signupMpinET, "4321")
        reg.click(R.id.signupBtn)
        assertTrue(snacks(reg).contains("Name is required"))
        // Without a name the form stops before any OTP is sent, which the null lastOtp confirms.
        assertNull(StubServer.lastOtp(newMobile))

        reg.type(R.id.signupNameET, "New Player")
        reg.click(R.id.signupBtn)
        val popup = otpPopup()
        val otp = StubServer.lastOtp(newMobile)!!
        val otpField = popup.findViewById<EditText>(R.id.etOtp)
        // Picks a wrong code that cannot equal the real one: 2222 when the real code is 1111,
        // otherwise 1111.
        otpField.setText(if (otp == "1111") "2222" else "1111")
        popup.findViewById<View>(R.id.btnVerify).performClick()
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())

        otpField.setText(otp)
        popup.findViewById<View>(R.id.btnVerify).performClick()
        opens(ScreenHome::class.java)
        assertFalse(pref("UniqueToken").isNullOrEmpty())
        assertEquals(newMobile, pref("userMobile"))
    }

    @Test fun signIn() {
        val screen = launch(ScreenSignIn::class.java, Intent().putExtra("mobile", SEED_MOBILE))
        // Waits for the social data to fill the number before clicking the chat row, which must
        // then start an ACTION_VIEW intent.
        assertTrue(idleUntil { screen.findViewById<TextView>(R.id.tvWhatsapp).text.isNotEmpty() })
        screen.click(R.id.llWhatsapp)
        val chat = started()!!
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://api.whatsapp.com/send?phone=919000000001", chat.dataString)

        screen.type(R.id.etPassword, "wrongpass")
        screen.click(R.id.loginBtn)
        assertTrue(toastIs("Invalid mobile number or password"))
        assertNull(started(500))

        screen.type(R.id.etPassword, SEED_PASSWORD)
        screen.click(R.id.loginBtn)
        opens(ScreenHome::class.java)
        // All four values must match the seeded account for SEED_MOBILE.
        assertEquals(AppDriver.SEED_TOKEN, pref("UniqueToken"))
        assertEquals("1", pref("userId"))
        assertEquals(SEED_MOBILE, pref("userMobile"))
        assertEquals("Test User", pref("userName"))
    }

    @Test fun resetForgottenPassword() {
        val forgot = launch(ScreenForgotPassword::class.java)
        forgot.type(R.id.forgotMobileNoET, SEED_MOBILE)
        forgot.click(R.id.forgotSubmitBtn)
        val otpScreen = open(opens(ScreenOtp::class.java))
        val otp = StubServer.lastOtp(SEED_MOBILE)!!
        // Same wrong-code choice as in registerWithSmsOtp.
        otpScreen.type(R.id.etOtp, if (otp == "1111") "2222" else "1111")
        otpScreen.click(R.id.btnVerify)
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        otpScreen.type(R.id.etOtp, otp)
        otpScreen.click(R.id.btnVerify)

        val create = open(opens(ScreenCreateNewPassword::class.java))
        // The number verified on the OTP screen must arrive pre-filled in the new-password form.
        assertEquals(SEED_MOBILE, create.findViewById<EditText>(R.id.newPassMobileNoET).text.toString())
        create.type(R.id.newPasswordET, "newpass77")
        create.type(R.id.confirmPasswordET, "newpass78")
        create.click(R.id.passwordSubmitBtnBtn)
        assertTrue(snacks(create).contains("Password didn't match"))
        create.type(R.id.confirmPasswordET, "newpass77")
        create.click(R.id.passwordSubmitBtnBtn)

        // Signing in with the new password proves the reset reached the server.
        val signIn = open(opens(ScreenSignIn::class.java))
        signIn.type(R.id.etMobile, SEED_MOBILE)
        signIn.type(R.id.etPassword, "newpass77")
        signIn.click(R.id.loginBtn)
        opens(ScreenHome::class.java)
    }

    @Test fun otpResendReplacesTheOtp() {
        val forgot = launch(ScreenForgotPassword::class.java)
        forgot.type(R.id.forgotMobileNoET, SEED_MOBILE)
        forgot.click(R.id.forgotSubmitBtn)
        val screen = open(opens(ScreenOtp::class.java))
        val first = StubServer.lastOtp(SEED_MOBILE)!!
        screen.click(R.id.btnResend)
        assertTrue(toastIs("OTP sent again"))
        val fresh = StubServer.lastOtp(SEED_MOBILE)!!
        if (fresh != first) { // the stand-in may, rarely, draw the same 4 digits again
            screen.type(R.id.etOtp, first)
            screen.click(R.id.btnVerify)
            assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        }
        screen.type(R.id.etOtp, fresh)
        screen.click(R.id.btnVerify)
        assertEquals(SEED_MOBILE, opens(ScreenCreateNewPassword::class.java).getStringExtra("newPassMobile"))
    }

    @Test fun serverRefusalsAreShownAndGoNowhere() {
        val forgot = launch(ScreenForgotPassword::class.java)
        forgot.type(R.id.forgotMobileNoET, newMobile)
        forgot.click(R.id.forgotSubmitBtn)
        assertTrue(toastIs("Mobile number is not registered"))
        assertNull(started(500))

        // an already registered number reaches the server only after the SMS OTP
        val reg = launch(ScreenRegister::class.java, Intent().putExtra("mobile", SEED_MOBILE))
        reg.type(R.id.signupNameET, "Second Me")
        reg.type(R.id.signupPasswordET, "pass1234")
        reg.type(R.id.signupMpinET, "4321")
        reg.click(R.id.signupBtn)
        val popup = otpPopup()
        popup.findViewById<EditText>(R.id.etOtp).setText(StubServer.lastOtp(SEED_MOBILE))
        popup.findViewById<View>(R.id.btnVerify).performClick()
        assertTrue(toastIs("Mobile number is already registered"))
        assertNull(started(500))
        // The refused registration stored no session token.
        assertEquals("", pref("UniqueToken"))
    }

    @Test fun formChecksRefuseBeforeAnyRequest() {
        val reg = launch(ScreenRegister::class.java, Intent().putExtra("mobile", newMobile))
        reg.type(R.id.signupNameET, "New Player")
        // Each pass overwrites all three fields so that exactly one is wrong: a 5-character
        // password, a 3-digit pin, then a malformed email. The name stays set, so these later
        // checks are reached.
        for ((fields, msg) in listOf(
            listOf("pass1", "4321", "") to "Password contains at least 6 digits",
            listOf("pass1234", "432", "") to "Security Pin Contains  4 digits",
            listOf("pass1234", "4321", "not-an-email") to "Enter a valid email")) {
            reg.type(R.id.signupPasswordET, fields[0])
            reg.type(R.id.signupMpinET, fields[1])
            reg.type(R.id.signupEmailET, fields[2])
            reg.click(R.id.signupBtn)
            assertTrue(msg, snacks(reg).contains(msg))
        }
        // None of the refusals requested an OTP.
        assertNull(StubServer.lastOtp(newMobile))

        val signIn = launch(ScreenSignIn::class.java, Intent().putExtra("mobile", SEED_MOBILE))
        signIn.type(R.id.etPassword, "12345")
        signIn.click(R.id.loginBtn)
        assertTrue(snacks(signIn).contains("Password should have at least 6 digits"))

        val forgot = launch(ScreenForgotPassword::class.java)
        forgot.type(R.id.forgotMobileNoET, "98765")
        forgot.click(R.id.forgotSubmitBtn)
        assertTrue(snacks(forgot).contains("Please Add 10 Digits Mobile Number"))
        assertNull(started(500))
    }

    @Test fun errorRepliesEndAsFailures() {
        // Every listed endpoint is made to fail. The OTP popup still appears later in this test,
        // so the OTP request is unaffected.
        listOf("get-app-key", "get-social-data", "user-login", "forget-check-mobile", "forgot-password", "user-registration")
            .forEach { StubServer.fail("/admin/api-$it") }
        fun failed() {
            // Waits for the failure toast with no dialog left showing. It then resets toasts so
            // the next wait cannot match the old one.
            assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Something Went Wrong" && ShadowDialog.getLatestDialog()?.isShowing != true })
            ShadowToast.reset()
        }
        // The splash, sign-in and register screens fail on their opening requests; the other steps
        // fail on the request made by their button.
        launch(ScreenSplash::class.java); failed()
        val signIn = launch(ScreenSignIn::class.java, Intent().putExtra("mobile", SEED_MOBILE)); failed()
        signIn.type(R.id.etPassword, SEED_PASSWORD); signIn.click(R.id.loginBtn); failed()
        val forgot = launch(ScreenForgotPassword::class.java)
        forgot.type(R.id.forgotMobileNoET, SEED_MOBILE); forgot.click(R.id.forgotSubmitBtn); failed()
        val create = launch(ScreenCreateNewPassword::class.java, Intent().putExtra("newPassMobile", SEED_MOBILE))
        create.type(R.id.newPasswordET, "newpass77"); create.type(R.id.confirmPasswordET, "newpass77")
        create.click(R.id.passwordSubmitBtnBtn); failed()
        val reg = launch(ScreenRegister::class.java, Intent().putExtra("mobile", newMobile)); failed()
        reg.type(R.id.signupNameET, "New Player"); reg.type(R.id.signupPasswordET, "pass1234"); reg.type(R.id.signupMpinET, "4321")
        reg.click(R.id.signupBtn)
        val popup = otpPopup()
        popup.findViewById<EditText>(R.id.etOtp).setText(StubServer.lastOtp(newMobile))
        popup.findViewById<View>(R.id.btnVerify).performClick(); failed()
        // No failure may lead on to another screen.
        assertNull(started(500))
    }

    @Test fun otpResendReplacesThePopup() {
        val reg = launch(ScreenRegister::class.java, Intent().putExtra("mobile", newMobile))
        reg.type(R.id.signupNameET, "New Player"); reg.type(R.id.signupPasswordET, "pass1234"); reg.type(R.id.signupMpinET, "4321")
        reg.click(R.id.signupBtn)
        val first = otpPopup()
        // Moves the main looper's clock 30 seconds ahead so the resend button is enabled when
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val resend = first.findViewById<View>(R.id.btnResend)
        assertTrue(resend.isEnabled); resend.performClick()
        // Resend must show a new popup and dismiss the old one rather than reuse it.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() !== first })
        assertTrue(otpPopup().isShowing); assertFalse(first.isShowing)
    }
}
