/*
 * Shows the payout rates for each bet type on one screen. onCreate reads the stored app key and
 * unique token and builds the Retrofit service. If a network connection is reported, it then posts
 * both values to the game-rates endpoint. The asynchronous callback fills fourteen text views from
 * the reply's game_rates array, or shows the server's msg when status is false. A loader is shown
 * before the request and hidden in both reply branches and in onFailure.
 */
package com.welveto.sarabets.matka

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenGameRatesBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenGameRates : AppCompatActivity() {
    lateinit var binding: ActivityScreenGameRatesBinding
    var apikey: String = ""
    var uniqueTokenKey: String = ""
    /**
     * Nullable, but set in onCreate before getMainGameRates runs, which dereferences it with !!.
     */
    var apiInterface: ApiInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_game_rates)
        apikey=(SharedPrefObject.getAppKey(this,"AppKey")).toString()
        uniqueTokenKey=(SharedPrefObject.getPref(this,"UniqueToken")).toString()
        // The !! throws a NullPointerException if getClient returns null, before any request or
        // click listener is set up.
        apiInterface = ApiClient.getClient()!!.create<ApiInterface>(ApiInterface::class.java)
        // When no connection is reported, no request is made and the loader is never shown, so the
        // rate views keep whatever the layout gives them.
        if (ViewUtils.checkNetworkConnection(applicationContext)) {
            getMainGameRates()
        } else {
            ViewUtils.toast("something went wrong",applicationContext)
        }
        binding.gameRatesBack.setOnClickListener {
            onBackPressed()
        }
    }
    private fun getMainGameRates() {
        Loader.show(this)
        // The request carries a fixed env_type plus the key and token read in onCreate, so it must
        // be built after those fields are set.
        val jsonObject= JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", apikey)
            addProperty("unique_token", uniqueTokenKey)
        }
        val call = apiInterface!!.apiGetGameRates(jsonObject)
        // enqueue returns at once, and Retrofit on Android delivers the callbacks on the main
        // thread, which is why they can write to the binding's views directly.
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // A missing body (an HTTP error) ends as a failed call. status and msg are both
                // read before branching, so every reply body, including failure replies, must
                // carry both keys with non-null values.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                if (status) {
                    // Each array element writes into the same fourteen views, so with two elements
                    // the second one's values are what stay shown. An empty array leaves the views
                    // unchanged but still hides the loader. Every element must hold all fourteen
                    // keys as non-null values, or asString throws before Loader.hide is reached.
                    val GameRatesData = body["game_rates"].asJsonArray
                    for (i in 0 until GameRatesData.size()) {
                        val gameRateObject = GameRatesData[i].asJsonObject
                        binding.tvSingglePanaVal1.text=gameRateObject.get("single_pana_val_1").asString
                        binding.tvSingglePanaVal2.text=gameRateObject.get("single_pana_val_2").asString
                        binding.tvDoublePanaVal1.text=gameRateObject.get("double_pana_val_1").asString
                        binding.tvDoublePanaVal2.text=gameRateObject.get("double_pana_val_2").asString
                        binding.tvTriplePanaVal1.text=gameRateObject.get("tripple_pana_val_1").asString
                        binding.tvTriplePanaVal2.text=gameRateObject.get("tripple_pana_val_2").asString
                        binding.tvSinggleDigitVal1.text=gameRateObject.get("single_digit_val_1").asString
                        binding.tvSinggleDigitVal2.text=gameRateObject.get("single_digit_val_2").asString
                        binding.tvJodiDigitVal1.text=gameRateObject.get("jodi_digit_val_1").asString
                        binding.tvJodiDigitVal2.text=gameRateObject.get("jodi_digit_val_2").asString
                        binding.tvHalfSangamVal1.text=gameRateObject.get("half_sangam_val_1").asString
                        binding.tvHalfSangamVal2.text=gameRateObject.get("half_sangam_val_2").asString
                        binding.tvFullSangamVal1.text=gameRateObject.get("full_sangam_val_1").asString
                        binding.tvFullSangamVal2.text=gameRateObject.get("full_sangam_val_2").asString
                    }

                    Loader.hide()
                } else {
                    // A false status uses the server's msg rather than the fixed text that
                    // onFailure shows.
                    ViewUtils.toast(msg,this@ScreenGameRates)
                    Loader.hide()
                }
            }

            // This runs on transport errors such as no route or a timeout, and on a reply with no
            // body, not on a reply whose status is false.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong",applicationContext)
            }
        })
    }
}
