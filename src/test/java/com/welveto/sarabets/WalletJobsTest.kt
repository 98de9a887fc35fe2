/*
 * Robolectric tests drive the wallet screens against a stub server: adding funds through a UPI
 * app, withdrawing to a saved payout UPI, saving UPI and bank details, and the passbook. saveGpay,
 * withdrawScreen and addFundScreen each bring a screen to a loaded state, and later steps depend
 * on them; withdrawScreen needs the UPI that saveGpay stores. A UPI app's reply is fed back with
 * upiResult, after which the test waits for a popup, snackbar or new balance. The app's own
 * snackbars are found by walking the view tree for tvSnackTitle, and success popups are recognised
 * by their OK button.
 */
package com.welveto.sarabets

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.welveto.sarabets.matka.Fund
import com.welveto.sarabets.matka.ScreenWalletAddFund
import com.welveto.sarabets.matka.ScreenWalletManage
import com.welveto.sarabets.matka.ScreenWalletPaymentReceipt
import com.welveto.sarabets.matka.ScreenWalletWithdrawFund
import com.welveto.sarabets.matka.Transaction
import com.welveto.sarabets.matka.view_adapters.UpiSpinnerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/** Add funds, withdraw, payout details, passbook. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    /**
     * This is the UPI number saved for payouts and looked for again in the withdraw spinner and
     * the manage dialog.
     */
    private val gpayNo = "9123456789"

    /**
     * Every test starts with a wallet balance of 1000 on the stub server and a signed-in user.
     */
    @Before
    fun setUp() {
        AppDriver.startServer()
        AppDriver.signIn()
    }

    /**
     * Collects the text of every TextView under v, depth first in child order, so a list row's
     * fields come out in layout order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Texts of the app's snackbars (ViewUtils.showSnackBar) now in the screen (or dialog). */
    private fun snacks(a: Activity): List<String> = snacks(a.window.decorView)

    /**
     * Only views with id tvSnackTitle count, so toasts and other text do not show up as snackbars;
     * in a dialog, pass its window's decor view as root.
     */
    private fun snacks(root: View): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v.id == R.id.tvSnackTitle) found.add((v as TextView).text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The showing success popup (the one with an OK button). */
    private fun popup(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnOk) != null }

    /**
     * Saving goes through the Google Pay option's dialog; the save counts as done when the success
     * toast appears and the dialog has closed.
     */
    private fun saveGpay(): ScreenWalletManage {
        val s = AppDriver.launch(ScreenWalletManage::class.java)
        s.binding.llGooglePay.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etUpiNo).setText(gpayNo)
        dialog.findViewById<View>(R.id.btnUpiSubmit).performClick()
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "UPI number saved successfully" })
        assertFalse(dialog.isShowing)
        return s
    }

    /** The withdraw screen once loaded, with the saved payout UPI chosen. */
    private fun withdrawScreen(): ScreenWalletWithdrawFund {
        // The spinner needs two entries, the first item plus the saved UPI, and choosing index 1
        // sets selectType to "3".
        val s = AppDriver.launch(ScreenWalletWithdrawFund::class.java)
        assertTrue(AppDriver.idleUntil {
            s.binding.tvWalletBalance.text.isNotEmpty() && s.binding.spinUpiNo.count == 2 &&
                s.binding.rvWithdrawFund.adapter != null
        })
        s.binding.spinUpiNo.setSelection(1)
        assertTrue(AppDriver.idleUntil { s.selectType == "3" })
        return s
    }

    /**
     * Only types the amount and presses submit; each caller checks the outcome itself.
     */
    private fun withdraw(s: ScreenWalletWithdrawFund, amount: String) {
        s.binding.etwfAmount.setText(amount)
        s.binding.withdrawFundSubmitBtn.performClick()
    }

    private fun addFundScreen(amount: String): ScreenWalletAddFund {
        val s = AppDriver.launch(ScreenWalletAddFund::class.java)
        // loaded: the deposit limits, the balance and the admin's UPI ids
        assertTrue(AppDriver.idleUntil {
            // All three must have loaded before paying: the minimum deposit, the balance of 1000
            // and the admin's UPI ids.
            s.binding.tvMinDeposit.text.toString() == "Minimum deposit is 100 points" &&
                s.binding.currentBalance.text.toString() == "₹1000" && s.googleUpiPaymentId.isNotEmpty()
        })
        s.binding.etafAmount.setText(amount)
        return s
    }

    /**
     * Takes the pending startActivityForResult request and answers it with RESULT_OK and the
     * Status, txnId and txnRef extras the screen reads.
     */
    private fun upiResult(s: Activity, status: String) {
        val req = shadowOf(s).nextStartedActivityForResult
        shadowOf(s).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putExtra("Status", status).putExtra("txnId", "TXN1").putExtra("txnRef", "REF1"))
    }

    @Test
    fun addFundPaysWithTheChosenUpiAppAndReportsIt() {
        // The 500 button fills in the amount, so the field starts empty here.
        val s = addFundScreen("")
        s.binding.btn500.performClick()
        s.binding.layoutGpay.performClick()
        s.binding.payBtn.performClick()
        val pay = shadowOf(s).peekNextStartedActivityForResult()
        // The payment request uses request code 200, and the UPI link carries the admin's payee id
        // as pa and the amount as am.
        assertEquals(200, pay.requestCode)
        assertEquals("com.google.android.apps.nbu.paisa.user", pay.intent.`package`)
        assertEquals("sarabets.gpay@exampleupi", pay.intent.data!!.getQueryParameter("pa"))
        assertEquals("500", pay.intent.data!!.getQueryParameter("am"))
        upiResult(s, "SUCCESS")
        assertTrue(AppDriver.idleUntil { popup() != null })
        popup()!!.findViewById<View>(R.id.btnOk).performClick()
        // After OK on the success popup the balance reloads as 1000 + 500 = 1500, and the amount
        // field is cleared.
        assertTrue(AppDriver.idleUntil { s.binding.currentBalance.text.toString() == "₹1500" })
        assertEquals("", s.binding.etafAmount.text.toString())
    }

    @Test
    fun addFundThroughAnyUpiAppSendsAFundRequest() {
        val s = addFundScreen("300")
        s.binding.layoutBhim.performClick()
        s.binding.payBtn.performClick()
        // The any-app option wraps the UPI link in a chooser instead of naming a package, with its
        // own payee id in pa.
        val chooser = shadowOf(s).peekNextStartedActivityForResult().intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val inner = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("sarabets@exampleupi", inner.data!!.getQueryParameter("pa"))
        upiResult(s, "SUCCESS")
        assertTrue(AppDriver.idleUntil { "Fund request sent successfully" in snacks(s) })
        val again = AppDriver.launch(ScreenWalletAddFund::class.java)
        // A new screen shows 1000 + 300 = 1300, so the fund request was recorded on the server as
        // well as reported in a snackbar.
        assertTrue(AppDriver.idleUntil { again.binding.currentBalance.text.toString() == "₹1300" })
    }

    @Test
    fun addFundRefusesBadAmountsNoAppAndAFailedPayment() {
        val s = addFundScreen("")
        s.binding.layoutPhonePe.performClick()
        // Each bad amount is refused with its own snackbar: empty, not a whole number, below 100
        // and above 50000.
        for ((amount, msg) in listOf("" to "Please enter amount", "150.5" to "Please enter integer points value only",
            "99" to "Min Amount to add is 100", "50001" to "You can't add more than 50000")) {
            s.binding.etafAmount.setText(amount)
            s.binding.payBtn.performClick()
            assertTrue(msg, AppDriver.idleUntil { msg in snacks(s) })
        }
        // None of the refused amounts may start the payment app.
        assertNull(shadowOf(s).peekNextStartedActivityForResult())
        val fresh = addFundScreen("100")
        fresh.binding.payBtn.performClick()
        // With a valid amount but no app chosen, the screen asks for one and again starts nothing.
        assertTrue(AppDriver.idleUntil { "Please select UPI app" in snacks(fresh) })
        assertNull(shadowOf(fresh).peekNextStartedActivityForResult())
        fresh.binding.layoutPaytm.performClick()
        fresh.binding.payBtn.performClick()
        assertEquals("net.one97.paytm", shadowOf(fresh).peekNextStartedActivityForResult().intent.`package`)
        // A FAILURE status gives a snackbar only: no toast and no success popup.
        upiResult(fresh, "FAILURE")
        assertTrue(AppDriver.idleUntil { "Payment cancelled or failed" in snacks(fresh) })
        assertEquals(0, ShadowToast.shownToastCount())
        assertNull(popup())
    }

    @Test
    fun withdrawSendsARequestToTheSavedUpi() {
        saveGpay()
        val s = withdrawScreen()
        // The spinner shows the saved number in its entry for the payout method.
        assertEquals("Google Pay ( $gpayNo )", s.binding.spinUpiNo.getItemAtPosition(1))
        assertEquals("₹1000", s.binding.tvWalletBalance.text.toString())
        // 600 is within the 1000 balance, so the request goes through with both a toast and a
        // popup.
        withdraw(s, "600")
        assertTrue(AppDriver.idleUntil { popup() != null })
        assertEquals("Withdraw request submitted successfully", ShadowToast.getTextOfLatestToast())
        popup()!!.findViewById<View>(R.id.btnOk).performClick()
        // Once OK is pressed the balance reloads as 1000 - 600 = 400.
        assertTrue(AppDriver.idleUntil { s.binding.tvWalletBalance.text.toString() == "₹400" })
    }

    @Test
    fun withdrawHistoryListsRequestsAndOpensTheReceipt() {
        val s = AppDriver.launch(ScreenWalletWithdrawFund::class.java)
        val rv = s.binding.rvWithdrawFund
        // The stub holds one earlier withdraw request, and its row shows id 1000, 600 rupees,
        // Approved and the payout method.
        assertTrue(AppDriver.idleUntil { rv.childCount == 1 })
        assertTrue(texts(rv.getChildAt(0)).containsAll(listOf("1000", "₹600", "Approved", "Google Pay")))
        assertEquals(View.GONE, s.binding.noDataFound.visibility)
        rv.getChildAt(0).findViewById<View>(R.id.wfCardView).performClick()
        val open = AppDriver.started()!!
        assertEquals(ScreenWalletPaymentReceipt::class.java.name, open.component!!.className)
        val receipt = AppDriver.open(open) as ScreenWalletPaymentReceipt
        // The receipt screen loads the request's receipt image URL in a WebView.
        assertEquals("http://receipts.example/uploads/file/r1000.png",
            shadowOf(receipt.binding.paymentReceiptWebView).lastLoadedUrl)
    }

    @Test
    fun withdrawRefusesBadAmountsAndASecondRequestWhileOneIsPending() {
        val none = AppDriver.launch(ScreenWalletWithdrawFund::class.java)
        // With no UPI saved yet, the request is refused before any amount check and the test is
        // told to add one.
        assertTrue(AppDriver.idleUntil { none.binding.tvWalletBalance.text.isNotEmpty() })
        withdraw(none, "600")
        assertTrue(AppDriver.idleUntil { "Upi Not Available, Please Add Upi Number Through Withdraw Method" in snacks(none) })
        saveGpay()
        val s = withdrawScreen()
        // Limits are 500 to 25000, and 1001 is within them but more than the 1000 balance, so each
        // amount gets its own snackbar.
        for ((amount, msg) in listOf("499" to "Min Amount to withdraw is 500",
            "25001" to "You can't withdraw more than 25000", "1001" to "Insufficient wallet Balance")) {
            withdraw(s, amount)
            assertTrue(msg, AppDriver.idleUntil { msg in snacks(s) })
        }
        // Refusals are snackbars, so the only toast so far is the one from saving the UPI.
        assertEquals(1, ShadowToast.shownToastCount()) // only the UPI save's
        withdraw(s, "500")
        assertTrue(AppDriver.idleUntil { popup() != null })
        // A fresh screen shows the 500 left after the first request, then refuses a second one
        // while the first is pending.
        val next = withdrawScreen()
        assertTrue(AppDriver.idleUntil { next.binding.tvWalletBalance.text.toString() == "₹500" })
        withdraw(next, "500")
        assertTrue(AppDriver.idleUntil { "You can't withdraw, Last request is Pending" in snacks(next) })
        // The second toast is the success toast of the first 500 request; the pending refusal
        // shows none.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun manageSavesUpiAndBankDetailsAndLoadsThemBack() {
        val s = saveGpay()
        // After saving, the screen loads the number back into gPay, and reopening the dialog shows
        // it filled in.
        assertTrue(AppDriver.idleUntil { s.gPay == gpayNo })
        s.binding.llGooglePay.performClick()
        assertEquals(gpayNo, ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etUpiNo).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUpiClose).performClick()

        // Typing an IFSC code triggers a lookup that fills in the bank name and branch.
        s.binding.etIfsc.setText("TEST0123456")
        assertTrue(AppDriver.idleUntil { s.binding.etBankName.text.toString() == "Test Co-operative Bank" })
        assertEquals("Market Yard, 12 Market Yard, Pune", s.binding.etBranch.text.toString())
        s.binding.etHolder.setText("Test User")
        s.binding.etAccount.setText("123456789012")
        s.binding.btnSaveBank.performClick()
        assertTrue(AppDriver.idleUntil { popup() != null })

        // A new screen must load the saved account, holder and IFSC, then fill the bank name again
        // from the IFSC lookup.
        val back = AppDriver.launch(ScreenWalletManage::class.java)
        assertTrue(AppDriver.idleUntil { back.binding.etAccount.text.toString() == "123456789012" })
        assertEquals("Test User", back.binding.etHolder.text.toString())
        assertEquals("TEST0123456", back.binding.etIfsc.text.toString())
        assertTrue(AppDriver.idleUntil { back.binding.etBankName.text.toString() == "Test Co-operative Bank" })
    }

    @Test
    fun manageRejectsUnknownOrMalformedIfscAndShortNumbers() {
        val s = AppDriver.launch(ScreenWalletManage::class.java)
        // This code is well formed but not known to the lookup, so after the call the error is
        // "Invalid IFSC" and the bank name stays empty.
        s.binding.etIfsc.setText("ABCD0999999")
        assertTrue(AppDriver.idleUntil { s.binding.etIfsc.error?.toString() == "Invalid IFSC" })
        assertEquals("", s.binding.etBankName.text.toString())
        // This code differs only in the fifth character; it is refused at once, without waiting,
        // as "Invalid IFSC Code".
        s.binding.etIfsc.setText("ABCD1999999")
        assertEquals("Invalid IFSC Code", s.binding.etIfsc.error?.toString())
        s.binding.etBankName.setText("Example Bank")
        s.binding.etHolder.setText("Test User")
        // A 7-digit account number is refused on save with an error on that field.
        s.binding.etAccount.setText("1234567")
        s.binding.btnSaveBank.performClick()
        assertEquals("Invalid Account Number", s.binding.etAccount.error?.toString())
        s.binding.llPaytm.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A 9-digit UPI number is refused with a snackbar inside the dialog, which stays open, and
        // no toast is shown.
        dialog.findViewById<EditText>(R.id.etUpiNo).setText("912345678")
        dialog.findViewById<View>(R.id.btnUpiSubmit).performClick()
        assertTrue(AppDriver.idleUntil { "please enter 10 digit" in snacks(dialog.window!!.decorView) })
        assertTrue(dialog.isShowing)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun passbookShowsAllEntriesCreditsOrWithdrawals() {
        saveGpay()
        withdraw(withdrawScreen(), "600")
        assertTrue(AppDriver.idleUntil { popup() != null })
        // location filters the passbook: null shows every entry, "addpoint" only credits and
        // "withdraw" only withdraw requests; the helper waits until every row is laid out.
        fun rows(location: String?): List<List<String>> {
            val t = AppDriver.launch(Transaction::class.java, Intent().apply { location?.let { putExtra("location", it) } })
            val rv = t.binding.rvWalletHistory
            assertTrue(AppDriver.idleUntil { rv.childCount > 0 && rv.childCount == rv.adapter?.itemCount })
            return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
        }
        val all = rows(null)
        // Entries run newest first: the 600 withdrawal made above, then the 1000 opening balance.
        assertEquals(listOf("Withdraw request #1001", "Opening balance"), all.map { it[0] })
        assertEquals(listOf("- ₹600", "+ ₹1000"), all.map { it.last() })
        assertEquals(listOf("Opening balance"), rows("addpoint").map { it[0] })
        val requests = rows("withdraw")
        // The withdraw list shows the new request 1001 as Pending above the older 1000 as
        // Approved.
        assertEquals(listOf("1001", "1000"), requests.map { it[1] })
        assertTrue(requests[0].contains("Pending") && requests[1].contains("Approved"))
    }

    @Test
    fun failedWalletCallsEndLikeOtherFailuresAndLeaveTheScreensUsable() {
        // Six wallet calls fail from here on, until StubServer.reset below.
        for (p in listOf("user-wallet-balance", "user-withdraw-transaction-history", "get-social-data",
                "wallet-transaction-history", "get-user-payment-details", "add-user-upi-details"))
            StubServer.fail("/admin/api-$p")
        // Toast counts add up across the test; each step waits for its total, for no loading
        // dialog still showing and, if given, for the loader to be hidden.
        fun failed(toasts: Int, loader: View? = null) = assertTrue(AppDriver.idleUntil {
            ShadowToast.shownToastCount() == toasts && ShadowDialog.getLatestDialog()?.isShowing != true &&
                loader?.visibility != View.VISIBLE
        } && ShadowToast.getTextOfLatestToast() == "Something Went Wrong")
        val w = AppDriver.launch(ScreenWalletWithdrawFund::class.java)
        // The withdraw screen fails four calls: the balance twice, the history and the social
        // data.
        failed(4, w.binding.loader) // balance (on create and on resume), history, social data
        assertTrue(AppDriver.idleUntil { w.binding.spinUpiNo.adapter !is UpiSpinnerAdapter }) // UPIs loaded
        withdraw(w, "600")
        // With the balance call failed, a 600 withdrawal is still refused as insufficient.
        assertTrue(AppDriver.idleUntil { "Insufficient wallet Balance" in snacks(w) })
        AppDriver.launch(Transaction::class.java)
        // The passbook adds two more failures, six in all, and the manage screen two more, eight.
        failed(6)
        val m = AppDriver.launch(ScreenWalletManage::class.java)
        failed(8)
        m.binding.llGooglePay.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val submit = dialog.findViewById<View>(R.id.btnUpiSubmit)
        dialog.findViewById<EditText>(R.id.etUpiNo).setText(gpayNo)
        submit.performClick()
        // The failed UPI save is the ninth toast, and it leaves the submit button enabled for a
        // retry.
        failed(9)
        assertTrue(submit.isEnabled)
        // Once the failures are cleared, pressing the same submit again saves the number.
        StubServer.reset()
        submit.performClick()
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "UPI number saved successfully" })
        // offline, the passbook still sets its bottom navigation
        shadowOf(AppDriver.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        AppDriver.launch(Transaction::class.java).findViewById<View>(R.id.nav_funds).performClick()
        assertEquals(Fund::class.java.name, AppDriver.started()!!.component!!.className)
    }

    @Test
    fun withdrawReloadsUpisOnResumeAndStopsItsTickerWhenDestroyed() {
        // A controller is used here so the test can drive pause, resume and destroy itself.
        val c = Robolectric.buildActivity(ScreenWalletWithdrawFund::class.java).setup()
        val s = c.get()
        assertTrue(AppDriver.idleUntil { s.binding.tvWalletBalance.text.isNotEmpty() &&
            s.binding.rvWithdrawFund.adapter != null && s.binding.spinUpiNo.adapter !is UpiSpinnerAdapter })
        saveGpay()
        // Each pause and resume reloads the UPI list, which must settle at exactly two entries
        // rather than growing.
        repeat(2) {
            c.pause().resume()
            assertTrue(AppDriver.idleUntil {
                ShadowDialog.getLatestDialog()?.isShowing != true && s.binding.loader.visibility == View.GONE })
            assertEquals(2, s.binding.spinUpiNo.count)
        }
        val live = s.findViewById<TextView>(R.id.txtDepositLive)
        c.pause().stop().destroy()
        // A second of idle time lets a slide already under way finish, so the text read next is
        // settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a slide under way ends
        val shown = live.text.toString()
        // Three more seconds with no change show that the ticker stopped when the screen was
        // destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(shown, live.text.toString())
    }
}
