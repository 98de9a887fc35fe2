/*
 * Runs the wallet top-up screen: it loads the user's balance, the admin's payee details, the
 * min/max deposit limits and slider images from the backend, lets the user pick an amount and one
 * of four UPI options, then hands payment to a UPI app through a deep-link intent. The outcome
 * comes back through onActivityResult, which reports the transaction to one of two backend
 * endpoints depending on which option was chosen. The startup requests fill the limit and payee
 * fields asynchronously, and validation and intent building read them later, so paying before
 * those responses arrive uses empty values. Every request posts a JsonObject carrying env_type,
 * app_key and unique_token through the shared ApiInterface.
 */
package com.welveto.sarabets.matka

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.Support
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenWalletAddFundBinding
import com.welveto.sarabets.matka.molde_classes.ModelAddFund
import com.welveto.sarabets.matka.molde_classes.ModelSlider
import com.welveto.sarabets.matka.view_adapters.AdapterAddFund

import java.util.ArrayList
import java.util.HashSet
import java.util.UUID

import kotlin.random.Random

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps all screen state in mutable fields. Retrofit's enqueue delivers callbacks on the Android
 * main thread, so the callbacks write these fields and views directly.
 */
class ScreenWalletAddFund : AppCompatActivity() {

    lateinit var binding: ActivityScreenWalletAddFundBinding
    private var index: Int = 0
    private var txtDepositLive: TextView? = null

    var apiInterface: ApiInterface? = null

    /**
     * Read from shared preferences in onCreate and sent as app_key and unique_token in every
     * request body, holding whatever SharedPrefObject returned.
     */
    var apikey: String? = ""
    var uniqueTokenKey: String? = ""
    var adminAcHolderName = ""
    var adminAccountNumber = ""
    var adminAcIfcCode = ""
    /**
     * Payee addresses filled by getAdminUpiDetails. upiPaymentId feeds the chooser path and the
     * other three feed openSpecificUpiApp. All stay empty until that response arrives.
     */
    var upiPaymentId = ""
    var googleUpiPaymentId = ""
    var phonePeUpiPaymentId = ""
    var paytmUpiPaymentId = ""
    /**
     * Limits kept as strings from getUserLastFundRequest. validateInputData parses them with
     * toIntOrNull, so an empty or non-numeric min acts as 0 and an empty or non-numeric max acts
     * as Int.MAX_VALUE.
     */
    var minAddAmount = ""
    var maxAddAmount = ""
    var minDepositAmount = ""
    var maxDepositAmount = ""
    var googleUpiOptions = ""
    var paytmUpiOptions = ""
    var phonePeUpiOptions = ""
    var addFundList = ArrayList<ModelAddFund>()
    var sliderList = ArrayList<ModelSlider>()
    var upiType = "1"
    /**
     * Request code shared by startActivityForResult in both open methods and the check in
     * onActivityResult.
     */
    var upiPayment = 200
    /**
     * Flags sent to the add-money endpoint, "1" for the chosen option and "0" for the rest. They
     * stay null until selectUpi first runs.
     */
    var upiGooglePay: String? = null
    var upiPhonePe: String? = null
    var upiPaytm: String? = null
    var upiOther: String? = null
    /**
     * Key of the chosen option, set by selectUpi. Empty means nothing is picked, which
     * validateInputData rejects. In onActivityResult it also decides which endpoint reports the
     * payment.
     */
    private var selectedUpiApp = ""
    /**
     * Transaction reference, replaced with a fresh random UUID on every validated pay attempt so
     * each payment intent carries a new tr value.
     */
    var uuid = UUID.randomUUID().toString()
    var adapterAddFund: AdapterAddFund? = null

    private val handler = Handler(Looper.getMainLooper())
    private val liveList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_wallet_add_fund)
        apikey = SharedPrefObject.getAppKey(this, "AppKey")
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken")

        val retrofit = ApiClient.getClient()
        // getClient is nullable by type, and the !! makes a null client crash here rather than at
        // the first request.
        apiInterface = retrofit!!.create(ApiInterface::class.java)

        val userName = SharedPrefObject.getPref(this, "userName") ?: ""
        val userMob = SharedPrefObject.getPref(this, "userMobile") ?: ""


        // The four requests start together and may finish in any order. Each one calls Loader.show
        // and Loader.hide itself. When offline nothing is fetched, so the limits and payee ids
        // stay empty.
        Loader.show(this)
        if (ViewUtils.checkNetworkConnection(applicationContext)) {
            getUserWalletBalance()
            getAdminUpiDetails()
            getUserLastFundRequest()
            fetchSliderImageData()

        } else {
            Loader.hide()
        }

        // Preset buttons only fill the amount field. The value still goes through
        // validateInputData when the user pays.
        binding.btn200.setOnClickListener {
            binding.etafAmount.setText("200")
        }
        binding.btn500.setOnClickListener {
            binding.etafAmount.setText("500")
        }
        binding.btn1000.setOnClickListener {
            binding.etafAmount.setText("1000")
        }
        binding.btn2000.setOnClickListener {
            binding.etafAmount.setText("2000")
        }

        binding.addBackBtn.setOnClickListener {
            onBackPressed()
        }
        binding.btnHelp.setOnClickListener {
            val i = Intent(this, Support::class.java)
            startActivity(i)
        }
        setupUpiSelection()

        // When offline the tap is ignored without any message. upiType is passed along, but
        // validation works from selectedUpiApp.
        binding.payBtn.setOnClickListener {
            if (ViewUtils.checkNetworkConnection(applicationContext)) {
                validateInputData(upiType)
            }

        }

    }

    /**
     * Each of the four option layouts maps to one key, and selectUpi treats the keys as mutually
     * exclusive.
     */
    private fun setupUpiSelection() {

        binding.layoutBhim.setOnClickListener {
            selectUpi("BHIM")
        }

        binding.layoutPhonePe.setOnClickListener {
            selectUpi("PHONEPE")
        }

        binding.layoutPaytm.setOnClickListener {
            selectUpi("PAYTM")
        }

        binding.layoutGpay.setOnClickListener {
            selectUpi("GPAY")
        }
    }

    /**
     * Resets every flag to "0" and every box to the unselected background before marking the
     * chosen one, so exactly one option is highlighted after each tap. Example: tapping
     * layoutPaytm leaves upiPaytm "1" and the other three flags "0".
     */
    private fun selectUpi(type: String) {

        upiGooglePay = "0"
        upiPhonePe = "0"
        upiOther = "0"
        upiPaytm = "0"

        selectedUpiApp = type

        binding.layoutBhim.setBackgroundResource(R.drawable.bg_upi_box)
        binding.layoutPhonePe.setBackgroundResource(R.drawable.bg_upi_box)
        binding.layoutPaytm.setBackgroundResource(R.drawable.bg_upi_box)
        binding.layoutGpay.setBackgroundResource(R.drawable.bg_upi_box)

        // A key that matches no branch would leave all flags "0" and no box highlighted while
        // selectedUpiApp still holds it.
        when (type) {

            "BHIM" -> {
                upiOther = "1"
                binding.layoutBhim.setBackgroundResource(R.drawable.bg_upi_selected)
            }

            "PHONEPE" -> {
                upiPhonePe = "1"
                binding.layoutPhonePe.setBackgroundResource(R.drawable.bg_upi_selected)
            }

            "PAYTM" -> {
                upiPaytm = "1"
                binding.layoutPaytm.setBackgroundResource(R.drawable.bg_upi_selected)
            }

            "GPAY" -> {
                upiGooglePay = "1"
                binding.layoutGpay.setBackgroundResource(R.drawable.bg_upi_selected)
            }
        }
    }

    private fun generateRandomSeries() {
        liveList.clear()
        val usedNumbers = HashSet<String>()

        while (liveList.size < 50) {
            val first = Random.nextInt(60, 99) // 2 digit
            val last = Random.nextInt(1000, 9999) // 4 digit
            val number = "$first****$last"
            if (number !in usedNumbers) {
                usedNumbers.add(number)
                val amount = listOf(500, 800, 900, 1000, 1200, 2000, 2500, 5000, 9000).random()
                liveList.add("$number 👉 ₹$amount " + getString(R.string.deposit_success))
            }
        }
    }


    /**
     * Rebuilds sliderList from the sliderdata array, clearing it first so repeated calls do not
     * duplicate entries. A false or missing status shows the server msg as a toast.
     */
    private fun fetchSliderImageData() {
        Loader.show(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)

        val sliderData: Call<JsonObject> = apiInterface!!.getSliderData(jsonObject)
        sliderData.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>,
            ) {
                // A missing body, as with an HTTP error response, yields status false and the
                // fallback message.
                val status = response.body()?.get("status")?.asBoolean ?: false
                val msgS = response.body()?.get("msg")?.asString ?: "No message"

                if (status) {

                    sliderList.clear()
                    val sliderData = response.body()?.get("sliderdata")?.asJsonArray

                    if (sliderData != null) {

                        for (i in 0 until sliderData.size()) {

                            val jsonobject = sliderData.get(i).asJsonObject

                            val imageId = jsonobject.get("image_id").asString
                            val imageUrl = jsonobject.get("slider_image").asString

                            val sliderModel = ModelSlider().apply {
                                this.imageId = imageId
                                this.sliderImage = imageUrl
                            }

                            sliderList.add(sliderModel)
                        }

                        Loader.hide()

                    } else {
                        ViewUtils.toast("No slider data found", applicationContext)
                        Loader.hide()
                    }

                } else {
                    ViewUtils.toast(msgS, applicationContext)
                    Loader.hide()
                }
            }

            // A network failure only hides the loader. No message is shown, and sliderList keeps
            // its previous contents.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
            }
        })
    }

    /**
     * Handles the return from the UPI app. Only request code upiPayment with RESULT_OK is
     * processed. A cancelled result, or one without extras, ends here with no message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == upiPayment && resultCode == Activity.RESULT_OK) {

            if (data?.extras != null) {

                // Extras are read through toString, so any value type works. Missing keys become
                // empty strings, which means a missing Status counts as a failure.
                val status = data.extras?.get("Status")?.toString() ?: ""
                val txnId = data.extras?.get("txnId")?.toString() ?: ""
                val txnRef = data.extras?.get("txnRef")?.toString() ?: ""

                // The chooser-backed option reports through callFundRequestApi as a fund request.
                // The three package-specific options go to addMoneyUsingUpi.
                if (status.equals("SUCCESS", ignoreCase = true)) {

                    if (selectedUpiApp == "BHIM") {
                        callFundRequestApi(txnId, txnRef)
                    } else {
                        addMoneyUsingUpi(txnId, txnRef)
                    }

                } else {
                    ViewUtils.showSnackBar(
                        binding.addFundParent,
                        "Payment cancelled or failed",
                        this
                    )
                }
            }
        }
    }

    /**
     * Posts the completed payment with the amount currently in the field, the returned txnId and
     * txnRef, and the selection flags. On success it shows the popup, whose OK button refreshes
     * the balance.
     */
    private fun addMoneyUsingUpi(txnId: String, txnRef: String) {
        Loader.show(this)
        val addFundObj = JsonObject()
        addFundObj.addProperty("env_type", "Prod")
        addFundObj.addProperty("app_key", apikey)
        addFundObj.addProperty("unique_token", uniqueTokenKey)
        // The amount is re-read from the field, not stored when the payment started. It therefore
        // depends on the field being unchanged while the UPI app was open.
        addFundObj.addProperty("amount", binding.etafAmount.text.toString().trim())
        addFundObj.addProperty("txn_id", txnId)
        addFundObj.addProperty("txn_ref", txnRef)
        addFundObj.addProperty("upigpay", upiGooglePay)
        addFundObj.addProperty("upiphonepe", upiPhonePe)
        addFundObj.addProperty("otherupi", upiPaytm)

        val call: Call<JsonObject> = apiInterface!!.apiAddMoneyViaUpi(addFundObj)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                val status: Boolean = response.body()?.get("status")?.asBoolean ?: false
                val msg: String = response.body()?.get("msg")?.asString ?: "No message"
                if (status) {
                    showSucessPopup()
                    Loader.hide()
                } else {
                    Loader.hide()
                    ViewUtils.toast(msg, applicationContext)
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
            }

        })
    }

    /**
     * Checks run top to bottom, and only the first failing one shows a message. Example: "1.5"
     * stops at the dot check. "150" with minAddAmount "200" gets the minimum message. "2500" with
     * maxAddAmount "2000" gets the maximum message. "500" within the limits but with no option
     * chosen gets the UPI prompt.
     */
    private fun validateInputData(upiType: String) {

        val amount = binding.etafAmount.text.toString().trim()

        when {

            amount.isEmpty() -> {
                ViewUtils.showSnackBar(binding.addFundParent, "Please enter amount", this)
            }

            // Dots, commas and minus signs are rejected before parsing, so fractional, grouped or
            // negative amounts never reach the range checks.
            amount.contains(".") -> {
                ViewUtils.showSnackBar(
                    binding.addFundParent,
                    "Please enter integer points value only",
                    this
                )
            }

            amount.contains(",") -> {
                ViewUtils.showSnackBar(
                    binding.addFundParent,
                    "Please enter integer points value only",
                    this
                )
            }

            amount.contains("-") -> {
                ViewUtils.showSnackBar(
                    binding.addFundParent,
                    "Please enter integer points value only",
                    this
                )
            }

            (amount.toIntOrNull() ?: 0) < (minAddAmount.toIntOrNull() ?: 0) -> {
                ViewUtils.showSnackBar(
                    binding.addFundParent,
                    "Min Amount to add is $minAddAmount",
                    this
                )
            }

            (amount.toIntOrNull() ?: 0) > (maxAddAmount.toIntOrNull() ?: Int.MAX_VALUE) -> {
                ViewUtils.showSnackBar(
                    binding.addFundParent,
                    "You can't add more than $maxAddAmount",
                    this
                )
            }

            // The option choice is checked last, so amount errors take precedence over a missing
            // selection.
            selectedUpiApp.isEmpty() -> {
                ViewUtils.showSnackBar(binding.addFundParent, "Please select UPI app", this)
            }

            else -> {
                // A new UUID for each attempt gives each payment intent its own tr value.
                uuid = UUID.randomUUID().toString()
                when (selectedUpiApp) {

                    "BHIM" -> {
                        openAllUpiApps()
                    }

                    "GPAY" -> {
                        openSpecificUpiApp(
                            googleUpiPaymentId,
                            "com.google.android.apps.nbu.paisa.user",
                            "Google Pay not installed"
                        )
                    }

                    "PAYTM" -> {
                        openSpecificUpiApp(
                            paytmUpiPaymentId,
                            "net.one97.paytm",
                            "Paytm not installed"
                        )
                    }

                    "PHONEPE" -> {
                        openSpecificUpiApp(
                            phonePeUpiPaymentId,
                            "com.phonepe.app",
                            "PhonePe not installed"
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a UPI pay deep link with payee upiId, payee name from app_name, reference uuid
     * without dashes (32 hex characters), a fixed note, the field's amount and currency INR, and
     * pins it to one app package. If that app is not installed, startActivityForResult throws and
     * the catch shows errorMsg.
     */
    private fun openSpecificUpiApp(upiId: String, packageName: String, errorMsg: String) {
        val uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", upiId)
            .appendQueryParameter("pn", getString(R.string.app_name))
            .appendQueryParameter("tr", uuid.replace("-", ""))
            .appendQueryParameter("tn", "Add funds to wallet")
            .appendQueryParameter("am", binding.etafAmount.text.toString().trim())
            .appendQueryParameter("cu", "INR")
            .build()

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
            setPackage(packageName)
        }

        try {
            startActivityForResult(intent, upiPayment)
        } catch (e: Exception) {
            ViewUtils.showSnackBar(binding.addFundParent, errorMsg, this)
        }
    }

    /**
     * Uses the same link but with the admin's general upiPaymentId and no package. The intent is
     * wrapped in a chooser so the user can pick any installed UPI handler, and the result still
     * returns under upiPayment.
     */
    private fun openAllUpiApps() {
        val uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", upiPaymentId)
            .appendQueryParameter("pn", getString(R.string.app_name))
            .appendQueryParameter("tr", uuid.replace("-", ""))
            .appendQueryParameter("tn", "Add funds to wallet")
            .appendQueryParameter("am", binding.etafAmount.text.toString().trim())
            .appendQueryParameter("cu", "INR")
            .build()

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }

        try {
            startActivityForResult(Intent.createChooser(intent, "Pay using UPI"), upiPayment)
        } catch (e: Exception) {
            ViewUtils.showSnackBar(binding.addFundParent, "No UPI app installed", this)
        }
    }

    /**
     * Reports a payment made through the chooser as a fund request, with upi_type OTHER and
     * request_amount taken from the field. Unlike addMoneyUsingUpi, it hides the loader first and
     * answers with snackbars. A successful request clears the amount but does not refresh the
     * balance.
     */
    private fun callFundRequestApi(txnId: String, txnRef: String) {

        Loader.show(this)

        val jsonObject = JsonObject()

        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)
        jsonObject.addProperty("request_amount", binding.etafAmount.text.toString().trim())
        jsonObject.addProperty("txn_id", txnId)
        jsonObject.addProperty("txn_ref", txnRef)
        jsonObject.addProperty("upi_type", "OTHER")

        val call = apiInterface!!.apiFundRequestAdd(jsonObject)

        call.enqueue(object : Callback<JsonObject> {

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                Loader.hide()

                val status = response.body()?.get("status")?.asBoolean ?: false
                val msg = response.body()?.get("msg")?.asString ?: "Something went wrong"

                if (status) {

                    ViewUtils.showSnackBar(
                        binding.addFundParent,
                        "Fund request sent successfully",
                        this@ScreenWalletAddFund
                    )

                    binding.etafAmount.text?.clear()

                } else {

                    ViewUtils.showSnackBar(
                        binding.addFundParent,
                        msg,
                        this@ScreenWalletAddFund
                    )
                }
            }

            // Transport failures show a generic retry message.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                Loader.hide()

                ViewUtils.showSnackBar(
                    binding.addFundParent,
                    "Server error, try again",
                    this@ScreenWalletAddFund
                )
            }
        })
    }

    /**
     * Loads the deposit limits and per-option switches. The response status is not checked, so any
     * missing key becomes an empty string, which validateInputData treats as no limit.
     */
    private fun getUserLastFundRequest() {
        Loader.show(this)

        var jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)

        val call = apiInterface!!.apiGetLastFundRequestDetails(jsonObject)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                minAddAmount = response.body()?.get("min_amt")?.asString ?: ""
                maxAddAmount = response.body()?.get("max_amt")?.asString ?: ""
                googleUpiOptions = response.body()?.get("google_upi_option")?.asString ?: ""
                phonePeUpiOptions = response.body()?.get("phone_upi_option")?.asString ?: ""
                paytmUpiOptions = response.body()?.get("other_upi_option")?.asString ?: ""

                // The minimum label is set even when min_amt is absent, in which case an empty
                // string is formatted into the text.
                binding.tvMinDeposit.text =
                    getString(R.string.minimum_deposit_text, minAddAmount)

                if (googleUpiOptions == "0") {
                } else if (googleUpiOptions == "1") {
                }

                if (phonePeUpiOptions == "0") {
                } else if (phonePeUpiOptions == "1") {
                }

                if (paytmUpiOptions == "0") {
                } else if (paytmUpiOptions == "1") {
                }

                Loader.hide()
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
            }

        })
    }

    /**
     * Loads the admin payee details from bank_details. Every array element overwrites the same
     * fields, so the last element wins: with two entries, the second entry's ids are used.
     */
    private fun getAdminUpiDetails() {
        Loader.show(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)

        val call = apiInterface!!.apiGetAdminBankDetails(jsonObject)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                val status: Boolean = response.body()?.get("status")?.asBoolean ?: false
                val msg: String = response.body()?.get("msg")?.asString ?: "No message"
                if (status) {
                    val upiDetailData: JsonArray? =
                        response.body()?.get("bank_details")?.asJsonArray
                    if (upiDetailData != null) {
                        for (i in 0 until upiDetailData.count()) {
                            val dataObj = upiDetailData[i].asJsonObject
                            adminAcHolderName = dataObj.get("ac_holder_name").asString
                            adminAccountNumber = dataObj.get("account_number").asString
                            adminAcIfcCode = dataObj.get("ifsc_code").asString
                            upiPaymentId = dataObj.get("upi_payment_id").asString
                            googleUpiPaymentId = dataObj.get("google_upi_payment_id").asString
                            phonePeUpiPaymentId = dataObj.get("phonepay_upi_payment_id").asString
                            // paytmUpiPaymentId is filled from the same upi_payment_id key as
                            // upiPaymentId.
                            paytmUpiPaymentId = dataObj.get("upi_payment_id").asString
                        }
                    }
                    Loader.hide()

                } else {
                    Loader.hide()
                    ViewUtils.toast(msg, applicationContext)
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
            }

        })
    }

    /**
     * Shows wallet_amt in both balance views, prefixed with the rupee sign. A true status with no
     * amount shows ₹0.
     */
    private fun getUserWalletBalance() {
        Loader.show(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)

        val call = apiInterface!!.apiGetWalletBalance(jsonObject)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>,
            ) {
                val status: Boolean = response.body()?.get("status")?.asBoolean ?: false
                val msgS: String = response.body()?.get("msg")?.asString ?: "No message"
                if (status) {
                    val walletBalance: String = response.body()?.get("wallet_amt")?.asString ?: "0"
                    binding.playMainGameWalletBalance.text = "₹$walletBalance"
                    binding.currentBalance.text = "₹$walletBalance"
                    Loader.hide()

                } else {
                    Loader.hide()
                    ViewUtils.toast(msgS, applicationContext)
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
            }
        })
    }

    /**
     * onResume also runs right after onCreate, so opening the screen sends two balance requests.
     * Returning from a UPI app refreshes the balance here as well.
     */
    override fun onResume() {
        super.onResume()
        if (ViewUtils.checkNetworkConnection(applicationContext)) {
            getUserWalletBalance()
        }
    }

    /**
     * The dialog is non-cancelable, so back presses and outside taps do not dismiss it. The OK
     * button is the only way out, and it refreshes the balance and clears the amount field.
     */
    private fun showSucessPopup() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.pop_up_add_point)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val btnYes = dialog.findViewById<TextView>(R.id.btnOk)

        btnYes.setOnClickListener {
            dialog.dismiss()
            getUserWalletBalance()
            binding.etafAmount.text?.clear()
        }

        dialog.show()
    }
}
