/*
 * An Android activity for one game section that loads a list of games and a table of rates from
 * two POST endpoints and shows them. onCreate reads an app key and a unique token from preferences
 * and builds the Retrofit interface. When a network connection is present, it fires the two
 * asynchronous calls, and each call shows the Loader before enqueueing and hides it on every
 * response path. The list response rebuilds galiDesawarGameList, attaches a fresh adapter in a
 * two-column grid and records the chart URL that the chart button later opens. A notification
 * switch stores its state and subscribes to or unsubscribes from the "gali" messaging topic.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.ActivityScreenGaliDesawarManageBinding
import com.welveto.sarabets.matka.molde_classes.ModelGaliDesawar
import com.welveto.sarabets.matka.view_adapters.AdapterGaliDesawar

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class ScreenGaliDesawarManage : AppCompatActivity() {
    lateinit var binding: ActivityScreenGaliDesawarManageBinding
    var apiInterface: ApiInterface? = null
    /**
     * The callback clears and refills this list, and each new adapter is handed this same list.
     */
    var galiDesawarGameList : ArrayList<ModelGaliDesawar> = ArrayList()
    var adapterGaliDesawarGame : AdapterGaliDesawar? = null
    /**
     * These two values are filled once in onCreate and sent in both request bodies, so they must
     * be set before either request is built.
     */
    var apikey : String = ""
    var uniqueTokenKey: String = ""
    /**
     * This stays empty until a list response with a chart URL arrives, so tapping the chart icon
     * earlier passes "" to the chart screen.
     */
    var webChartUrl : String = ""

    /**
     * Looked up by id on first access, which happens after setContentView in onCreate; touching it
     * before the layout is set would find no view.
     */
    private val switchNotification: SwitchCompat by lazy {
        findViewById(R.id.switchNotification)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated on the next line.
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_gali_desawar_manage)
        apikey = SharedPrefObject.getAppKey(this,"AppKey").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this,"UniqueToken").toString()
        // The !! throws if the client factory returns null, so the screen cannot start without a
        // Retrofit instance.
        val apiClient: Retrofit = ApiClient.getClient()!!
        apiInterface = apiClient.create(ApiInterface::class.java)
        // This is only a placeholder, because each successful list load replaces it with a
        // two-column grid.
        binding.rvDesawarGame.layoutManager = LinearLayoutManager(applicationContext)

        // Without a connection neither request runs. A later swipe refresh reloads only the list,
        // so the rate views keep their layout values.
        if(ViewUtils.checkNetworkConnection(this)){
            getGameRates()
            getGaliDesawarGames()
        }
        else
            ViewUtils.toast("something went wrong",this)


        binding.ivBidHistory.setOnClickListener {
            var intent = Intent(this,ScreenBidHistory::class.java)
            intent.putExtra("location","galidesawar")
            startActivity(intent)
        }

        binding.winHistoryBtn.setOnClickListener {
            var intent = Intent(this,ScreenWinHistory::class.java)
            intent.putExtra("location","galidesawar")
            startActivity(intent)
        }

        binding.starlineBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.chartIcon.setOnClickListener {
            var intent = Intent(this,ScreenGameChart::class.java)
            intent.putExtra("gameChart", webChartUrl)
            intent.putExtra("gameName", "Gali Game Chart")
            startActivity(intent)
        }

        // isRefreshing is cleared right after the request is enqueued rather than when it
        // completes, so progress is shown only by the Loader.
        binding.swipe.setOnRefreshListener {
            if(ViewUtils.checkNetworkConnection(applicationContext))
                getGaliDesawarGames()
            else
                ViewUtils.toast("something went wrong", applicationContext)
            binding.swipe.isRefreshing = false
        }

        // The stored state is applied before the listener is attached, so restoring it does not
        // resubscribe the topic or show a toast.
        switchNotification.isChecked = SessionManager.NotifyPref.isGaliEnabled(this)
        switchNotification.setOnCheckedChangeListener { _, isChecked ->
            SessionManager.NotifyPref.setGaliEnabled(this, isChecked)
            // The preference is saved before the topic call, and the subscription result is not
            // checked, so the switch and the stored flag reflect the user's choice even if
            // subscribing fails.
            if (isChecked) { FirebaseMessaging.getInstance().subscribeToTopic("gali"); android.widget.Toast.makeText(this, "Gali Notifications Enabled", android.widget.Toast.LENGTH_SHORT).show() }
            else { FirebaseMessaging.getInstance().unsubscribeFromTopic("gali"); android.widget.Toast.makeText(this, "Gali Notifications Disabled", android.widget.Toast.LENGTH_SHORT).show() }
        }
    }



    /**
     * Fetches the game list and rebuilds the grid; it is called from onCreate and from swipe
     * refresh.
     */
    private fun getGaliDesawarGames() {
        Loader.show(this)
        val GaliDesawarGames: JsonObject = JsonObject()
        GaliDesawarGames.addProperty("env_type","Prod")
        GaliDesawarGames.addProperty("app_key",apikey)
        GaliDesawarGames.addProperty("unique_token",uniqueTokenKey)
        val call: Call<JsonObject> = apiInterface!!.apiGaliDisswarGame(GaliDesawarGames)!!
        call.enqueue(object : retrofit2.Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                val jsonObject = response.body()
                // A missing body, or one without "result" (such as an error or failed-status
                // reply), hides the loader and leaves the current list in place.
                if (jsonObject == null || !jsonObject.has("result")) {
                    Loader.hide()
                    ViewUtils.toast("Empty Response", applicationContext)
                    return
                }

                // A present "result" is required before this point, so the chart URL changes only
                // on replies that also carry games; a null or missing URL becomes "".
                webChartUrl = if (jsonObject.has("web_galidessar_chart_url") && !jsonObject["web_galidessar_chart_url"].isJsonNull) jsonObject["web_galidessar_chart_url"].getAsString() else ""

                // The list is cleared before parsing, so repeated refreshes replace entries
                // instead of appending duplicates.
                galiDesawarGameList.clear()
                val gameArray = jsonObject["result"].asJsonArray
                for (i in 0 until gameArray.size()){
                    var gameObject = gameArray[i].asJsonObject
                    // Each field falls back to "" when it is absent or JSON null, so a game object
                    // like {"game_name":"X"} still yields a model with seven empty strings.
                    var gameName : String = if (gameObject.has("game_name") && !gameObject["game_name"].isJsonNull) gameObject["game_name"].getAsString() else ""
                    var openTime : String = if (gameObject.has("open_time") && !gameObject["open_time"].isJsonNull) gameObject["open_time"].getAsString() else ""
                    var openResult : String = if (gameObject.has("open_result") && !gameObject["open_result"].isJsonNull) gameObject["open_result"].getAsString() else ""
                    var closeResult : String = if (gameObject.has("close_result") && !gameObject["close_result"].isJsonNull) gameObject["close_result"].getAsString() else ""
                    var gameId : String = if (gameObject.has("game_id") && !gameObject["game_id"].isJsonNull) gameObject["game_id"].getAsString() else ""
                    var msg : String = if (gameObject.has("msg") && !gameObject["msg"].isJsonNull) gameObject["msg"].getAsString() else ""
                    var msgStatus : String = if (gameObject.has("msg_status") && !gameObject["msg_status"].isJsonNull) gameObject["msg_status"].getAsString() else ""
                    var closeTimeSort : String = if (gameObject.has("close_time_sort") && !gameObject["close_time_sort"].isJsonNull) gameObject["close_time_sort"].getAsString() else ""

                    // The arguments are positional, and msg and msgStatus are passed before gameId
                    // here, unlike the order in which they were read.
                    val galiDesawarGame = ModelGaliDesawar(gameName, openTime, openResult, closeResult, msg, msgStatus, gameId, closeTimeSort)
                    galiDesawarGameList.add(galiDesawarGame)
                }

                // An empty "result" array leaves an empty grid with the no-data view shown; any
                // entry hides that view.
                if (galiDesawarGameList.size == 0) {
                    binding.noDataFound.visibility = View.VISIBLE
                    Loader.hide()
                } else {
                    binding.noDataFound.visibility = View.GONE
                    Loader.hide()
                }

                // A new adapter is created on every load over the same list instance.
                adapterGaliDesawarGame = AdapterGaliDesawar(this@ScreenGaliDesawarManage, galiDesawarGameList)
                binding.rvDesawarGame.adapter = adapterGaliDesawarGame
                binding.rvDesawarGame.layoutManager = GridLayoutManager(this@ScreenGaliDesawarManage, 2)
                adapterGaliDesawarGame!!.notifyDataSetChanged()
                Loader.hide()
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }

    /**
     * Fetches the rate table and writes the first entry's six values into the header text views.
     */
    private fun getGameRates() {
        Loader.show(this)
        // Prepare request body
        val gameRateObj = JsonObject()
        gameRateObj.addProperty("env_type", "Prod")
        gameRateObj.addProperty("app_key", apikey)
        gameRateObj.addProperty("unique_token", uniqueTokenKey)

        val call: Call<JsonObject> = apiInterface!!.apiGaliDisswarGameRates(gameRateObj)!!

        call.enqueue(object : retrofit2.Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // A null body means no JSON object could be read from the reply, and the views are
                // left as they were.
                val jsonObject = response.body()
                if (jsonObject == null) {
                    Loader.hide()
                    ViewUtils.toast("Empty Response", applicationContext)
                    return
                }

                // Check status first
                val status = if (jsonObject.has("status") && !jsonObject["status"].isJsonNull)
                    jsonObject["status"].asBoolean else false

                // This message is shown only when status is false.
                val msg = if (jsonObject.has("msg") && !jsonObject["msg"].isJsonNull)
                    jsonObject["msg"].asString else "No message"

                if (status) {
                    // Parse game_rates array
                    if (jsonObject.has("game_rates") && jsonObject["game_rates"].isJsonArray) {
                        val gameRatesArray = jsonObject["game_rates"].asJsonArray

                        if (gameRatesArray.size() > 0) {
                            // Only the first array element is read, and any further rate entries
                            // are ignored.
                            val gameRateObj = gameRatesArray[0].asJsonObject

                            // Single Panna rates
                            binding.tvSingglePanaVal1.text = if (gameRateObj.has("single_pana_val_1") && !gameRateObj["single_pana_val_1"].isJsonNull)
                                gameRateObj["single_pana_val_1"].asString else ""
                            binding.tvSingglePanaVal2.text = if (gameRateObj.has("single_pana_val_2") && !gameRateObj["single_pana_val_2"].isJsonNull)
                                gameRateObj["single_pana_val_2"].asString else ""

                            // Double Panna rates
                            binding.tvDoublePanaVal1.text = if (gameRateObj.has("double_pana_val_1") && !gameRateObj["double_pana_val_1"].isJsonNull)
                                gameRateObj["double_pana_val_1"].asString else ""
                            binding.tvDoublePanaVal2.text = if (gameRateObj.has("double_pana_val_2") && !gameRateObj["double_pana_val_2"].isJsonNull)
                                gameRateObj["double_pana_val_2"].asString else ""

                            // Single Digit rates
                            binding.tvSinggleDigitVal1.text = if (gameRateObj.has("single_digit_val_1") && !gameRateObj["single_digit_val_1"].isJsonNull)
                                gameRateObj["single_digit_val_1"].asString else ""
                            binding.tvSinggleDigitVal2.text = if (gameRateObj.has("single_digit_val_2") && !gameRateObj["single_digit_val_2"].isJsonNull)
                                gameRateObj["single_digit_val_2"].asString else ""
                        }
                    }
                    Loader.hide()
                } else {
                    Loader.hide()
                    ViewUtils.toast(msg, applicationContext)
                }
            }

            // Network or conversion failures end here, and the previous values stay on screen.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }

}
