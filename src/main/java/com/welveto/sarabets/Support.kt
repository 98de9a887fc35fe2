/*
 * Shows the support screen, where the user reaches the admin by phone, WhatsApp or Telegram, and
 * offers a bottom bar to the app's other main screens. onCreate reads the stored app key, builds
 * the API interface and then calls socialData, which sends that key to the server. Only a
 * successful reply attaches click handlers to the three contact rows, so taps made before then do
 * nothing. The bottom bar is styled with the support icon marked, each tab opens its screen with a
 * slide animation, and only the bids tab also closes this screen.
 */
package com.welveto.sarabets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.welveto.sarabets.ViewUtils.toast
import com.welveto.sarabets.matka.BidDashboard
import com.welveto.sarabets.matka.Fund
import com.welveto.sarabets.matka.ScreenHome
import com.welveto.sarabets.matka.Transaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Support : AppCompatActivity() {
    /**
     * Set in onCreate before socialData runs, because socialData dereferences it with !!.
     */
    private var apiInterface: ApiInterface? = null
    /**
     * Sent to the server as "app_key" in the social data request.
     */
    private var apiKey:String? =null

    private lateinit var llPhone: LinearLayout
    private lateinit var llWhatsapp: LinearLayout
    private lateinit var llTelegram: LinearLayout

    /**
     * Lazy, so findViewById runs on first access, which must come after setContentView has
     * inflated the layout.
     */
    private val nav_bids: LinearLayout by lazy {findViewById(R.id.nav_bids)}
    private val nav_passbook: LinearLayout by lazy {findViewById(R.id.nav_passbook)}
    private val nav_home: LinearLayout by lazy {findViewById(R.id.nav_home)}
    private val nav_funds: LinearLayout by lazy {findViewById(R.id.nav_funds)}
    private val nav_support: LinearLayout by lazy {findViewById(R.id.nav_support)}
    private val iconHome: ImageView by lazy { findViewById(R.id.iconHome) }
    private val iconFunds: ImageView by lazy {findViewById(R.id.icon_funds) }
    private val iconBids: ImageView by lazy {findViewById(R.id.icon_bids) }
    private val iconPassbook: ImageView by lazy {findViewById(R.id.icon_passbook) }
    private val iconSupport: ImageView by lazy {findViewById(R.id.icon_support) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)

        apiKey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        // This must happen before socialData, which uses apiInterface with !!.
        apiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

        llPhone = findViewById(R.id.llPhone)
        llWhatsapp = findViewById(R.id.llWhatsapp)
        llTelegram = findViewById(R.id.llTelegram)

        // The request runs in the background, so the contact rows stay inert until its callback
        // runs.
        socialData()
        resetBottomNav()

        nav_funds.setOnClickListener {
            val intent = Intent(this@Support, Fund::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        nav_passbook.setOnClickListener {
            val intent = Intent(this@Support, Transaction::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        nav_home.setOnClickListener {
            val intent = Intent(this@Support, ScreenHome::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        // Unlike the other tabs, this one also finishes Support, so Back from the bids screen
        // skips over it.
        nav_bids.setOnClickListener {
            val intent = Intent(this@Support, BidDashboard::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            finish()
        }
    }

    /**
     * Posts the environment and app key and, on a valid reply, turns the returned contact values
     * into click actions on the three rows.
     */
    private fun socialData() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("env_type", "Prod")
        jsonObject.addProperty("app_key", apiKey)

        // Each outcome of the call, onResponse or onFailure, hides the loader first.
        Loader.show(this)

        val call1: Call<JsonObject> = apiInterface!!.apiGetSocialData(jsonObject)!!
        call1.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>,
            ) {
                Loader.hide()
                val data = response.body()
                // A missing or false "status" field, or a missing contact, counts as failure.
                if (data != null && data.get("status")?.asBoolean == true
                    && listOf("mobile_no", "mobile_1", "telegram_no").all(data::has)) {
                    // The "mobile_no" value feeds WhatsApp and the "mobile_1" value feeds the
                    // dialer.
                    val adminWhatsapp = data.get("mobile_no").asString
                    val adminMobile = data.get("mobile_1").asString
                    val adminTelegram = data.get("telegram_no").asString

                    llWhatsapp.setOnClickListener {
                        val url = "https://api.whatsapp.com/send?phone=$adminWhatsapp"
                        try {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(url)
                            startActivity(i)
                        } catch (e: Exception) {
                            // Reached only if startActivity throws because no app can handle the
                            // link.
                            toast("Whatsapp app not installed in your phone", this@Support)
                        }
                    }

                    llTelegram.setOnClickListener {
                        try {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse("tg://resolve?domain=$adminTelegram")
                            // Tying the intent to the Telegram package makes startActivity throw
                            // when that app is absent, which sends control to the browser fallback
                            // below.
                            i.setPackage("org.telegram.messenger")
                            startActivity(i)
                        } catch (e: Exception) {
                            // Telegram app missing: open the profile in a browser instead
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$adminTelegram"))
                            startActivity(browserIntent)
                        }
                    }


                    llPhone.setOnClickListener {
                        // ACTION_DIAL only fills in the dialer, so the user must still start the
                        // call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$adminMobile")
                        startActivity(intent)
                    }
                } else
                    toast("Failed to load data", this@Support)
            }

            // Runs on network or parsing errors, not on HTTP error codes; those reach onResponse
            // with a null body.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                toast("Something Went Wrong", this@Support)
            }
        })
    }

    /**
     * Greys every tab icon except support, which is drawn white on a black circle, and dims all
     * five tabs to 70% opacity, support included.
     */
    private fun resetBottomNav() {
        iconPassbook.setColorFilter(getColor(R.color.gray))
        iconFunds.setColorFilter(getColor(R.color.gray))
        iconHome.setColorFilter(getColor(R.color.gray))
        iconSupport.setColorFilter(getColor(R.color.white))
        iconSupport.setBackgroundResource(R.drawable.bg_circle_black)
        iconBids.setColorFilter(getColor(R.color.gray))

        nav_passbook.alpha = 0.7f
        nav_bids.alpha = 0.7f
        nav_home.alpha = 0.7f
        nav_funds.alpha = 0.7f
        nav_support.alpha = 0.7f
    }

    /**
     * Plays the slide animation whenever this screen closes, including through the bids tab.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }
}
