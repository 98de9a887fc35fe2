/*
 * Checks the typed OTP against the one held in the otp field, and can replace that field with a
 * fresh one from the server. onCreate reads the extras and the app key into fields once; the
 * Verify and Resend listeners then share the otp field, resendOtp writing it and Verify reading
 * it, so a check after a successful resend compares against the new code only. Verify needs no
 * network, since the comparison happens on the device.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenOtpBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * OTP check. Started by ScreenForgotPassword with "location" = "forgotPassword", "otp" (sent by the
 * server) and "mobile". The typed OTP is compared with "otp"; Resend asks api-resend-otp for a new
 * one. When right and location is forgotPassword, ScreenCreateNewPassword opens with
 * "newPassMobile" = mobile.
 */
class ScreenOtp : AppCompatActivity() {

    private lateinit var binding: ActivityScreenOtpBinding
    private var apiInterface: ApiInterface? = null
    /**
     * Read once in onCreate and sent as app_key by resendOtp.
     */
    private var apiKey = ""
    private var location: String? = null
    /**
     * Starts as the "otp" extra and is replaced whenever api-resend-otp reports success.
     */
    private var otp: String? = null
    private var mobile: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_otp)

        apiKey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        apiInterface = ApiClient.getClient().create(ApiInterface::class.java)

        location = intent.getStringExtra("location")
        otp = intent.getStringExtra("otp")
        mobile = intent.getStringExtra("mobile")

        // A missing mobile extra shows the message with an empty number.
        binding.tvOtpMobile.text = getString(R.string.account_otp_sent, mobile ?: "")

        binding.btnVerify.setOnClickListener {
            // Trimming lets " 1234 " match "1234".
            val entered = binding.etOtp.text.toString().trim()
            if (entered.isEmpty()) {
                ViewUtils.toast("Enter OTP", this)
            } else if (entered != otp) {
                ViewUtils.toast("Invalid OTP", this)
            } else if (location == "forgotPassword") {
                val intent = Intent(this, ScreenCreateNewPassword::class.java)
                intent.putExtra("newPassMobile", mobile)
                startActivity(intent)
                // Finishing removes this screen, so Back from ScreenCreateNewPassword does not
                // return to the OTP entry.
                finish()
            }
        }

        binding.btnResend.setOnClickListener {
            // Without a connection no request is sent and the current OTP stays in force.
            if (ViewUtils.checkNetworkConnection(this)) {
                resendOtp()
            } else {
                ViewUtils.toast("something went wrong", this)
            }
        }
    }

    private fun resendOtp() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apiKey)
        jsonObject.addProperty("mobile", mobile)

        Loader.show(this)
        apiInterface!!.apiResendOtp(jsonObject).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Loader.hide()
                val body = response.body()
                if (body == null) {
                    ViewUtils.toast("Invalid server response", this@ScreenOtp)
                    return
                }
                // On success the new code replaces the old one and the entry box is cleared, so
                // the previous code no longer passes Verify.
                if (body["status"].asBoolean) {
                    otp = body["otp"].asString
                    binding.etOtp.setText("")
                }
                // The server's msg is shown whether or not the resend succeeded.
                ViewUtils.toast(body["msg"].asString, this@ScreenOtp)
            }

            // On failure the otp field keeps its current value.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", this@ScreenOtp)
            }
        })
    }
}
