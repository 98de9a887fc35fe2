/*
 * Shows a logged-in user's referral screen: the invite link, a QR image, the number of referred
 * users and the commission, with buttons to copy or share the link and to send an invite message.
 * onCreate reads the stored keys and the user id, then starts the Volley requests for referral
 * stats and the QR code, and the Retrofit dashboard call. The dashboard reply fills refer_message
 * and refer_link, then starts getMyRefCode, which puts refer_link into the invite text view. The
 * copy, share and invite buttons read that view when tapped, so before the chain finishes they use
 * whatever text it already holds.
 */
package com.welveto.sarabets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.welveto.sarabets.SharedPrefObject.getAppKey
import com.welveto.sarabets.SharedPrefObject.getPref
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import kotlin.text.substringAfter

class ReferCode : AppCompatActivity() {
    lateinit var txtInviteLink: TextView
    lateinit var btnShare: Button
    lateinit var btnCopy: Button
    lateinit var txtUsers: TextView
    lateinit var txtCommission: TextView
    lateinit var btnAddUser: AppCompatButton
    /**
     * userId is read from UserPref in onCreate and sent by all three Volley requests; an empty
     * value means the user is not logged in.
     */
    var userId = ""
    /**
     * otp, refer_message and refer_link stay "" until the dashboard reply arrives, and remain ""
     * for any field that reply lacks.
     */
    var otp: String = ""
    var refer_message: String = ""
    var refer_link: String = ""
    var uniqueTokenKey: String = ""
    var apikey: String = ""
    var updateFlag: String = ""
    var apiInterface: ApiInterface? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refer_code)

        // getAppKey and getPref return "" for a missing key, so these fields hold "" rather than
        // null when nothing was stored.
        apikey = getAppKey(this@ReferCode,"AppKey").toString()
        // updateFlag reads the "UniqueToken" key from the appKey file, while uniqueTokenKey reads
        // the same key from the UserPref file; only uniqueTokenKey is sent to the server here.
        updateFlag = getAppKey(this@ReferCode,"UniqueToken").toString()
        uniqueTokenKey = getPref(this@ReferCode,"UniqueToken").toString()

        val retrofit = ApiClient.client

        // The !! throws NullPointerException if ApiClient.client is null, before any view is
        // bound.
        apiInterface = retrofit!!.create(
            ApiInterface::class.java
        )

        txtInviteLink = findViewById(R.id.txtInviteLink)
        btnCopy = findViewById(R.id.btnCopyLink)
        btnShare = findViewById(R.id.btnShare)
        txtUsers = findViewById(R.id.txtUsers)
        txtCommission = findViewById(R.id.txtCommission)
        btnAddUser = findViewById(R.id.btnAddUser)

        userId = getPref(this@ReferCode, "userId") ?: ""

        // Returning here leaves the views bound but starts no request and attaches no click
        // listener, so the buttons do nothing.
        if (userId.isEmpty()) {
            Toast.makeText(this, "User not logged in", Toast.LENGTH_SHORT).show()
            return
        }

        // Three requests run at once; getMyRefCode follows the dashboard call, which supplies
        // refer_link. Each Volley call builds its own request queue.
        getReferralData();
        loadQRCode()
        getDashboardData()

        btnCopy.setOnClickListener {

            val clipboard = getSystemService(CLIPBOARD_SERVICE)
            as ClipboardManager
            // Copies whatever the invite view shows at tap time; "link" is only the clip's label.
            val clip = ClipData.newPlainText("link", txtInviteLink.text.toString())
            clipboard.setPrimaryClip(clip)

            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
        }

        btnShare.setOnClickListener {

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, txtInviteLink.text.toString())

            // createChooser makes the system show an app picker every time instead of reusing a
            // default app.
            startActivity(Intent.createChooser(intent, "Share via"))
        }

        btnAddUser.setOnClickListener {
            val code = txtInviteLink.text.toString().substringAfter("af_code=")

            // If the dashboard has not answered yet, refer_message is "" and the message is a
            // space followed by the code.
            val shareMessage = refer_message + " " + code

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)

            startActivity(Intent.createChooser(intent, "Invite Friends"))
        }
    }

    /**
     * Checks that the server has a referral code for userId before showing the invite link; in
     * this class it is called only from getDashboardData's success path.
     */
    fun getMyRefCode() {

        if (userId.isEmpty()) {
            Toast.makeText(this, "User not logged in", Toast.LENGTH_SHORT).show()
            return
        }

        val url = "https://api.sample-host.example/auth/get_user.php"
        val request: StringRequest = object : StringRequest(
            Request.Method.POST,
            url, { response ->
                // A reply that is not JSON ends like a failed request.
                try {
                    val obj = JSONObject(response)
                    // optBoolean gives false when "status" is missing or not a boolean, so such a
                    // reply takes the message branch.
                    val status = obj.optBoolean("status")
                    if (status) {
                        // optString yields "" for a missing "ref_code", which leaves the invite
                        // view unchanged.
                        val refCode = obj.optString("ref_code")

                        if (!refCode.isNullOrEmpty()) {
                            // Shows refer_link, not refCode; refer_link is filled by getDashboardData,
                            // which starts this request once it has it.
                            txtInviteLink.text = refer_link
                        }
                    } else {
                        // A missing "message" gives "", so the toast can be empty.
                        Toast.makeText(this, obj.optString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show()
                }

            },
            { Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show() }
        ) {
            // getParams makes Volley send user_id as a form-encoded field in the POST body.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = userId
                return params
            }
        }
        Volley.newRequestQueue(this).add(request)
    }

    /**
     * Fetches the referred-user count and commission for userId and writes them into the two text
     * views.
     */
    fun getReferralData() {
        val url = "https://api.sample-host.example/auth/get_referral_data.php"

        val queue = Volley.newRequestQueue(this)

        val request: StringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener { response ->
                // A reply that is not JSON, or lacks "users" or "commission", ends like a failed
                // request and leaves the fields it has not reached unchanged.
                try {
                    val obj = JSONObject(response)
                    // getString turns a numeric JSON value into its text, so a value of 12 is
                    // shown as "12".
                    txtUsers.setText(obj.getString("users"))
                    txtCommission.setText(obj.getString("commission"))
                } catch (e: JSONException) {
                    Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show()
                }
            },
            { Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show() }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = userId
                return params
            }
        }


        queue.add(request)
    }

    /**
     * Requests a QR image URL for userId, passed as a GET query parameter, and loads it into
     * imgQRCode.
     */
    fun loadQRCode() {

        val url =
            "https://api.sample-host.example/auth/generate_qr.php?user_id=$userId"

        val queue = Volley.newRequestQueue(this)

        val request = StringRequest(Request.Method.GET, url,

            Response.Listener { response ->
                // Glide refuses a destroyed activity, so a reply after the screen is left loads nothing.
                if (isDestroyed) return@Listener
                // The QR URL is taken straight from the response; Glide shows the qr drawable
                // while loading and if the load fails. A reply that is not JSON or lacks the URL
                // leaves the placeholder.
                try {
                    val json = JSONObject(response)
                    // getString throws JSONException when "qr_url" is missing, which the catch
                    // below handles.
                    val qrUrl = json.getString("qr_url")

                    Glide.with(this)
                        .load(qrUrl)
                        .placeholder(R.drawable.qr)
                        .error(R.drawable.qr)
                        .into(findViewById<ImageView>(R.id.imgQRCode))
                } catch (e: JSONException) {
                    // Parse failures are only logged; the user sees no message.
                    e.printStackTrace()
                }
            },

            {

            })

        queue.add(request)
    }

     /*Api*/
    private fun getDashboardData() {

        val obj = JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", apikey)
            addProperty("unique_token", uniqueTokenKey)
        }
        // The loader shown here is hidden in both onResponse and onFailure, so it is cleared once
        // the enqueued call finishes either way.
        Loader.show(this)
        val call: Call<JsonObject>? = apiInterface?.apiGetDashboardGameData(obj)

        call?.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: retrofit2.Response<JsonObject?>
            ) {
                Loader.hide()
                val body = response.body()
                // Retrofit returns a null body for a non-2xx status as well as for an empty reply,
                // so both cases end here.
                if (body == null) {
                    ViewUtils.toast("Server response empty", applicationContext)
                    return
                }
                try {
                    // A missing "status" counts as false; a value that cannot be read as a boolean
                    // throws, and the catch below reports it as a parsing error.
                    val status = body.get("status")?.asBoolean ?: false
                    var message = body.get("msg")?.asString
                    if (!status) {
                        message = message ?: "Something went wrong"
                        ViewUtils.toast(message, applicationContext)
                        return
                    }

                    otp = body.get("otp")?.asString ?: ""
                    refer_message = body.get("refer_message")?.asString ?: ""
                    refer_link = body.get("refer_link")?.asString ?: ""
                    // getMyRefCode starts only after refer_link has been set, which is the order
                    // it relies on to show the link.
                    getMyRefCode()

                } catch (e: Exception) {
                    e.printStackTrace()
                    ViewUtils.toast("Parsing error", applicationContext)
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                // Reached when no HTTP response arrives at all, for example when the connection
                // fails.
                ViewUtils.toast("Network error", applicationContext)
            }

        })
    }
}
