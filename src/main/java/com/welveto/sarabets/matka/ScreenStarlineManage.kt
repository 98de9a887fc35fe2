/*
 * Shows the starline game list and its payout rates, and lets the user turn starline notifications
 * on or off. onCreate reads the stored app key and token and builds the Retrofit interface. If the
 * network check passes, it starts two independent requests. The rates reply writes straight into
 * fixed text views. The games reply rebuilds starlineGameList, swaps in a new adapter and sets
 * webChartUrl, which the chart button passes on. Each request calls Loader.show and each of its
 * callback paths calls Loader.hide. Pull-to-refresh repeats only the games request.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenStarlineManageBinding
import com.welveto.sarabets.matka.molde_classes.ModelStarlineGame
import com.welveto.sarabets.matka.view_adapters.AdapterStarlineGame
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenStarlineManage : AppCompatActivity() {

    lateinit var binding : ActivityScreenStarlineManageBinding
    /**
     * The same list instance is cleared and refilled on each successful games reply and handed to
     * every new adapter.
     */
    var starlineGameList = ArrayList<ModelStarlineGame>()
    var apiInterface: ApiInterface? = null
    var adapterStarlineGame: AdapterStarlineGame? = null
    var apikey: String =""
    var uniqueTokenKey: String =""

    /**
     * Looked up lazily by id, so it must not be read before setContentView. Its first read happens
     * in onCreate, after the layout is set.
     */
    private val switchNotification : SwitchCompat by lazy { findViewById(R.id.switchNotification) }

    /**
     * Stays empty until a games reply with a chart URL arrives, so a chart tap before then, or
     * after a failed request, passes an empty value.
     */
    var webChartUrl: String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated by setContentView.
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_screen_starline_manage)

        apikey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken").toString()

        val apiClient = ApiClient.getClient()
        apiInterface = apiClient!!.create(ApiInterface::class.java)
        binding.rvStarlineGame.layoutManager = LinearLayoutManager(applicationContext)

        // With no connection neither request is sent and only a toast appears. Pull-to-refresh is
        // then the only retry, and it reloads games but not rates.
        if (ViewUtils.checkNetworkConnection(this)) {

            // The two calls run concurrently and each calls Loader.show, so their replies can
            // arrive in either order.
            getGameRates()
            getStarlineGames()
        } else {
            ViewUtils.toast("something went wrong", this)
        }

        binding.bidHistoryBtn.setOnClickListener{
            val intent =Intent(this, ScreenBidHistory::class.java)
            intent.putExtra("location","starlineGame")
            startActivity(intent)
        }

        binding.chartIcon.setOnClickListener{
            val intent =Intent(this, ScreenGameChart::class.java)
            // Reads webChartUrl at tap time, not when the listener is set, so it picks up the
            // latest value from the games reply.
            intent.putExtra("gameChart",webChartUrl)
            intent.putExtra("gameName","Starline Game Chart")
            startActivity(intent)
        }

        binding.starlineBackBtn.setOnClickListener{
            onBackPressed()
        }

        // Only the games list is reloaded here. The spinner is stopped at once, not when the reply
        // arrives, and the Loader covers the wait instead.
        binding.swipe.setOnRefreshListener {
            if (ViewUtils.checkNetworkConnection(applicationContext)){
                getStarlineGames()

            }else{
                ViewUtils.toast("something went wrong",applicationContext)
            }
            binding.swipe.isRefreshing = false
        }

        // switch

        switchNotification.isChecked = SessionManager.NotifyPref.isStarlineEnabled(this)

        // The listener is attached only after the saved state is applied to the switch, so
        // restoring that state does not subscribe again or show a toast.
        switchNotification.setOnCheckedChangeListener { _, isChecked ->

            SessionManager.NotifyPref.setStarlineEnabled(this, isChecked)

            if (isChecked) {

                // The preference is already saved by this point. The subscribe task's outcome is
                // not observed, so the toast appears whether or not the subscription succeeds.
                FirebaseMessaging.getInstance().subscribeToTopic("starline")

                Toast.makeText(this,"Starline Notifications Enabled",Toast.LENGTH_SHORT).show()

            } else {

                FirebaseMessaging.getInstance().unsubscribeFromTopic("starline")

                Toast.makeText(this,"Starline Notifications Disabled",Toast.LENGTH_SHORT).show()

            }

        }
    }

    /**
     * Sends env_type, app_key and unique_token, then handles the reply asynchronously on the main
     * thread. A successful reply replaces the whole list, while any failure keeps the rows already
     * shown.
     */
    private fun getStarlineGames() {
        Loader.show(this)
        val starlineGames = JsonObject()
        starlineGames.addProperty("env_type", "Prod")
        starlineGames.addProperty("app_key", apikey)
        starlineGames.addProperty("unique_token", uniqueTokenKey)
        val call = apiInterface!!.apiGetStarlineGames(starlineGames)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // No status flag is checked here. A reply with no body (an HTTP error) or without
                // the chart URL or result ends as a failed call; every key of a game must be
                // present, or the asString calls throw on the main thread.
                val jsonResponse = response.body()?.takeIf { it.has("web_starline_chart_url") && it.has("result") }
                    ?: return onFailure(call, Throwable(response.message()))
                webChartUrl = jsonResponse["web_starline_chart_url"].asString
                // Cleared only after the chart URL is read, so a rejected reply leaves the
                // previous rows in place.
                starlineGameList.clear()
                val resultArray = jsonResponse["result"].asJsonArray
                for (i in 0 until resultArray.size()) {
                    val resultObject = resultArray[i].asJsonObject
                    val gameName = resultObject["game_name"].asString
                    val openTime = resultObject["open_time"].asString
                    val openResult = resultObject["open_result"].asString
                    val closeResult = resultObject["close_result"].asString
                    val gameId = resultObject["game_id"].asString
                    val msg = resultObject["msg"].asString
                    val msgStatus = resultObject["msg_status"].asString
                    val closeTimeSrt = resultObject["close_time_srt"].asString
                    // Constructor order differs from read order: msg and msgStatus come before
                    // gameId.
                    val starlineGame = ModelStarlineGame(
                        gameName,
                        openTime,
                        openResult,
                        closeResult,
                        msg,
                        msgStatus,
                        gameId,
                        closeTimeSrt
                    )
                    starlineGameList.add(starlineGame)

                }

                // An empty result array shows the no-data view, but the adapter below is still
                // replaced, so rows from an earlier reply disappear.
                if(starlineGameList.size == 0){
                    binding.noDataFound.visibility = View.VISIBLE
                    Loader.hide()

                }else{
                    binding.noDataFound.visibility = View.GONE
                    Loader.hide()
                }

                    // A fresh adapter is built over the same list on every reply rather than
                    // reusing the previous one.
                    adapterStarlineGame = AdapterStarlineGame(this@ScreenStarlineManage, starlineGameList)
                    binding.rvStarlineGame.adapter = adapterStarlineGame
                adapterStarlineGame!!.notifyDataSetChanged()
                Loader.hide()
            }

            // Also reached directly from onResponse for a missing body or missing keys, with the
            // HTTP message as the throwable.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong",applicationContext)
            }
        })
    }
    /**
     * Fetches payout rates with the same three request fields and writes them into eight fixed
     * text views, with no list or adapter involved.
     */
    private fun getGameRates() {

        Loader.show(this)

        val starlineGameRate = JsonObject()
        starlineGameRate.addProperty("env_type", "Prod")
        starlineGameRate.addProperty("app_key", apikey)
        starlineGameRate.addProperty("unique_token", uniqueTokenKey)

        val call = apiInterface!!.apiGetStarlineGameRates(starlineGameRate)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A missing body (an HTTP error) ends as a failed call. On a false status, only msg
                // is shown. The game_rates array is never read in that case.
                val jsonResponse = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = jsonResponse["status"].asBoolean
                val msg = jsonResponse["msg"].asString
                if (status) {
                    val resultArray = jsonResponse["game_rates"].asJsonArray
                    // Every element writes to the same eight views. With two entries the second
                    // one's values stay on screen, and an empty array leaves the views untouched.
                    for (i in 0 until resultArray.size()) {
                        val resultObject = resultArray[i].asJsonObject
                        binding.tvSingglePanaVal1.text = resultObject["single_pana_val_1"].asString
                        binding.tvSingglePanaVal2.text = resultObject["single_pana_val_2"].asString
                        binding.tvDoublePanaVal1.text = resultObject["double_pana_val_1"].asString
                        binding.tvDoublePanaVal2.text = resultObject["double_pana_val_2"].asString
                        binding.tvTriplePanaVal1.text = resultObject["tripple_pana_val_1"].asString
                        binding.tvTriplePanaVal2.text = resultObject["tripple_pana_val_2"].asString
                        binding.tvSinggleDigitVal1.text = resultObject["single_digit_val_1"].asString
                        binding.tvSinggleDigitVal2.text = resultObject["single_digit_val_2"].asString
                    }
                    Loader.hide()
                } else {
                    Loader.hide()
                    ViewUtils.toast(msg,applicationContext)

                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong",applicationContext)
            }
        })
    }
}
