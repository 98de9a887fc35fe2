/*
 * Lets a signed-in user manage payout details: a bank account form and three UPI numbers. On
 * creation it reads the app key, token, user id and mobile from shared preferences, loads the
 * stored UPI numbers through Retrofit and the stored bank details through Volley, and fills the
 * form. When the IFSC field holds eleven characters that match the IFSC pattern, a lookup fills in
 * bank name and branch; the save button checks the fields in order and then posts them. Tapping a
 * UPI row disables it and opens a dialog; upiSubmitFlag and the disabled submit button block
 * repeat submits until the server answers, and onResume resets the flag and reloads the numbers.
 */
package com.welveto.sarabets.matka

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenWalletManageBinding

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds state shared by the Retrofit callbacks, the Volley callbacks and the dialogs, so all of it
 * is read and written on the main thread.
 */
class ScreenWalletManage : AppCompatActivity() {
    /**
     * Set to the type code of the last tapped UPI row, using the same codes as
     * withdrawMethodsDialog: 1 for paytm, 2 for gPay, 3 for phonePay.
     */
    var clickType = 0
    lateinit var binding: ActivityScreenWalletManageBinding
    var apiInterface: ApiInterface? = null
    /**
     * apikey and uniqueTokenKey go into every Retrofit request body, so onCreate must set them
     * before the first network call.
     */
    var apikey: String? = ""
    var uniqueTokenKey: String? = ""
    /**
     * Both values come from intent extras and are null when the launching intent lacks them.
     */
    var transferPointStatus: String? = ""
    var withdrawTimeStatus: String? = ""
    var userMobile: String? = ""
    var userId: String? = ""
    /**
     * These cache the numbers from payment_details; each one prefills its dialog and is the value
     * that counts as unchanged on submit.
     */
    var gPay = ""
    var phonePay = ""
    var paytm = ""
    var upiSubmitFlag = true //ye bs submit banton bar bar dabale nhi kliye
    /**
     * The queue is created on first use by getBankDetails or fetchBankDetails and is stopped in
     * onDestroy.
     */
    private val requestQueue by lazy { Volley.newRequestQueue(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before the content view is inflated, so the layout is built under
        // that locale.
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_wallet_manage)
        // Preferences are read before any request is sent, because every request body uses these
        // values.
        apikey = SharedPrefObject.getAppKey(this,"AppKey")
        uniqueTokenKey = SharedPrefObject.getPref(this,"UniqueToken")
        // The !! throws a NullPointerException if getClient returns null, which would end onCreate
        // at this point.
        apiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)
        transferPointStatus = intent.getStringExtra("trPointStatus")
        withdrawTimeStatus = intent.getStringExtra("withdrawStatus")
        userMobile= SharedPrefObject.getPref(this,"userMobile")

        userId = SharedPrefObject.getPref(this,"userId")


        if (ViewUtils.checkNetworkConnection(this@ScreenWalletManage)) {
            getUserPaymentDetails()
        } else ViewUtils.toast("something went wrong", this@ScreenWalletManage)


        binding.walletBackBtn.setOnClickListener { this.onBackPressed() }

        binding.etIfsc.setFilters(arrayOf(InputFilter.AllCaps()))

        binding.llGooglePay.setOnClickListener {
            // Disabling the row stops a second tap from opening another dialog; the dialog's
            // dismiss listener turns all three rows back on.
            binding.llGooglePay.isEnabled = false
            clickType = 2
            withdrawMethodsDialog(2, gPay)
        }

        binding.llPhonePe.setOnClickListener {
            binding.llPhonePe.isEnabled = false
            clickType = 3
            withdrawMethodsDialog(3, phonePay)
        }


        binding.llPaytm.setOnClickListener {
            binding.llPaytm.isEnabled = false
            clickType = 1
            withdrawMethodsDialog(1, paytm)
        }

        binding.btnSaveBank.setOnClickListener {
            validateInput()
        }


        // Bank details are requested whatever the result of the network check above.
        getBankDetails()

        binding.etIfsc.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Worked example: "ABCD012345" has 10 characters, so bank name and branch are cleared.
            // "ABCD0123456" matches the pattern and starts a lookup. "ABCD1123456" has 11
            // characters but gets the error. Text longer than 11 characters is neither cleared nor
            // looked up.
            override fun afterTextChanged(s: Editable?) {
            val ifsc = s.toString().trim()

                if (ifsc.length < 11) {
                    binding.etBankName.text?.clear()
                    binding.etBranch.text?.clear()
                }


                if (ifsc.length == 11) {

                    if (!isValidIfsc(ifsc.uppercase())) {
                        binding.etIfsc.error = "Invalid IFSC Code"
                    } else {
                        fetchBankDetails(ifsc.uppercase())
                    }
                }
            }


        })

}

    /**
     * The checks stop at the first failure, and only that field shows an error. For example, a
     * 7-digit account number fails here while an 8-digit one passes. The branch field is not
     * checked.
     */
    private fun validateInput() {
        if (binding.etBankName.text.length == 0) {
            binding.etBankName.error = "Enter Bank Name"
        } else if (binding.etHolder.text.length == 0) {
            binding.etHolder.error = "Enter Account Holder Name"
        } else if (binding.etAccount.text.length < 8) {
            binding.etAccount.error = "Invalid Account Number"
        } else if (!isValidIfsc(binding.etIfsc.text.toString())) {
            binding.etIfsc.error = "Invalid IFSC"
        }else {
             // Focus is cleared only after the request has been queued; any error from the server
             // arrives later through Volley's listeners.
             saveBankDetails()
              binding.etBankName.clearFocus()
              binding.etBranch.clearFocus()
              binding.etHolder.clearFocus()
              binding.etAccount.clearFocus()
              binding.etIfsc.clearFocus()
        }
    }

    /**
     * Expects a JSON object with BANK, BRANCH and ADDRESS. A missing key throws inside the try and
     * shows "Bank not found". Any network or HTTP error goes to the error listener and shows
     * "Invalid IFSC".
     */
    private fun fetchBankDetails(ifsc: String) {
        val url = "https://ifsc.razorpay.com/$ifsc"

        val request = JsonObjectRequest(
            com.android.volley.Request.Method.GET, url, null,
            {  response ->
                try {
                    val bank = response.getString("BANK")
                    val branch = response.getString("BRANCH")
                    val address = response.getString("ADDRESS")

                    // The check icon shows a successful lookup; nothing in this class removes it.
                    setEditTextIcon(binding.etIfsc, R.drawable.ic_check)

                    binding.etBankName.setText(bank)
                    // Branch and address are joined with a comma, so "MAIN" and "12 ROAD" become
                    // "MAIN, 12 ROAD".
                    binding.etBranch.setText("$branch, $address")

                    if (binding.etBranch.text.isNullOrEmpty()) {
                        binding.etBranch.setText("$branch, $address")
                      }

                } catch (e: Exception) {
                    binding.etIfsc.error = "Bank not found"
                }
            },
            {
                binding.etIfsc.error = "Invalid IFSC"
            })

        requestQueue.add(request)
    }

    /**
     * The type code picks the label, hint and image. A code other than 1, 2 or 3 leaves the layout
     * defaults, but the number is still submitted with that type.
     */
    private fun withdrawMethodsDialog(type: Int, number: String) {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.upi_methods_dialog, null)
        val builder = AlertDialog.Builder(this).create()
        builder.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        builder.setView(view)
        val btnUpiIdSubmit = view.findViewById<Button>(R.id.btnUpiSubmit)
        val btnUpiClose = view.findViewById<Button>(R.id.btnUpiClose)
        val etPhonePayUpi = view.findViewById<EditText>(R.id.etUpiNo)
        val tvUpiNo = view.findViewById<TextView>(R.id.tvupiNo)
        val dialogParent: ConstraintLayout = view.findViewById(R.id.dialogParent)
        val upiImage = view.findViewById<ImageView>(R.id.upiImage)

        // The listener runs however the dialog closes, including the close button, a success
        // dismiss or an outside tap, so the rows never stay disabled.
        builder.setOnDismissListener {
            binding.llPaytm.isEnabled = true
            binding.llGooglePay.isEnabled = true
            binding.llPhonePe.isEnabled = true
        }

        when (type) {
            1 -> {
                tvUpiNo.text = "Paytm no."
                etPhonePayUpi.hint = "Enter Paytm no."
                etPhonePayUpi.setText(number)
                upiImage.setImageResource(R.drawable.paytm)
            }
            2 -> {
                tvUpiNo.text = "Google pay no."
                etPhonePayUpi.hint = "Enter Google Pay no."
                etPhonePayUpi.setText(number)
                upiImage.setImageResource(R.drawable.googlepay)
            }
            3 -> {
                tvUpiNo.text = "PhonePe no."
                etPhonePayUpi.hint = "Enter PhonePe no."
                etPhonePayUpi.setText(number)
                upiImage.setImageResource(R.drawable.phonepe)
            }
        }

        btnUpiIdSubmit.setOnClickListener {
            // Trimming with it <= ' ' removes spaces and control characters at both ends.
            val upiNo = etPhonePayUpi.text.toString().trim { it <= ' ' }
            // Order of checks: empty input gives "please enter mobile", then fewer than 10
            // characters, then equality with the prefilled number. For example, "12345" fails the
            // length check. The length test is only a minimum, so 11 or more characters pass.
            if (etPhonePayUpi.text.toString().length != 0) {
                if (etPhonePayUpi.text.toString().trim { it <= ' ' }.length < 10) {
                    ViewUtils.showSnackBar(dialogParent, "please enter 10 digit", this)
                    return@setOnClickListener
                } else if (etPhonePayUpi.text.toString().trim { it <= ' ' } == number) {
                    ViewUtils.showSnackBar(dialogParent, "Please Change Number", this)
                    return@setOnClickListener
                }
                // Clearing the flag and disabling the button together hold off a second request
                // until onResponse or onFailure restores them.
                if (upiSubmitFlag) {
                    binding.llPaytm.isEnabled = true
                    binding.llGooglePay.isEnabled = true
                    binding.llPhonePe.isEnabled = true
                    upiSubmitFlag = false
                    btnUpiIdSubmit.isEnabled = false

                    saveUpiDirect(upiNo, type, builder)
                }

            } else {
                ViewUtils.showSnackBar(dialogParent, "please enter mobile", this)
            }
        }
        btnUpiClose.setOnClickListener { builder.dismiss() }
        builder.show()
    }

    /**
     * The same number goes into all three number fields, and upi_type carries the type code that
     * tells which one is meant.
     */
    private fun saveUpiDirect(upiNo: String, type: Int, builder: AlertDialog) {
        Loader.show(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("unique_token", uniqueTokenKey)
        jsonObject.addProperty("paytm_no", upiNo)
        jsonObject.addProperty("google_pay_no", upiNo)
        jsonObject.addProperty("phon_pay_no", upiNo)
        jsonObject.addProperty("upi_type", type)
        val call = apiInterface!!.apiAddUserApi(jsonObject)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                Loader.hide()
                // A null body, from a non-success status or an empty response, is passed to
                // onFailure with the HTTP message, which hides the loader and re-enables
                // submitting.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                if (status) {
                    ViewUtils.toast(msg, applicationContext)
                    builder.dismiss()
                    // Calling onResume directly fetches the payment details again, so the cached
                    // numbers and the next dialog's prefill show the saved value, and it resets
                    // upiSubmitFlag.
                    onResume()
                } else {
                    ViewUtils.toast(msg, applicationContext)
                    upiSubmitFlag = true
                    // The button is looked up through the dialog because btnUpiIdSubmit is local
                    // to withdrawMethodsDialog.
                    builder.findViewById<Button>(R.id.btnUpiSubmit).isEnabled = true
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
                upiSubmitFlag = true
                builder.findViewById<Button>(R.id.btnUpiSubmit).isEnabled = true
            }
        })
    }

    /**
     * The loop overwrites the three caches for each element, so after it they hold the last
     * element's values; an empty array leaves the earlier values in place.
     */
    private fun getUserPaymentDetails() {
        Loader.show(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)
        val call = apiInterface!!.apiGetPaymentDetails(jsonObject)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString

                if (status) {
                    val paymentData = body["payment_details"].asJsonArray

                    for (i in 0 until paymentData.size()) {
                        val jsonobject = paymentData[i].asJsonObject
                        gPay = jsonobject["google_pay_number"].asString
                        phonePay = jsonobject["phone_pay_number"].asString
                        paytm = jsonobject["paytm_number"].asString
                    }
                    // On both branches the loader is hidden only after parsing; a false status
                    // shows no message.
                    Loader.hide()
                } else Loader.hide()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }

    /**
     * Sends the form as form-encoded POST parameters; a success response shows the popup without
     * reading the response body.
     */
    private fun saveBankDetails() {
        val url = "https://api.bank-records.example/auth/save_bank_details.php"

        val request = object : StringRequest(
            com.android.volley.Request.Method.POST,
            url,
            com.android.volley.Response.Listener<String> {
                showBankSuccessPopup()
            },
            com.android.volley.Response.ErrorListener {
                Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show()
            }
        ) {
            // A null userId becomes the string "null" through toString.
            override fun getParams(): Map<String, String> {
                return mapOf(
                    "user_id" to userId.toString(),
                    "bank_name" to binding.etBankName.text.toString(),
                    "branch_address" to binding.etBranch.text.toString(),
                    "acc_holder_name" to binding.etHolder.text.toString(),
                    "acc_number" to binding.etAccount.text.toString(),
                    "ifsc_code" to binding.etIfsc.text.toString()
                )
            }
        }

        requestQueue.add(request)
    }

    /**
     * Sends only user_id. A false status leaves the form as it is, and a network error shows a
     * toast.
     */
    private fun getBankDetails() {

        val url = "https://api.bank-records.example/auth/get_bank_details.php"

        val request = object : StringRequest(
            com.android.volley.Request.Method.POST,
            url,
            com.android.volley.Response.Listener<String> {
                val obj = JSONObject(it)
                if (obj.getBoolean("status")) {
                    val data = obj.getJSONObject("data")
                    binding.etBankName.setText(data.getString("bank_name"))
                    binding.etBranch.setText(data.getString("branch_address"))
                    binding.etHolder.setText(data.getString("ac_holder_name"))
                    binding.etAccount.setText(data.getString("ac_number"))
                    // Setting the IFSC fires the text watcher, so a valid stored 11-character code
                    // starts a lookup that may overwrite the bank name and branch just set.
                    binding.etIfsc.setText(data.getString("ifsc_code"))
                }
            },
            com.android.volley.Response.ErrorListener {
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        ) {
            override fun getParams(): Map<String, String> {
                return mapOf("user_id" to userId.toString())
            }
        }

        requestQueue.add(request)
    }
    /**
     * Needs four uppercase letters, a literal 0, then six uppercase letters or digits.
     * "ABCD0123456" matches; "abcd0123456" and "ABCD1123456" do not.
     */
    private fun isValidIfsc(ifsc: String): Boolean {
        val ifscRegex = Regex("^[A-Z]{4}0[A-Z0-9]{6}$")
        return ifscRegex.matches(ifsc)
    }

    private fun setEditTextIcon(editText: EditText, drawableId: Int) {
        val drawable = ContextCompat.getDrawable(this, drawableId)
        // setCompoundDrawables uses the drawable's bounds as they are, so without setBounds the
        // icon would draw with zero size.
        drawable?.setBounds(0, 0, 50, 50) // size in px
        editText.setCompoundDrawables(null, null, drawable, null)
    }

    private fun showBankSuccessPopup() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.pop_up_bank_details)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The dialog cannot be cancelled, so only the OK button closes it.
        dialog.setCancelable(false)

        val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
        btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onResume() {
        if (ViewUtils.checkNetworkConnection(this)) {
            getUserPaymentDetails()
        } else ViewUtils.toast("something went wrong", this)
        // Resetting the flag here lets a submit go out again after the activity comes back to the
        // front.
        upiSubmitFlag = true
        super.onResume()
    }

    override fun onDestroy() {
        // Stopping the queue halts its dispatcher threads when the activity is destroyed.
        requestQueue.stop()
        super.onDestroy()
    }
}
