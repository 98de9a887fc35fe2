/*
 * Runs the sign-in screen. On start it loads the admin contact details, and on a tap it checks the
 * typed mobile number and password, then posts them to the login API. On a successful reply it
 * saves the user fields to shared preferences and opens the home screen in place of the whole
 * task. onCreate fills the binding, API interface, app key and device id before anything else
 * runs, and both request methods read all four.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenSignInBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenSignIn : AppCompatActivity() {

    /**
     * Set once in onCreate from ApiClient; both request methods dereference it with !!, so they
     * may only run after onCreate has assigned it.
     */
    var apiInterface: ApiInterface? = null
    var bind: ActivityScreenSignInBinding? = null
    var apiKey : String = ""
    /**
     * Assigned in onCreate from the platform's ANDROID_ID setting before any request is made, and
     * sent in the login body as device_id.
     */
    private lateinit var deviceId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_screen_sign_in)

        // The app key and device id must be read here, ahead of getSocialData at the end of
        // onCreate, which sends apiKey.
        apiKey = SharedPrefObject.getAppKey(this,"AppKey").toString()
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val retrofit = ApiClient.getClient()
        apiInterface = retrofit?.create(ApiInterface::class.java)

        val mobile = intent.getStringExtra("mobile")

        // When the launching intent carries a non-empty "mobile" extra, the number is filled in
        // and the field is locked so the user cannot edit it.
        if (!mobile.isNullOrEmpty())
        {
            bind!!.etMobile.setText(mobile)
            bind!!.etMobile.isEnabled = false
        }



        bind!!.btnRegister.setOnClickListener { Intent(this,ScreenRegister::class.java).also { startActivity(it) } }

        bind!!.tvForogtPass.setOnClickListener { Intent(this,ScreenForgotPassword::class.java).also { startActivity(it) } }

        bind!!.loginBtn.setOnClickListener {
            // The network check comes first, so an offline tap shows a generic toast and never
            // runs validation or the request.
            if(ViewUtils.checkNetworkConnection(this)) {
                if (validateLoginInput()) {
                    userLogin()
                }
            }
            else
                ViewUtils.toast("something went wrong",this)
        }

        getSocialData()

    }

    private fun getSocialData()
    {
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type","Prod")
        jsonObject.addProperty("app_key",apiKey)

        Loader.show(this)
        // The Loader shown just above is hidden in each branch of onResponse and in onFailure.
        apiInterface!!.apiGetSocialData(jsonObject)!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // An error reply ends as a failure; a missing "status" or "msg" key throws, so
                // the loader stays visible.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                if (status) {
                    // These keys are read as soon as status is true, so a reply missing any of
                    // them throws here, before the click listener below is attached.
                    val adminWhatsapp = body["mobile_no"].asString
                    val adminMobile = body["mobile_1"].asString
                    val teligram_no = body["telegram_no"].asString

                    bind!!.tvWhatsapp.text = adminWhatsapp

                    // The listener is attached only after a successful reply, so until then
                    // tapping this row does nothing.
                    bind!!.llWhatsapp.setOnClickListener {
                        // on below line we are creating a variable for url.
                        val url = "https://api.whatsapp.com/send?phone=$adminWhatsapp"

                        try {
                            // here we are creating an intent to open whatsapp.
                            // on below line we are setting action for our intent.
                            // on below line we are setting data for our intent.
                            Intent("android.intent.action.VIEW").also {
                                it.data  = Uri.parse(url)
                                startActivity(it)
                            }

                        } catch (e: Exception) {
                            ViewUtils.toast("Whatsapp app not installed in your phone",this@ScreenSignIn)

                        }
                    }
                    Loader.hide()
                }
                else{
                    Loader.hide()
                    ViewUtils.toast(msg,this@ScreenSignIn)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong",this@ScreenSignIn)
            }

        })
    }

    /**
     * Runs the checks in order and stops at the first one that fails, showing its snackbar. For
     * example, mobile "12345" fails the length check; "1234567890" passes it, and so does any
     * longer trimmed input, because the check is only a minimum. The password must then be
     * non-empty and at least 6 characters after trimming.
     */
    private fun validateLoginInput(): Boolean {
        if (!bind!!.etMobile.text.toString().trim().isNotEmpty()){
            ViewUtils.showSnackBar(bind!!.loginParent,"Mobile Number is required",this)
            return false
        }else if (!((bind!!.etMobile.text.toString()).trim().length >= 10) ){
            ViewUtils.showSnackBar(bind!!.loginParent,"Please Add 10 Digits Mobile Number ",this)
            return false
        }
        else if (!bind!!.etPassword.text.toString().trim().isNotEmpty()){
            ViewUtils.showSnackBar(bind!!.loginParent,"Password is Required",this)
            return false
        }else if ( !((bind!!.etPassword.text.toString()).trim().length >= 6)){
            ViewUtils.showSnackBar(bind!!.loginParent,"Password should have at least 6 digits",this)
            return false
        }
        return true
    }

    private fun userLogin(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type","Prod")
        jsonObject.addProperty("app_key",apiKey)
        jsonObject.addProperty("device_id",deviceId)
        // The trimmed text is sent here, so it matches exactly what validateLoginInput checked.
        jsonObject.addProperty("mobile",bind!!.etMobile.text.toString().trim() )
        jsonObject.addProperty("password",bind!!.etPassword.text.toString().trim())

        Loader.show(this)

        apiInterface!!.apiUserLogin(jsonObject)!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                if (status) {
                    val userName = body["user_name"].asString
                    val userMobile = body["mobile"].asString
                    val userToken = body["unique_token"].asString
                    val userId = body["user_id"].asString

                    // The name, mobile, id and token from the reply are stored under these four
                    // keys before the home screen starts.
                    SharedPrefObject.setPref(this@ScreenSignIn,"userName",userName)
                    SharedPrefObject.setPref(this@ScreenSignIn,"userMobile",userMobile)
                    SharedPrefObject.setPref(this@ScreenSignIn,"userId",userId)
                    SharedPrefObject.setPref(this@ScreenSignIn,"UniqueToken",userToken)

                    Intent(this@ScreenSignIn,ScreenHome::class.java).apply {
                        this.putExtra("location","login")
                        startActivity(this)
                        // finishAffinity closes this activity and every activity below it in the
                        // task, so pressing back on the home screen cannot return to sign-in.
                        finishAffinity()
                    }
                    ViewUtils.toast(msg,this@ScreenSignIn)
                    Loader.hide()
                } else {
                    Loader.hide()
                    ViewUtils.toast(msg,this@ScreenSignIn)
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong",this@ScreenSignIn)
            }

        })
    }
}
