/*
 * Runs the sign-up screen. A tap on sign-up validates the form, copies the trimmed values into
 * fields and has sendRequest text a random four-digit code over an HTTP GET. Once the gateway
 * answers, a popup asks for that code, and its countdown allows a resend after 30 seconds. A
 * matching code starts userSignup, which posts the captured fields, stores the returned
 * identifiers and chains into userLogin with the same mobile and password. A successful login
 * opens ScreenHome and closes this task. onCreate must set apiKey and apiInterface first, because
 * every request body and call uses them.
 */
package com.welveto.sarabets.matka

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Patterns
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenRegisterBinding
import java.net.URLEncoder
import java.security.SecureRandom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The form values live in fields, so the SMS, register and login callbacks send what was captured
 * at the sign-up tap, not what the text boxes hold later.
 */
class ScreenRegister : AppCompatActivity() {

    lateinit var binding: ActivityScreenRegisterBinding
    lateinit var apiInterface: ApiInterface
    /**
     * Set on every validation pass before any check runs, so it is never null when the email check
     * force-unwraps it.
     */
    private var validMail : Boolean? = null
    /**
     * Read from stored preferences in onCreate and sent as app_key in each of the three Retrofit
     * request bodies.
     */
    var apiKey = ""
    private var email = ""
    var password: String? = ""
    var name: String? = ""
    var mPin: String? = ""
    var user_id: String? = ""
    var location: String? = ""
    var mobile: String? = ""

    /**
     * Written by sendRequest and compared in the verify handler. Closing the popup clears it, and
     * since a valid entry must be four characters, a cleared value cannot match.
     */
    private var generatedOTP = ""
    private lateinit var otpDialog: Dialog
    /**
     * Only one countdown is kept. startOtpTimer cancels the old one before starting another, and
     * onDestroy cancels it so ticks stop after the screen ends.
     */
    private var otpTimer: CountDownTimer? = null
    /**
     * Starts from the "ref_code" preference; a non-empty code typed into the referral field
     * replaces it at sign-up.
     */
    private var referCode = ""
    /**
     * Android's per-device ID, sent with the registration and again with the login that follows
     * it.
     */
    private var deviceId: String = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_screen_register)
        apiKey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        val apiClient = ApiClient.getClient()
        apiInterface = apiClient!!.create(ApiInterface::class.java)
        val prefs = getSharedPreferences("app", MODE_PRIVATE)
        referCode = prefs.getString("ref_code", "") ?: ""
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // When the caller passes a number under "mobile", it is shown and the field is locked, so
        // the account is made with that exact number.
        val mobileFromCheck = intent.getStringExtra("mobile")
        if (!mobileFromCheck.isNullOrEmpty()) {
            binding.signupMobileNoET.setText(mobileFromCheck)
            binding.signupMobileNoET.isEnabled = false
        }
        binding.etReferralCode.setText(referCode)

        binding.llLogin.setOnClickListener {
            startActivity(Intent(this, ScreenSignIn::class.java))
            // finishAffinity finishes this task's activities, so Back cannot return to the
            // register screen.
            finishAffinity()
        }

        // Nothing is copied or sent unless both the network check and the field validation pass.
        binding.signupBtn.setOnClickListener {
            if (ViewUtils.checkNetworkConnection(this)) {
                if (validateSignUpInput()) {
                    mobile = binding.signupMobileNoET.text.toString().trim()
                    email = binding.signupEmailET.text.toString().trim()
                    password = binding.signupPasswordET.text.toString().trim()
                    name = binding.signupNameET.text.toString().trim()
                    mPin = binding.signupMpinET.text.toString().trim()
                    val manualCode = binding.etReferralCode.text.toString().trim()
                    // An empty referral box keeps the stored referCode rather than clearing it.
                    if (manualCode.isNotEmpty()) {
                        referCode = manualCode
                    }
                    // mobile was assigned a non-null string two lines above, so this !! cannot
                    // throw.
                    sendRequest(mobile!!)
                }
            }
        }

        // The contact data request runs once at startup; a failure only shows a toast and does not
        // block sign-up.
        if (ViewUtils.checkNetworkConnection(this)) {
            getSocialData()
        } else {
            ViewUtils.toast("something went wrong", this)
        }
    }

    /**
     * Both the sender and the checker of the code live in this class. The popup opens only from
     * the success callback, so a failed send shows a toast and leaves the form as it was.
     */
    private fun sendRequest(mobile: String) {

        // The OTP is generated here and verified locally in the popup
        generatedOTP = (1000 + SecureRandom().nextInt(9000)).toString()

        val authKey = "YOUR_SMS_AUTH_KEY"
        val senderID = "LABSMS"

        val message = "Thanks for showing your interest in LABSMS. Your OTP is $generatedOTP LABSMS"

        // Only the message is URL-encoded, which keeps its spaces from breaking the query string;
        // the other values go in as they are.
        val encodedMessage = URLEncoder.encode(message, "UTF-8")
        val templateId = "YOUR_DLT_TEMPLATE_ID"

        // The number gets a 91 prefix, so a ten-digit entry 9876543210 is sent as 919876543210.
        val apiURL =
            "http://sms.smslab.in/api/otp.php?authkey=$authKey" +
                    "&mobile=91$mobile" +
                    "&message=$encodedMessage" +
                    "&sender=$senderID" +
                    "&otp=$generatedOTP" +
                    "&DLT_TE_ID=$templateId" +
                    "&country=91"

        // A new queue is made for each send, and each callback stops it once its single request
        // has finished.
        val rq = Volley.newRequestQueue(this)

        val sr = StringRequest(
            Request.Method.GET,
            apiURL,
            {
                rq.stop()
                showOtpPopup(mobile)
            },
            {
                rq.stop()
                Toast.makeText(this,"SMS Failed: ${it.message}", Toast.LENGTH_SHORT).show()
            }
        )

        rq.add(sr)

    }

    private fun showOtpPopup(mobile: String) {
        // the new popup replaces one still open, e.g. the one resend was tapped in
        if (::otpDialog.isInitialized) otpDialog.dismiss()
        // The dialog cannot be cancelled, so only the close button, a successful verify or a newer
        // popup dismisses it.
        otpDialog = Dialog(this)
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        otpDialog.setContentView(R.layout.popup_otp)
        otpDialog.setCancelable(false)

        val etOtp = otpDialog.findViewById<EditText>(R.id.etOtp)
        val btnVerify = otpDialog.findViewById<TextView>(R.id.btnVerify)
        val btnResend = otpDialog.findViewById<TextView>(R.id.btnResend)
        val txtTimer = otpDialog.findViewById<TextView>(R.id.txtTimer)
        val closeBtn = otpDialog.findViewById<ImageView>(R.id.closeBtn)
        // Only the countdown's onFinish enables resend; before that, the button's state comes from
        // the popup layout.
        startOtpTimer(txtTimer, btnResend)
       closeBtn.setOnClickListener {
            generatedOTP = ""
            otpDialog.dismiss()
        }
        // The resend button disables itself, and a new code is sent at once, which overwrites
        // generatedOTP. When that send succeeds, showOtpPopup replaces this dialog, and the new
        // dialog's timer cancels the one started here.
        btnResend.setOnClickListener {
            btnResend.isEnabled = false
            btnResend.alpha = 0.4f
            generatedOTP = ""
            sendRequest(mobile)
            startOtpTimer(txtTimer, btnResend)
        }

        // Input must be exactly four characters before it is compared. A match closes the popup
        // and registers the user; a wrong code leaves the popup open with a toast.
        btnVerify.setOnClickListener {
            val enteredOtp = etOtp.text.toString().trim()
            if (enteredOtp.length != 4) {
                ViewUtils.toast("Enter valid OTP", this)
                return@setOnClickListener
            }
            if (enteredOtp == generatedOTP) {
                otpDialog.dismiss()
                userSignup()
            } else {
                ViewUtils.toast("Invalid OTP", this)
            }
        }

        otpDialog.show()
    }

    private fun startOtpTimer(txtTimer: TextView, btnResend: TextView) {
        otpTimer?.cancel()
        // The countdown runs for 30 seconds with a tick each second. With 7400 ms left, sec is 7
        // and the label reads "00:07"; with 12000 ms left it reads "00:12".
        otpTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = millisUntilFinished / 1000
                txtTimer.text = "00:" + (if (sec < 10) "0$sec" else "$sec")
            }

            override fun onFinish() {
                txtTimer.text = "00:00"
                btnResend.isEnabled = true
                btnResend.alpha = 1f
            }
        }.start()
    }


    override fun onDestroy() {
        otpTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The loader is shown before the call and hidden on every path. The fields read on success go
     * only into local values.
     */
    private fun getSocialData() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apiKey)
        Loader.show(this)
        val call = apiInterface.apiGetSocialData(jsonObject)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // A missing body is passed to onFailure, so the user sees the generic message, not
                // the server's.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"]?.asBoolean ?: false
                val msg = body["msg"]?.asString
                if (status) {
                    val contact = body["mobile_no"]?.asString
                    val whatsappNo = body["mobile_1"]?.asString
                    val telegramNo = body["telegram_no"]?.asString
                    Loader.hide()
                } else {
                    ViewUtils.toast(msg, this@ScreenRegister)
                    Loader.hide()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, error: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", this@ScreenRegister)
            }
        })
    }


    /**
     * The loader stays up after a successful registration, because userLogin shows it again and
     * takes over hiding it.
     */
    private fun userSignup() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apiKey)
        jsonObject.addProperty("name", name)
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("password", password)
        jsonObject.addProperty("mobile", mobile)
        jsonObject.addProperty("security_pin", mPin)
        jsonObject.addProperty("referral_code", referCode)
        jsonObject.addProperty("device_id", deviceId)
        Loader.show(this)

        val call = apiInterface.apiUserRegister(jsonObject)

        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"]?.asBoolean ?: false
                val msg = body["msg"]?.asString

                if (status) {

                    val mobileNo = body["mobile"]?.asString
                    val uniqueToken = body["unique_token"]?.asString
                    user_id = body["user_id"]?.asString

                    // These stored values come from the register response, except the name, which
                    // comes from the form.
                    SharedPrefObject.setPref(applicationContext, "mobile", mobileNo)
                    SharedPrefObject.setPref(applicationContext, "UniqueToken", uniqueToken)
                    SharedPrefObject.setPref(applicationContext, "userName", name ?: "")
                    SharedPrefObject.setPref(applicationContext, "userId",user_id)
                    // a new account sees Home's one-time welcome popup
                    SharedPrefObject.setPref(applicationContext, "isFirstTime", "true")

                    // Login reuses the mobile and password captured at the sign-up tap. Its token
                    // and user id overwrite the ones just saved.
                    userLogin(mobile, password, deviceId)

                } else {
                    Loader.hide()
                    ViewUtils.toast(msg, applicationContext)
                }
            }

            override fun onFailure(call: Call<JsonObject?>, error: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }

    /**
     * userLogin stops with a toast if the body is empty or the user id is missing; otherwise it
     * stores the session and opens ScreenHome. The loader is hidden on every path.
     */
    private fun userLogin(mMobile: String?, mPass: String?, deviceId: String) {

        val jsonObject = JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", apiKey)
            addProperty("device_id", deviceId)
            addProperty("mobile", mMobile)
            addProperty("password", mPass)
        }


        Loader.show(this)

        val call = apiInterface.apiUserLogin(jsonObject)

        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {

                val body = response.body()

                // This call handles a null body itself with its own message, instead of routing it
                // to onFailure.
                if (body == null) {
                    Loader.hide()
                    Toast.makeText(
                        applicationContext,
                        "Empty response",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                val status = body["status"]?.asBoolean ?: false

                if (status) {

                    val uniqueToken = body["unique_token"]?.asString ?: ""
                    val userId = body["user_id"]?.asString ?: ""
                    val mobile = body["mobile"]?.asString ?: ""
                    val name = body["name"]?.asString ?: ""
                    if (userId.isEmpty()) {
                        Loader.hide()
                        Toast.makeText(
                            applicationContext,
                            "User ID missing",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    SharedPrefObject.setPref(applicationContext, "UniqueToken", uniqueToken)
                    SharedPrefObject.setPref(applicationContext, "userId", userId)
                    // The mobile is stored here under "userMobile", while registration stored it
                    // under "mobile".
                    SharedPrefObject.setPref(applicationContext, "userMobile", mobile)

                    // An empty name from the server keeps the name saved during registration.
                    if (name.isNotEmpty()) {
                        SharedPrefObject.setPref(applicationContext, "userName", name)
                    }

                    startActivity(Intent(applicationContext, ScreenHome::class.java))
                    finishAffinity()

                } else {
                    val msg = body["msg"]?.asString ?: "Login failed"
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
                }

                // This runs after both status branches, including right after ScreenHome has been
                // started.
                Loader.hide()
            }

            override fun onFailure(call: Call<JsonObject?>, error: Throwable) {
                Loader.hide()
                ViewUtils.toast(
                    "Something Went Wrong",
                    applicationContext
                )
            }
        })
    }

    /**
     * Fields are checked in a fixed order: name, mobile, password, security pin, then email. It
     * stops at the first failure and shows one snackbar. Length checks are minimums only, so an
     * 11-digit mobile or a 5-digit pin passes.
     */
    private fun validateSignUpInput(): Boolean {
        val emailStr: CharSequence = binding.signupEmailET.text.toString().trim()
        // The email pattern is evaluated before the other checks, so validMail is always set by
        // the time the email check reads it.
        validMail = Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()
        if (binding.signupNameET.text.toString().trim().isEmpty()) {
            ViewUtils.showSnackBar(binding.signUpParent,"Name is required",this)
            return false
        }
        if (binding.signupMobileNoET.text.toString().trim().isEmpty()) {
            ViewUtils.showSnackBar(binding.signUpParent,"Mobile No. is required",this)
            return false
        }
        if(binding.signupMobileNoET.text.toString().trim().length < 10) {
            ViewUtils.showSnackBar(binding.signUpParent, "Please Add 10 Digits Mobile No.", this)
            return false
        }
        if (binding.signupPasswordET.text.toString().trim().isEmpty()) {
            ViewUtils.showSnackBar(binding.signUpParent,"Password is required",this)
            return false
        }
        if(binding.signupPasswordET.text.toString().trim().length < 6) {
            ViewUtils.showSnackBar(binding.signUpParent, "Password contains at least 6 digits", this)
            return false
        }
        if(binding.signupMpinET.text.toString().trim().isEmpty()) {
            ViewUtils.showSnackBar(binding.signUpParent, "Security Pin is required", this)
            return false
        }
        if(binding.signupMpinET.text.toString().trim().length < 4) {
            ViewUtils.showSnackBar(binding.signUpParent, "Security Pin Contains  4 digits", this)
            return false
        }
        // Email is optional: a blank field skips the pattern check, and only a non-empty value
        // must match it.
        if (binding.signupEmailET.text.toString().trim().isNotEmpty()) {
            if (!validMail!!) {
                ViewUtils.showSnackBar(binding.signUpParent,"Enter a valid email",this)
                return false
            }
        }
        return true
    }

}
