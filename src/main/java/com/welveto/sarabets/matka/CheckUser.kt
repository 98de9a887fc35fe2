/*
 * Asks the server whether a mobile number already has an account, and then sends the user to
 * sign-in or registration. onCreate reads the stored app key and the device's ANDROID_ID, and it
 * builds the Retrofit service. checkUser then validates the input, posts a JSON request and shows
 * a loader while it waits. The response's boolean "status" picks the next screen, and the number
 * is passed along as the "mobile" extra.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckUser : AppCompatActivity() {

    private lateinit var etMobile: EditText
    private lateinit var btnContinue: AppCompatButton
    /**
     * Filled in onCreate from the stored "AppKey" preference and sent as app_key with every check.
     */
    var apiKey = ""
    private var deviceId = ""
    var apiInterface: ApiInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_user)

        etMobile = findViewById(R.id.etMobile)
        btnContinue = findViewById(R.id.btnContinue)

        // 🔐 API KEY & DEVICE ID
        apiKey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        // The ANDROID_ID is sent as device_id, together with the number.
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)

        btnContinue.setOnClickListener {
            checkUser()
        }
    }

    /**
     * The only input check is length: the trimmed text must be exactly 10 characters, so "
     * 9876543210 " passes as "9876543210", and a 9-character entry stops here with a toast and no
     * request.
     */
    private fun checkUser() {

        val mobile = etMobile.text.toString().trim()

        if (mobile.length != 10) {
            ViewUtils.toast("Enter valid mobile number", this)
            return
        }

        // The request sends env_type fixed to "Prod", followed by the key, device id and number
        // gathered above.
        val request = JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", apiKey)
            addProperty("device_id", deviceId)
            addProperty("mobile", mobile)
        }

        // The loader stays up until a callback fires; both onResponse and onFailure hide it first,
        // so it is dismissed on every outcome.
        Loader.show(this)

        apiInterface!!.apiForgotCheckMobile(request)?.enqueue(object : Callback<JsonObject> {

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Loader.hide()

                // Retrofit leaves body() null for non-2xx responses or an empty body, so these are
                // reported as an invalid response.
                if (response.body() == null) {
                    ViewUtils.toast("Invalid server response", this@CheckUser)
                    return
                }

                val status = response.body()!!["status"].asBoolean
                val msg = response.body()!!["msg"].asString

                // status true means the number is registered. The sign-in path finishes this
                // screen, but the register path leaves it on the back stack, so back from
                // registration returns to number entry.
                if (status) {
                    // ✅ USER EXISTS → LOGIN
                    val intent = Intent(this@CheckUser, ScreenSignIn::class.java)
                    intent.putExtra("mobile", mobile)
                    startActivity(intent)
                    finish()

                } else {
                    // ❌ USER NOT FOUND → REGISTER
                    val intent = Intent(this@CheckUser, ScreenRegister::class.java)
                    intent.putExtra("mobile", mobile)
                    startActivity(intent)
                }
            }

            // Network or conversion failures land here with a generic toast, and the user can tap
            // Continue again to retry.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something went wrong", this@CheckUser)
            }
        })
    }
}
