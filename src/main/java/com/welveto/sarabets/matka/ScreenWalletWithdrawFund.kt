/*
 * Runs the wallet withdrawal screen. On creation it loads the wallet balance, the withdrawal
 * history and the admin contact details. On each resume it reloads the balance and the user's
 * saved payment methods into the UPI spinner. Every request is an asynchronous Retrofit call whose
 * JSON body carries env_type and app_key, plus unique_token for user-specific calls, with both
 * values read from shared preferences. The submit button calls validateWithdrawInput, which checks
 * the amount against the limits and balance stored by getUserWalletBalance and the flags stored by
 * getWithdrawHistory before withdrawFundRequest posts the request. A main-thread handler rotates a
 * banner of randomly generated entries every 2500 ms until the activity is destroyed.
 */
package com.welveto.sarabets.matka

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenWalletWithdrawFundBinding
import com.welveto.sarabets.matka.molde_classes.ModelWithdrawFund
import com.welveto.sarabets.matka.view_adapters.AdapterWithdrawFund
import com.welveto.sarabets.matka.view_adapters.UpiSpinnerAdapter

import kotlin.random.Random

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Holds the server values that validation reads later. Submitting before the balance and history
 * callbacks have run checks against their initial values.
 */
class ScreenWalletWithdrawFund : AppCompatActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil; any use before that throws because the property is
     * lateinit.
     */
    lateinit var binding: ActivityScreenWalletWithdrawFundBinding
    var adapterWithdrawFund: AdapterWithdrawFund? = null
    var apiInterface: ApiInterface? = null
    /**
     * Cleared and refilled on each successful history response, and the same list instance is
     * handed to each new adapter.
     */
    var listWithdrawFund =  ArrayList<ModelWithdrawFund>()
    var apikey : String? = ""
    var uniqueTokenKey : String? = ""
    /**
     * Kept as the server's strings and parsed with toIntOrNull only during validation. An empty or
     * non-numeric minimum counts as 0, and an empty or non-numeric maximum counts as
     * Int.MAX_VALUE.
     */
    var minWithdrawAmount =""
    var  maxWithdrawAmount=""
    /**
     * Null until the balance call succeeds. Validation treats null as 0, so any positive amount is
     * rejected as exceeding the balance until then.
     */
    var walletBalance : String? = null
    /**
     * Filled from the history response; a value of "0" makes validation refuse new requests.
     */
    var lastRequestStatus =""
    var value=""
    var name=""
    var type : String? = null

    /**
     * Type string of the selected spinner row. The placeholder row maps to "0", which both
     * validateWithdrawInput and withdrawFundRequest treat as no selection.
     */
    var selectType : String? =""

    /**
     * Parallel lists: upiNumbers[i] is the label shown in the spinner and upiTypes[i] is the value
     * sent as payment_method. Index 0 always holds the placeholder pair.
     */
    var upiNumbers = ArrayList<String>()
    var upiTypes = ArrayList<String>()

    /**
     * Bound to the main looper, so the banner runnable and its animation callbacks can touch views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var txtDepositLive: TextView
    /**
     * index points at the next entry to show. startLiveAnimation wraps it to 0 and regenerates the
     * list once it reaches liveList.size.
     */
    private val liveList = ArrayList<String>()
    private var index = 0
    /**
     * Stops repeated touches on the spinner from stacking several add-UPI dialogs.
     */
    private var isAddUpiPopupShown = false
    /**
     * Starts at 1, which lets validation through. The history response overwrites it, and 0 blocks
     * every submit.
     */
    private var withdrawStatus = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_screen_wallet_withdraw_fund)
         apikey  = SharedPrefObject.getAppKey(this, "AppKey")
         uniqueTokenKey  = SharedPrefObject.getPref(this, "UniqueToken")


        txtDepositLive = findViewById(R.id.txtDepositLive)

        // getClient is asserted non-null, so a null client throws here before any request is made.
        val retrofit: Retrofit = ApiClient.getClient()!!
        apiInterface = retrofit.create(ApiInterface::class.java)

        // Shown at once; the history and balance callbacks hide it.
        binding.loader.visibility = View.VISIBLE
        // Local values, separate from the name field; they fill the header at the end of onCreate,
        // falling back to "Guest" and an empty string.
        val name = SharedPrefObject.getPref(this,"userName" ) ?: "Guest"
        val mobile = SharedPrefObject.getPref(this, "userMobile")?: ""
        binding.rvWithdrawFund.layoutManager = LinearLayoutManager( this)

        // Only these three first loads depend on the network check. Payment methods are loaded
        // from onResume instead.
        if (ViewUtils.checkNetworkConnection( applicationContext)) {
            getUserWalletBalance()
            getWithdrawHistory()
            getSocialData()
        }
        else ViewUtils.toast("something went wrong", applicationContext)

        binding.back.setOnClickListener(View.OnClickListener { onBackPressed() })

        binding.withdrawFundSubmitBtn.setOnClickListener{
            if (ViewUtils.checkNetworkConnection( applicationContext))
                validateWithdrawInput()
            else ViewUtils.toast("something went wrong", applicationContext)
        }

        // upi selection list spinner
        upiNumbers.clear()
        // Resets both lists to the single placeholder pair. paymentMethodList later replaces
        // everything after index 0.
        upiTypes.clear()
        upiNumbers.add("Select UPI")
        upiTypes.add("0")

        // Temporary adapter that shows only the placeholder; setUpiSpinner swaps in a plain
        // ArrayAdapter once the methods arrive.
        val spinnerAdapter = UpiSpinnerAdapter(this, upiNumbers)


        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinUpiNo.adapter = spinnerAdapter
        // Runs on every layout pass, so the closed spinner's text is recoloured black again
        // whenever the selected view is rebuilt.
        binding.spinUpiNo.viewTreeObserver.addOnGlobalLayoutListener {
            binding.spinUpiNo.selectedView?.let { view ->
                if (view is TextView) {
                    view.setTextColor(Color.BLACK)  // closed text black
                }
            }
        }
        // The size is checked on each touch. With only the placeholder, the touch opens the
        // add-UPI dialog and is consumed; after methods load, the spinner opens normally.
        binding.spinUpiNo.setOnTouchListener { _, _ ->
            if (upiNumbers.size == 1) {
                showAddUpiPopup()
                true   // consume touch (spinner will NOT open)
            } else {
                false  // allow spinner to open normally
            }
        }
        // Evaluated only here, while upiNumbers still holds just the placeholder, so the spinner
        // starts at 0.6 alpha.
        binding.spinUpiNo.alpha = if (upiNumbers.size == 1) 0.6f else 1.0f

        binding.spinUpiNo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Relies on the two lists staying in step; the position indexes upiTypes directly.
                selectType = upiTypes[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        // isRefreshing is cleared immediately instead of when the asynchronous calls finish; those
        // calls handle binding.loader themselves. A swipe does not reload payment methods.
        binding.swipe.setOnRefreshListener {
            if (ViewUtils.checkNetworkConnection(applicationContext)) {
                getUserWalletBalance()
                getWithdrawHistory()
            } else {
                ViewUtils.toast("something went wrong", applicationContext)
            }
            binding.swipe.isRefreshing = false
        }

        // Must run before liveList[index] below, which would throw on an empty list.
        generateRandomSeries()

        // The first entry is shown at once and index moves to 1, so the first scheduled run shows
        // entry 1.
        index = 0
        txtDepositLive.text = liveList[index]
        index++
        startLiveAnimation()
        binding.txtMobile.text = mobile
        binding.txtName.text = name

    }
    /**
     * Fills liveList with exactly 50 distinct entries. Each entry joins a start from 60..98 and an
     * end from 1000..9998 (the upper bounds are exclusive) with asterisks, then adds an amount
     * picked from the fixed list. For example, start 72 and end 4510 give "72****4510 👉 ₹2500 "
     * followed by the success string. The set rejects repeated number strings, so the loop keeps
     * drawing until it has 50 unique ones.
     */
    private fun generateRandomSeries() {
        liveList.clear()
        val usedNumbers = HashSet<String>()
        while (liveList.size < 50) {
            val start = Random.nextInt(60, 99)
            val end = Random.nextInt(1000, 9999)
            val randomNum = "$start****$end"

            if (!usedNumbers.contains(randomNum)) {
                usedNumbers.add(randomNum)
                val amount = listOf(1000, 1800, 2500, 3600, 4700, 5300, 6500, 7200, 7500, 8800, 9000, 9900).random()
                val entry = "$randomNum 👉 ₹$amount ${getString(R.string.withdraw_success)}"
                liveList.add(entry)
            }
        }
    }
    /**
     * Each run slides the current text out, and the listener then swaps in the next entry and
     * slides it in. The runnable reposts itself every 2500 ms, and only onDestroy clears it from
     * the handler.
     */
    private fun startLiveAnimation() {
        val runnable = object : Runnable {
            override fun run() {
                // Once all 50 entries have been shown, the list is regenerated and shown again
                // from index 0.
                if (index == liveList.size) {
                    index = 0
                    generateRandomSeries()
                }
                val slideOut = AnimationUtils.loadAnimation(this@ScreenWalletWithdrawFund, R.anim.slide_out)
                txtDepositLive.startAnimation(slideOut)
                slideOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // The text changes only after the slide-out has finished, so the old entry
                        // never slides back in.
                        txtDepositLive.text = liveList[index]
                        index++
                        val slideIn = AnimationUtils.loadAnimation(this@ScreenWalletWithdrawFund, R.anim.slide_in)
                        txtDepositLive.startAnimation(slideIn)
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })

                handler.postDelayed(this, 2500)
            }
        }
        handler.postDelayed(runnable, 2500)
    }
    /**
     * Fetches the user's saved payment methods and rebuilds both spinner lists after the
     * placeholder. Because it is called from onResume, methods added on the manage screen appear
     * on return.
     */
    private fun paymentMethodList() {

        Loader.show(this)

        val obj = JsonObject()
        obj.addProperty("env_type", "Prod")
        obj.addProperty("app_key", apikey)
        obj.addProperty("unique_token", uniqueTokenKey)

        val call = apiInterface!!.apiGetPaymentMethodList(obj)

        call?.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {

                Loader.hide()

                // A missing body hides the loader and leaves both lists unchanged.
                val body = response.body() ?: return

                if (body["status"].asBoolean) {

                    val arr = body["result"].asJsonArray
                    // Clearing subList(1, size) keeps the placeholder at index 0. For example,
                    // lists holding three pairs shrink to one and are then refilled from the
                    // response.
                    upiNumbers.subList(1, upiNumbers.size).clear()
                    upiTypes.subList(1, upiTypes.size).clear()

                    for (i in 0 until arr.size()) {

                        val obj = arr[i].asJsonObject

                        // Labels take the form "name ( value )", so a name A with value 123 shows
                        // as "A ( 123 )". The matching type is appended to upiTypes at the same
                        // index.
                        upiNumbers.add(
                            obj["name"].asString + " ( " +
                                    obj["value"].asString + " )"
                        )

                        upiTypes.add(obj["type"].asString)
                    }

                    // A fresh adapter starts the spinner back at position 0, the placeholder, so a
                    // method has to be chosen again after each reload.
                    setUpiSpinner()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }
    /**
     * Builds a stock ArrayAdapter over the same upiNumbers list, replacing the custom adapter set
     * in onCreate.
     */
    private fun setUpiSpinner() {

        val adapter = android.widget.ArrayAdapter(

            this,
            android.R.layout.simple_spinner_item,
            upiNumbers
        )

        adapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        binding.spinUpiNo.adapter = adapter
    }
    /**
     * Fetches admin contact numbers and binds the WhatsApp and Telegram buttons. Until this
     * succeeds, this class sets no click listeners on those buttons.
     */
    private fun getSocialData() {

        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)

        Loader.show(this)

        val call = apiInterface!!.apiGetSocialData(jsonObject)

        call!!.enqueue(object : Callback<JsonObject> {

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {

                // A missing body is routed to onFailure, which hides the loader and shows the
                // generic toast.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString

                if (status) {

                    val adminWhatsapp = body["mobile_no"].asString
                    val adminMobile = body["mobile_1"].asString
                    val adminTelegram = body["telegram_no"].asString

                    binding.whatsapp.setOnClickListener {

                        val url = "https://api.whatsapp.com/send?phone=$adminWhatsapp"

                        // startActivity throws when no app can handle the intent; the catch turns
                        // that into a toast.
                        try {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(url)
                            startActivity(i)

                        } catch (e: Exception) {

                            ViewUtils.toast(
                                "Whatsapp app not installed in your phone",
                                this@ScreenWalletWithdrawFund
                            )
                        }
                    }
                    binding.telegram.setOnClickListener {
                        val username = adminTelegram
                        // setPackage limits the intent to the Telegram app. If that app is absent,
                        // startActivity throws and the catch opens the web link instead.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = "tg://resolve?domain=$username".toUri()
                            intent.setPackage("org.telegram.messenger")
                            startActivity(intent)
                        } catch (_: Exception) {
                            // Telegram not installed → open in browser
                            val browserIntent = Intent(
                                Intent.ACTION_VIEW,
                                "https://t.me/$username".toUri()
                            )
                            startActivity(browserIntent)
                        }
                    }

                    Loader.hide()

                } else {

                    Loader.hide()
                    ViewUtils.toast(msg, this@ScreenWalletWithdrawFund)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                Loader.hide()

                ViewUtils.toast("Something Went Wrong", this@ScreenWalletWithdrawFund)
            }
        })
    }
    /**
     * Loads the withdrawal window times, the on/off flag and past requests. The times and
     * withdrawStatus are applied even when status is false; the list and lastRequestStatus are
     * updated only on success.
     */
    private fun getWithdrawHistory() {
        binding.loader.visibility = View.VISIBLE
        val withdrawHistoryObj = JsonObject()
        withdrawHistoryObj.addProperty("env_type", "Prod")
        withdrawHistoryObj.addProperty("app_key", apikey)
        withdrawHistoryObj.addProperty("unique_token", uniqueTokenKey)

        val call: Call<JsonObject> = apiInterface!!.apiGetWithdrawTransactionHistory(withdrawHistoryObj)!!
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val withdrawHistoryStatus = body["status"].asBoolean

                val openTime = body["withdraw_open_time"].asString
                val closeTime = body["withdraw_close_time"].asString

                // Read before the status check, so even a false response updates the flag that
                // validateWithdrawInput checks first.
                withdrawStatus = body["withdraw_status"].asInt

                binding.tvWithdrawOpenTime.text = openTime
                binding.tvWithdrawCloseTime.text = closeTime

                val msg = body["msg"].asString

                if (withdrawHistoryStatus) {
                    lastRequestStatus = body["last_request_status"].asString
                    // Cleared before the refill, so refreshing does not duplicate rows.
                    listWithdrawFund.clear()
                    val withdrawHistoryData = body["withdrawdata"].asJsonArray

                    for (i in 0 until withdrawHistoryData.size()) {
                        // Every entry must carry all seven keys as non-null strings; asString
                        // throws on a missing or null field.
                        val trObject = withdrawHistoryData[i].asJsonObject
                        val requestAmount = trObject["request_amount"].asString
                        val requestStatus = trObject["request_status"].asString
                        val paymentMethod = trObject["payment_method"].asString
                        val paymentReceipt = trObject["payment_receipt"].asString
                        val insertDate = trObject["insert_date"].asString
                        val reqestId = trObject["request_number"].asString
                        val rejectRemark = trObject["remark"].asString

                        //List Data
                        val modelWithdrawFund =
                            ModelWithdrawFund(reqestId, paymentMethod, requestAmount, insertDate,requestStatus,paymentReceipt,rejectRemark)
                        listWithdrawFund.add(modelWithdrawFund)

                    }

                    // Both branches hide tvtrn and the loader; only the visibility of noDataFound
                    // differs.
                    if (listWithdrawFund.size == 0) {
                        binding.noDataFound.visibility = View.VISIBLE
                        binding.loader.visibility = View.GONE
                        binding.tvtrn.visibility = View.GONE
                    } else {
                        binding.noDataFound.visibility = View.GONE
                        binding.loader.visibility = View.GONE
                        binding.tvtrn.visibility = View.GONE
                    }

                    // A new adapter is built on each response over the same list instance.
                    adapterWithdrawFund = AdapterWithdrawFund(this@ScreenWalletWithdrawFund, listWithdrawFund)
                    binding.rvWithdrawFund.adapter = adapterWithdrawFund
                    adapterWithdrawFund!!.notifyDataSetChanged()
                    binding.loader.visibility = View.GONE

                }else{
                    binding.loader.visibility = View.GONE
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                binding.loader.visibility = View.GONE
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }
    /**
     * Stores the min and max limits and the balance for validation, and shows the balance with a
     * rupee sign, so "1500" shows as "₹1500".
     */
    private fun getUserWalletBalance() {
        binding.loader.visibility = View.VISIBLE
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)

        val call: Call<JsonObject> = apiInterface!!.apiGetWalletBalance(jsonObject)!!
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msgS = body["msg"].asString

                if (status) {
                    minWithdrawAmount = body["min_withdrawal"].asString
                    maxWithdrawAmount = body["max_withdrawal"].asString
                    walletBalance = body["wallet_amt"].asString
                    binding.tvWalletBalance.text = "₹" + walletBalance
                    binding.loader.visibility = View.GONE

                } else {
                    binding.loader.visibility = View.GONE
                    ViewUtils.toast(msgS, applicationContext)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                binding.loader.visibility = View.GONE
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }
    /**
     * Runs the checks in order and shows the first failure as a snackbar. For example, with min
     * "500", max "10000", balance "2000" and amount "2500", the amount passes both limit checks
     * and fails on the balance.
     */
    private fun validateWithdrawInput() {
        // The on/off flag is checked first, so a closed window stops the submit before the amount
        // is read.
        if (withdrawStatus == 0) {
            ViewUtils.showSnackBar(binding.withdrawParent, "Withdraw is currently OFF", this)
            return
        }
        val amount = binding.etwfAmount.text?.toString()?.trim() ?: ""

        // Only digits pass the regex, so "12.5" and "-5" are rejected while "0500" passes as 500.
        // A digit string too large for Int gets 0 from toIntOrNull and then fails the minimum
        // check whenever the minimum is above 0.
        when {
            amount.isEmpty() -> {
                ViewUtils.showSnackBar(binding.withdrawParent, "Please enter amount", this)
            }

            !amount.matches(Regex("^[0-9]+$")) -> {
                ViewUtils.showSnackBar(binding.withdrawParent, "Please enter integer points value only", this)
            }

            (amount.toIntOrNull() ?: 0) < (minWithdrawAmount.toIntOrNull() ?: 0) -> {
                ViewUtils.showSnackBar(binding.withdrawParent, "Min Amount to withdraw is $minWithdrawAmount", this)
            }

            (amount.toIntOrNull() ?: 0) > (maxWithdrawAmount.toIntOrNull() ?: Int.MAX_VALUE) -> {
                ViewUtils.showSnackBar(binding.withdrawParent, "You can't withdraw more than $maxWithdrawAmount", this)
            }

            (amount.toIntOrNull() ?: 0) > (walletBalance?.toInt() ?: 0) -> {
                ViewUtils.showSnackBar(binding.withdrawParent, "Insufficient wallet Balance", this)
            }

            else -> {
                // Checked in order: no saved methods beyond the placeholder, then the placeholder
                // still selected, then a pending last request ("0"). Only when all three pass is
                // the request sent.
                if (upiNumbers.size <= 1) {
                    ViewUtils.showSnackBar(binding.withdrawParent, "Upi Not Available, Please Add Upi Number Through Withdraw Method", this)
                } else if (selectType == "0") {
                    ViewUtils.showSnackBar(binding.withdrawParent, "Please select a UPI", this)
                } else if (lastRequestStatus == "0") {
                    ViewUtils.showSnackBar(binding.withdrawParent, "You can't withdraw, Last request is Pending", this)
                } else {
                    withdrawFundRequest()
                }
            }
        }
    }
    /**
     * Also runs right after onCreate, so on first start getUserWalletBalance is called from both
     * methods.
     */
    override fun onResume() {
        if (ViewUtils.checkNetworkConnection( applicationContext)) {
            getUserWalletBalance()
            paymentMethodList()
        }
        // Re-enables submit and clears the amount field on every return to the screen.
        binding.withdrawFundSubmitBtn.isEnabled=true
        binding.etwfAmount.text!!.clear()
        super.onResume()
    }

    override fun onDestroy() {
        // Passing null removes every pending runnable, which stops the banner loop.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun showAddUpiPopup() {

        // The flag is cleared by either button, so the dialog can appear again on a later touch.
        if (isAddUpiPopupShown) return

        isAddUpiPopupShown = true

        val dialog = AlertDialog.Builder(this)
            .setTitle("UPI Required")
            .setMessage("Please add your UPI number to continue withdrawal.")
            .setCancelable(false)
            .setPositiveButton("ADD") { _, _ ->
                val intent = Intent(this, ScreenWalletManage::class.java)
                startActivity(intent)
                // After returning from the manage screen, onResume reloads the payment methods.
                isAddUpiPopupShown = false   // allow popup again later
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                isAddUpiPopupShown = false
            }
            .create()

        dialog.show()
    }

    /**
     * Checks the selection again, then posts the selected type and the trimmed amount string
     * exactly as typed.
     */
    private fun withdrawFundRequest() {

        val amount = binding.etwfAmount.text.toString().trim()
        val upi = selectType

        // Main validation
        if (upi.isNullOrEmpty() || upi == "0") {
            ViewUtils.showSnackBar(binding.withdrawParent,
                "Please select a valid UPI",
                this
            )
            return
        }

        Loader.show(this)

        val withdrawRequestObject = JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", apikey)
            addProperty("unique_token", uniqueTokenKey)

            addProperty("payment_method", upi)
            addProperty("request_amount", amount)
        }

        val call = apiInterface?.apiWithdrawFundRequest(withdrawRequestObject)

        call?.enqueue(object : Callback<JsonObject> {

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                Loader.hide()

                // A non-2xx response or an empty body shows "Server Error". A server status of
                // false shows the server's own msg.
                if (response.isSuccessful && response.body() != null) {

                    val body = response.body()!!

                    val status = body["status"].asBoolean
                    val msg = body["msg"].asString

                    if (status) {
                        ViewUtils.toast(msg, this@ScreenWalletWithdrawFund)
                        // The balance and history are not refreshed here; that happens when the
                        // popup's OK button is pressed.
                        showSucessPopup()
                    } else {
                        ViewUtils.toast(msg, this@ScreenWalletWithdrawFund)
                    }

                } else {
                    ViewUtils.toast("Server Error", this@ScreenWalletWithdrawFund)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                Loader.hide()

                ViewUtils.toast("Network Error", this@ScreenWalletWithdrawFund)
            }
        })
    }
    /**
     * The popup cannot be cancelled, so only OK closes it; pressing OK reloads the balance and the
     * history.
     */
    private fun showSucessPopup(){
        val pop = Dialog(this)
        pop.setContentView(R.layout.pop_up_withdraw)
        pop.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop.setCancelable(false)
        val btnYes = pop.findViewById<TextView>(R.id.btnOk)
        btnYes.setOnClickListener(View.OnClickListener {
            pop.dismiss()
            getUserWalletBalance()
            getWithdrawHistory()
        })
        pop.show()
    }
}
