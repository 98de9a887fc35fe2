/*
 * Shows the signed-in user's profile and lets them edit it: onCreate reads the app key and unique
 * token from shared preferences, then, if the network check passes, posts them to the profile and
 * contact-details endpoints and fills the form and contact text views from the replies. Name and
 * email start disabled; the edit button unlocks them, and a successful update locks them again and
 * reloads the profile. The contact dialog builds its intents from the text that contactDetails
 * wrote into the binding. Every request body carries env_type, app_key and unique_token, and the
 * three fields they use are set in onCreate before any handler can fire.
 */
package com.welveto.sarabets.matka

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenUserProfileBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenUserProfile : AppCompatActivity() {

    /**
     * Assigned by setContentView in onCreate; every click handler and network callback reads and
     * writes views through it.
     */
    lateinit var binding: ActivityScreenUserProfileBinding
    private var apikey: String? = null
    private var uniqueTokenKey: String? = null
    /**
     * Created once in onCreate; each request method dereferences it with !!, so none of them may
     * run before onCreate.
     */
    private var apiInterface: ApiInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_user_profile)
        apikey = SharedPrefObject.getAppKey(this, "AppKey")
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken")
        // The !! makes a null client fail here at start rather than at the first request.
        apiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

        // When the check fails both loads are skipped, leaving the form and contact views
        // unfilled, but all handlers below are still attached.
        if (ViewUtils.checkNetworkConnection(this)) {
            userProfile()
            contactDetails()
        } else {
            ViewUtils.toast("Something went wrong", this)
        }

        // Read-only until the edit button is tapped; a successful save in updateUserProfile turns
        // them off again.
        binding.etUserName.isEnabled = false
        binding.etUserEmail.isEnabled = false

        // Enables both fields and submit, then hides itself; updateUserProfile undoes each of
        // these steps on success.
        binding.editProfileBtn.setOnClickListener {
            binding.etUserName.isEnabled = true
            binding.etUserEmail.isEnabled = true
            binding.profileSubmitBtn.isEnabled = true
            binding.profileSubmitBtn.setBackgroundResource(R.drawable.btn_bg)
            binding.editProfileBtn.visibility = View.GONE
        }

        binding.profileSubmitBtn.setOnClickListener {
            val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(binding.etUserEmail.text.toString().trim()).matches()
            if (binding.etUserEmail.text.toString().trim().isNotEmpty()) {
                if (!isEmailValid) {
                    ViewUtils.showSnackBar(binding.profileParent, "Please enter valid email", this)
                } else {
                    updateUserProfile()
                }
            } else {
                updateUserProfile()
            }
        }

        binding.profileBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.llProfileLogout.setOnClickListener {
            logoutUser()
        }
        // 1. Init
        binding.switchNotification.isChecked = SessionManager.NotifyPref.isEnabled(this)

// 2. Toggle
        binding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            SessionManager.NotifyPref.setEnabled(this, isChecked)

            // The saved state was applied before this listener was attached, so restoring it on
            // create does not run this branch; the toast shows at once without waiting for the
            // topic change to finish.
            if (isChecked) {
                FirebaseMessaging.getInstance().subscribeToTopic("all")
                Toast.makeText(this, "Notifications Enabled", Toast.LENGTH_SHORT).show()
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("all")
                Toast.makeText(this, "Notifications Disabled", Toast.LENGTH_SHORT).show()
            }
        }

        binding.language.setOnClickListener {

            startActivity(Intent(this, Screenlanguage::class.java))

        }

        binding.llChangePassView.setOnClickListener {
            showChangePasswordDialog()
        }

        binding.llContactUsView.setOnClickListener {
            showContactDialog()
        }

    }
    /**
     * Inflates a new view and dialog on each call. The dialog stays open after a failed check or a
     * false status so the user can retry; only status true dismisses it.
     */
    private fun showChangePasswordDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val changePasswordView = inflater.inflate(R.layout.change_password_popup, null)
        dialogBuilder.setView(changePasswordView)

        val alertDialog = dialogBuilder.create()
        // A transparent window background leaves the inflated popup layout's own background as the
        // only one visible.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val currentPass = changePasswordView.findViewById<TextInputEditText>(R.id.cpCurrentPasswordET)
        val newPass = changePasswordView.findViewById<TextInputEditText>(R.id.cpNewPasswordET)
        val confirmPass = changePasswordView.findViewById<TextInputEditText>(R.id.cpConfirmPasswordET)
        val submitBtn = changePasswordView.findViewById<AppCompatButton>(R.id.changePasswordSubmitBtn)

        submitBtn.setOnClickListener {
            val oldPassword = currentPass.text.toString().trim()
            val newPassword = newPass.text.toString().trim()
            val confirmPassword = confirmPass.text.toString().trim()

            // Checks run in this order on trimmed text, so "  abc12 " becomes "abc12", length 5,
            // and is rejected as too short even if the confirm field matches.
            if (oldPassword.isEmpty()) {
                ViewUtils.toast("Please enter old password", this@ScreenUserProfile)
            } else if (newPassword.length < 6) {
                ViewUtils.toast("Password minimum 6 digit", this@ScreenUserProfile)
            } else if (newPassword != confirmPassword) {
                ViewUtils.toast("Confirm password not match", this@ScreenUserProfile)
            } else {
                // Inside this lambda this is still the activity, since a Kotlin lambda does not
                // rebind it.
                Loader.show(this)
                val jsonObject = JsonObject()
                jsonObject.addProperty("env_type", "Prod")
                jsonObject.addProperty("app_key", apikey)
                jsonObject.addProperty("unique_token", uniqueTokenKey)
                jsonObject.addProperty("old_pass", oldPassword)
                jsonObject.addProperty("new_pass", newPassword)
                val call = apiInterface!!.apiChangePassword(jsonObject)
                call!!.enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                        Loader.hide()
                        // An error reply ends as a failure; a body must contain a boolean "status"
                        // and a string "msg".
                        val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                        // The server message is toasted whatever the status; a missing key or
                        // wrong type throws here instead of reaching onFailure.
                        val status = body["status"].asBoolean
                        val msgFromAPI = body["msg"].asString
                        ViewUtils.toast(msgFromAPI, this@ScreenUserProfile)
                        if (status) {
                            alertDialog.dismiss()
                        }
                    }

                    // Reached on network errors and, through the redirect above, on replies with
                    // no body.
                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        Loader.hide()
                        ViewUtils.toast("Something Went Wrong", this@ScreenUserProfile)
                    }
                })
            }
        }
        alertDialog.show()
    }

    /**
     * Builds a dialog whose four rows each hand off to another app, using the contact values that
     * contactDetails put into the binding, or whatever those views hold if that reply has not
     * arrived.
     */
    @SuppressLint("SetTextI18n", "UseKtx")
    private fun showContactDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val contactView = inflater.inflate(R.layout.contact_us_popup, null)
        dialogBuilder.setView(contactView)

        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val llWhatsappView = contactView.findViewById<LinearLayout>(R.id.llWhatsappView)
        val llTelegramView = contactView.findViewById<LinearLayout>(R.id.llTelegramView)
        val llPhoneView = contactView.findViewById<LinearLayout>(R.id.llPhoneView)
        val llEmailView = contactView.findViewById<LinearLayout>(R.id.llEmailView)

        llWhatsappView.setOnClickListener {
            val url = "https://api.whatsapp.com/send?phone=" + binding.tvContactWhatsApp.text.toString()
            val opetIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(opetIntent)
        }

        llTelegramView.setOnClickListener {
            // This view holds the reply's mobile_2 value (see contactDetails), which becomes the
            // path after telegram.me/.
            val url = "https://telegram.me/" + binding.tvContactTelegram.text.toString()
            val opetIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(opetIntent)
        }

        llPhoneView.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + binding.tvContactPhone.text.toString())
            startActivity(callIntent)
        }

        llEmailView.setOnClickListener {
            // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; with none installed
            // startActivity throws ActivityNotFoundException, shown here as a toast.
            val composeIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + binding.tvContactEmail.text.toString()))
            try {
                startActivity(composeIntent)
            } catch (e: ActivityNotFoundException) {
                ViewUtils.toast("Email app not installed in your phone", this@ScreenUserProfile)
            }
        }
        alertDialog.show()
    }

    /**
     * The prompt cannot be dismissed by tapping outside; "No" just closes it.
     */
    private fun logoutUser() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to Logout?").setCancelable(false).setNegativeButton("No", null).setPositiveButton("Yes") { dialogInterface: DialogInterface, i: Int ->
            SharedPrefObject.clearPref(this@ScreenUserProfile)
            val intent = Intent(this@ScreenUserProfile, ScreenSignIn::class.java)
            startActivity(intent)
            finishAffinity()
        }.show()
    }

    /**
     * Sends the trimmed name and email, either of which may be empty. On a false status the fields
     * stay editable so the user can correct them.
     */
    private fun updateUserProfile() {
        Loader.show(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)
        jsonObject.addProperty("email", binding.etUserEmail.text.toString().trim())
        jsonObject.addProperty("user_name", binding.etUserName.text.toString().trim())
        val call = apiInterface!!.apiUpdateProfile(jsonObject)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                Loader.hide()
                // A null body gets the same generic toast as a network error.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msgFromAPI = body["msg"].asString
                ViewUtils.toast(msgFromAPI, this@ScreenUserProfile)

                if (status) {
                    binding.etUserName.isEnabled = false
                    binding.etUserEmail.isEnabled = false
                    binding.profileSubmitBtn.isEnabled = false
                    binding.profileSubmitBtn.setBackgroundResource(R.drawable.disabled_btn)
                    binding.editProfileBtn.visibility = View.VISIBLE
                    // Reloads so the fields show what the server stored rather than what was
                    // typed.
                    userProfile()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", this@ScreenUserProfile)
            }
        })
    }

    private fun userProfile() {

        // The loader is hidden in both callbacks, so it closes whether the request succeeds or
        // fails.
        Loader.show(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)
        val call = apiInterface!!.apiGetProfile(jsonObject)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                Loader.hide()
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                if (status) {
                    // Each entry overwrites the same three views, so with several entries the last
                    // one wins, and an empty array leaves the fields unchanged.
                    val profileArray = body["profile"].asJsonArray
                    for (i in 0 until profileArray.size()) {
                        val profile = profileArray[i].asJsonObject
                        binding.etUserName.setText(profile["user_name"].asString)
                        binding.etUserEmail.setText(profile["email"].asString)
                        // The mobile number goes to a text view rather than an input, so it can
                        // never be edited here.
                        binding.tvUserMobile.text = profile["mobile"].asString
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", this@ScreenUserProfile)
            }
        })
    }

    /**
     * Runs alongside userProfile from onCreate but shows no loader and reports nothing to the
     * user.
     */
    private fun contactDetails() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apikey)
        jsonObject.addProperty("unique_token", uniqueTokenKey)
        val call = apiInterface!!.apiGetContactDetails(jsonObject)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                if (status) {
                    // These four views feed the contact dialog: whatsapp_no for WhatsApp, mobile_1
                    // for the dialer, mobile_2 for Telegram and email_1 for mail.
                    binding.tvContactWhatsApp.text = body["whatsapp_no"].asString
                    binding.tvContactPhone.text = body["mobile_1"].asString
                    binding.tvContactTelegram.text = body["mobile_2"].asString
                    binding.tvContactEmail.text = body["email_1"].asString
                }
            }

            // Failures, including a null body redirected here, are silent and leave the contact
            // views with their previous text.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {}
        })
    }
}
