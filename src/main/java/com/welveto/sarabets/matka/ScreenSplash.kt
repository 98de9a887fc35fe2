/*
 * Shows an animated splash, fetches an app key from the server and then routes the user onward.
 * onCreate starts the logo scale-in and, after one second, a typewriter reveal of the app name.
 * Only when a network connection is found does it call getAppKey, whose Retrofit callback runs on
 * the main thread. A successful reply passes the key through Encrypt, which writes it and a flag
 * into shared preferences. 2.5 seconds later the screen opens CheckUser, ScreenHome or Permission
 * and finishes. onCreate also syncs four messaging topic subscriptions with the saved notification
 * settings.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenSplashBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenSplash : AppCompatActivity() {

    /**
     * Filled from the "UniqueToken" preference in onCreate; Encrypt.encode later overwrites that
     * preference with updateFlags.
     */
    var uniqueToken = ""
    var apiInterface: ApiInterface? = null
    /**
     * Value written under "UniqueToken" once an app key has been stored.
     */
    private val updateFlags = "1"
    private lateinit var binding: ActivityScreenSplashBinding
    private lateinit var logo: ImageView
    private lateinit var appName: TextView
    private val text = "Sara Bets"
    /**
     * Count of characters of text currently shown; it is never reset, so the typing effect runs
     * once per activity instance.
     */
    private var index = 0
    /**
     * Milliseconds between typed characters.
     */
    private val delay: Long = 120

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_splash)

        //Hooks

        logo = findViewById(R.id.splashLogo)
        appName = findViewById(R.id.appName)

        //Animation

        startLogoAnimation()

        //Typing

        Handler(Looper.getMainLooper()).postDelayed({
            startTyping()
        }, 1000)

        val retrofit = ApiClient.getClient()
        // apiInterface must be set here before getAppKey runs, since that method dereferences it
        // with !!.
        apiInterface = retrofit!!.create(ApiInterface::class.java)

        uniqueToken= SharedPrefObject.getPref(this,"UniqueToken").toString()

        // Without a connection only a toast is shown and no request is made, so the splash never
        // navigates away.
        if(ViewUtils.checkNetworkConnection(this) ) {

            getAppKey()
        }else{

            ViewUtils.toast("something went wrong",this)
        }

        // Each launch re-applies all four topic choices, so a topic switched off in settings is
        // unsubscribed even if it was subscribed before; the subscribe and unsubscribe calls are
        // asynchronous and their results are not awaited.
        if (SessionManager.NotifyPref.isEnabled(this)) {
            FirebaseMessaging.getInstance().subscribeToTopic("all")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all")
        }

// For Starline Notifications
        if (SessionManager.NotifyPref.isStarlineEnabled(this)) {
            FirebaseMessaging.getInstance().subscribeToTopic("starline")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("starline")
        }

// For Gali Notifications
        if (SessionManager.NotifyPref.isGaliEnabled(this)) {
            FirebaseMessaging.getInstance().subscribeToTopic("gali")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("gali")
        }

// For Notices
        if (SessionManager.NotifyPref.isNoticeEnabled(this)) {
            FirebaseMessaging.getInstance().subscribeToTopic("notice")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("notice")
        }
    }

    private fun startLogoAnimation() {

        // Fades the logo in while growing it to 110% over 900 ms; the end action then settles it
        // back to normal size over 300 ms.
        logo.animate()
            .alpha(1f)
            .scaleX(1.1f)
            .scaleY(1.1f)
            .setDuration(900)
            .withEndAction {

                logo.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
            }
            .start()
    }

    private fun startTyping() {

        val handler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                // index runs from 0 through text.length, so "Sara Bets" (9 characters) takes 10
                // ticks of 120 ms, showing "" then "S" and so on up to the full name; once index
                // reaches 10 the runnable stops reposting itself.
                if (index <= text.length) {
                    appName.text = text.substring(0, index)
                    index++
                    handler.postDelayed(this, delay)
                }
            }
        }
        handler.post(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun getAppKey() {

        val para = JsonObject()
        // Asks for the production key.
        para.addProperty("env_type","Prod")
        val call: Call<JsonObject> = apiInterface!!.apiGetAppkey(para)!!
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                // An error reply ends as a failure; the "status" and "msg" fields are read without
                // checks, so a missing field throws inside the callback.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                // A false status shows the server's message and leaves the user on the splash.
                if (!status) {

                    ViewUtils.toast(msg,this@ScreenSplash)

                } else {
                    val app_key = body["app_key"].asString

                    val encrypt = Encrypt()

                    // Stores the key in preferences as a side effect; the returned string is not
                    // used here.
                    encrypt.cryptop(app_key)

                    // Navigation waits 2500 ms so the splash stays on screen after the key
                    // arrives.
                    Handler(mainLooper).apply {

                        postDelayed(
                            {
                                val userMobile =
                                    SharedPrefObject.getPref(this@ScreenSplash, "userMobile")

                                // A missing or empty saved mobile number sends the user to
                                // CheckUser; otherwise Permission is shown until all permissions
                                // are granted, and then ScreenHome.
                                if (userMobile.isNullOrEmpty()) {

                                    val intent = Intent(this@ScreenSplash, CheckUser::class.java)
                                    startActivity(intent)
                                } else {

                                    if (PermissionUtils.allPermissionsGranted(this@ScreenSplash)) {

                                        val intent =
                                            Intent(this@ScreenSplash, ScreenHome::class.java)
                                        startActivity(intent)
                                    } else {

                                        val intent =
                                            Intent(this@ScreenSplash, Permission::class.java)
                                        startActivity(intent)
                                    }
                                }

                                // Finishing removes the splash from the back stack, so Back from
                                // the next screen does not return here.
                                finish()

                            },
                            2500
                        )
                    }
                }
            }

            // Also reached from onResponse when the body is null, so network errors and error
            // replies show the same toast.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                ViewUtils.toast("Something Went Wrong",this@ScreenSplash)
            }
        })

    }

    private inner class Encrypt {
        fun cryptop(args: String) {
            val str = args
            // Shift applied to every character after the first 15.
            val k = -3
            encode(str, k)
        }

        // Keeps the first 15 characters and shifts the rest by k, then stores the result as the app key.
        fun encode(str: String, k: Int): String {
            val length = str.length

            var encodedString = ""
            var nothingencoded = ""

            // Copies the first 15 characters unchanged; a key shorter than 15 characters throws
            // here.
            for (i in 0..14) {
                val c = str[i]
                val newAscii = c.code

                val newChar = newAscii.toChar()
                nothingencoded += newChar
            }

            for (i in 15 until length) {
                val c = str[i]
                val ascii = c.code
                val newAscii = ascii + k
                val newChar = newAscii.toChar()

                // Out-of-range results are wrapped by adding 26. With k = -3, 'a' (97) becomes 94,
                // which lies between 90 and 97, so 120 ('x') is stored. 'A' (65) becomes 62, which
                // is below 65, so 88 ('X') is stored. 'd' (100) becomes 97 ('a') and is kept as
                // is.
                if (newAscii > 122) {
                    encodedString += (newAscii + 26).toChar()
                } else if (newAscii > 90 && newAscii < 97) {
                    encodedString += (newAscii + 26).toChar()
                } else if (newAscii < 65) {
                    encodedString += (newAscii + 26).toChar()
                } else {
                    encodedString += newChar
                }

            }
            // The combined string is stored under "AppKey" before the "UniqueToken" flag, and
            // putAppKey is used for both.
            SharedPrefObject.putAppKey(this@ScreenSplash, "AppKey", nothingencoded + encodedString)
            SharedPrefObject.putAppKey(this@ScreenSplash, "UniqueToken", updateFlags)

            return nothingencoded + encodedString

        }
    }

}
