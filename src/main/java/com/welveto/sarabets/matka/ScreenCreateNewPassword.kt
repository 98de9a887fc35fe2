/*
 * Lets a user set a new password for a mobile number passed in through the intent, then sends it
 * to the server. onCreate reads the stored app key and the number, shows the number in a disabled
 * field, and wires the submit button. With a network connection and inputs that pass
 * validateNewPassInput, forgotPassword builds a JSON request and enqueues it. A loader is shown
 * before the call and hidden in every callback branch; success clears the task and opens
 * ScreenSignIn.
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
import com.welveto.sarabets.databinding.ActivityScreenCreateNewPasswordBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenCreateNewPassword : AppCompatActivity() {
    var binding: ActivityScreenCreateNewPasswordBinding? = null
    var apiInterface: ApiInterface? = null
    private var newMobile: String? = ""
    var apiKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_create_new_password)
        apiKey = "${SharedPrefObject.getAppKey(this, "AppKey")}"

        // Null if the extra is absent; Gson's addProperty then sends the mobile as JSON null.
        newMobile = intent.getStringExtra("newPassMobile")

        apiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

        binding!!.newPassMobileNoET.setText(newMobile)
        // The request reads newMobile, not this field, so disabling it only keeps the display from
        // suggesting the number can change.
        binding!!.newPassMobileNoET.isEnabled = false

        binding!!.passwordSubmitBtnBtn.setOnClickListener {
            if (!ViewUtils.checkNetworkConnection(this)) {
                ViewUtils.toast("something went wrong", this)
            } else {
                if (validateNewPassInput()) {
                    forgotPassword()
                }
            }
        }
    }

    private fun forgotPassword() {
        val param = JsonObject()
        param.addProperty("env_type", "Prod")
        param.addProperty("app_key", apiKey)
        param.addProperty("mobile", newMobile)
        // Trimmed the same way as in validation, so the checked value and the sent value match.
        param.addProperty("new_pass", binding!!.newPasswordET.text.toString().trim())

        Loader.show(this)

        val call = apiInterface!!.apiForgotPassword(param)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // An error reply ends as a failure; a reply without "status" counts as refused.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                // For a body like {"status":true,"msg":"Updated"}, status is true and msg is shown
                // after navigating.
                val status = body["status"]?.asBoolean ?: false
                val msg = body["msg"]?.asString
                if (status) {
                    val intent = Intent(applicationContext, ScreenSignIn::class.java)
                    startActivity(intent)
                    // Closes this activity and the ones below it in the task, so Back cannot
                    // return to the reset flow.
                    finishAffinity()
                    ViewUtils.toast(msg, applicationContext)
                    Loader.hide()

                } else {
                    ViewUtils.toast(msg, applicationContext)
                    Loader.hide()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()

                ViewUtils.toast("Something Went Wrong", applicationContext)
            }

        })
    }

    /**
     * Checks run in order and stop at the first failure, each showing a snackbar anchored to
     * newPasswordParent; for example "abc123" and "abc124" pass both length checks but fail the
     * match.
     */
    private fun validateNewPassInput(): Boolean {

        val newPass = binding!!.newPasswordET.text.toString().trim()
        if (newPass.isEmpty()) {
            ViewUtils.showSnackBar(binding!!.newPasswordParent, "New password is required", this)
            return false
        } else if (newPass.length < 6) {
            ViewUtils.showSnackBar(
                binding!!.newPasswordParent,
                "Password should have at least 6 digits",
                this
            )
            return false
        }

        val confirm = binding!!.confirmPasswordET.text.toString().trim()
        if (confirm.isEmpty()) {
            ViewUtils.showSnackBar(
                binding!!.newPasswordParent,
                "Confirm password is required",
                this
            )
            return false
        } else if (confirm.length < 6) {
            ViewUtils.showSnackBar(
                binding!!.newPasswordParent,
                "Password should have at least 6 digits",
                this
            )
            return false
        }

        if (newPass != confirm) {
            ViewUtils.showSnackBar(binding!!.newPasswordParent, "Password didn't match", this)
            return false
        }
        return true
    }
}
