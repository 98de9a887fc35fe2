/*
 * Lets a user start a password reset by entering a mobile number, which is checked on the device
 * and then posted to the forgot-password endpoint. The number is sent with the stored app key and
 * a fixed "Prod" environment tag. A true status opens ScreenOtp with the returned otp, the number
 * and a "forgotPassword" location tag; a false status shows the server's message. onCreate must
 * set apiKey and apiInterface before the submit button can trigger the request.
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
import com.welveto.sarabets.databinding.ActivityScreenForgotPasswordBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenForgotPassword : AppCompatActivity() {
    lateinit var binding : ActivityScreenForgotPasswordBinding
    var apiInterface: ApiInterface? = null
    var apiKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_screen_forgot_password)

        apiKey = "${SharedPrefObject.getAppKey(this, "AppKey")}"
        val client = ApiClient.client
        apiInterface = client!!.create(ApiInterface::class.java)

        binding.forgotSubmitBtn.setOnClickListener {
            // The connectivity check runs before validation, so an offline device gets only the
            // generic toast and never sees the input errors.
            if (ViewUtils.checkNetworkConnection(this)){
                if (validateForgotInput()){
                    checkForgotMobile()
                }
            }
            else{
                ViewUtils.toast("something went wrong", this)
            }
        }
    }

    private fun checkForgotMobile() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apiKey)
        // The trim removes leading and trailing spaces and control characters, so " 9876543210 "
        // is sent as "9876543210".
        jsonObject.addProperty("mobile", binding.forgotMobileNoET.text.toString().trim { it <= ' ' })

        // The loader is shown before the call is queued and hidden in the success, error-status
        // and failure branches.
        Loader.show(this)
        val call = apiInterface!!.apiForgotCheckMobile(jsonObject)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // A missing body, as Retrofit gives for non-2xx replies, is sent to onFailure with
                // the HTTP message, so the same hide-and-toast path handles it.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                if (status) {
                    val otp = body["otp"].asString

                    val intent = Intent(applicationContext , ScreenOtp::class.java)
                    intent.putExtra("location","forgotPassword")
                    intent.putExtra("otp",otp)
                    // The number is read again from the field when the reply arrives, not taken
                    // from the request body.
                    intent.putExtra("mobile",binding.forgotMobileNoET.text.toString().trim { it <= ' ' })
                    startActivity(intent)
                    Loader.hide()
                } else {
                    Loader.hide()
                    ViewUtils.toast(msg, applicationContext)
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }

    /**
     * Empty input gives "required", a trimmed length under 10 gives the 10-digit message, and a
     * length of 10 or more returns true, so a 12-character entry passes.
     */
    private fun validateForgotInput(): Boolean {
        return if (binding.forgotMobileNoET.text.toString().trim { it <= ' ' }.isNotEmpty() ) {
            if (binding.forgotMobileNoET.text.toString().trim { it <= ' ' }.length < 10) {
                ViewUtils.showSnackBar(
                    binding.forgotParent,
                    "Please Add 10 Digits Mobile Number",
                    this
                )
                false
            } else {
                true
            }
        } else {
            ViewUtils.showSnackBar(binding.forgotParent, "Mobile Number is required", this)
            false
        }
    }

}
