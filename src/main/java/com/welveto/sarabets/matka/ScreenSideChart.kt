/*
 * Fetches a list of game charts from a dashboard endpoint and shows them in a RecyclerView.
 * onCreate reads the stored app key and unique token and builds the API service, then fetches once
 * if the network check passes; pull-to-refresh repeats the same fetch. getDashboardChartData posts
 * the key and token, shows a loader, and on a true "status" rebuilds chartList from the "result"
 * array and attaches a fresh AdapterSideChart. The success, false-status and failure branches all
 * hide the loader.
 */
package com.welveto.sarabets.matka

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityScreenSideChartBinding
import com.welveto.sarabets.matka.molde_classes.ModelSideChart
import com.welveto.sarabets.matka.view_adapters.AdapterSideChart
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenSideChart : AppCompatActivity() {

    lateinit var binding: ActivityScreenSideChartBinding
    var chartList: ArrayList<ModelSideChart> = ArrayList()
    var adapterSideChart: AdapterSideChart? = null
    var apikey = ""
    var uniqueTokenKey = ""
    var apiInterface: ApiInterface? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_side_chart)


        apikey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken").toString()
        // The service must exist before the first fetch, because getDashboardChartData
        // dereferences apiInterface with !!.
        apiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)
        binding.rvMainGameChart.layoutManager = LinearLayoutManager(applicationContext)

        if (ViewUtils.checkNetworkConnection(this@ScreenSideChart)) {
            getDashboardChartData()
        } else {
            ViewUtils.toast("something went wrong", this@ScreenSideChart)
        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        binding.swipe.setOnRefreshListener {
            if (ViewUtils.checkNetworkConnection(applicationContext)) {
                getDashboardChartData()
            } else {
                ViewUtils.toast("something went wrong", applicationContext)
            }
            // The swipe spinner is cleared at once rather than when the call finishes, so progress
            // during a refresh is shown only by the Loader.
            binding.swipe.isRefreshing=false
        }

    }


    private fun getDashboardChartData() {
        val params = JsonObject()
        // The request body carries these three fields: env_type, app_key and unique_token.
        params.addProperty("env_type", "Prod")
        params.addProperty("app_key", apikey)
        params.addProperty("unique_token", uniqueTokenKey)
        Loader.show(this@ScreenSideChart)

        val call1 = apiInterface!!.apiGetDashboardGameData(params)
        call1!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A reply with no body (a non-2xx reply) or without "status" or "msg" ends as a
                // failed call.
                val body = response.body()?.takeIf { it.has("status") && it.has("msg") }
                    ?: return onFailure(call, Throwable(response.message()))
                val status = body.get("status").asBoolean
                val msgS = body["msg"].asString
                if (status) {
                    // Clearing first keeps a refresh from appending a second copy of every row to
                    // the shared list.
                    chartList.clear()

                    val dasData = body["result"].asJsonArray
                    // Each array element must hold "game_id", "game_name" and "web_chart_url"
                    // readable as strings; a missing key throws here, before the loader is hidden.
                    for (i in 0 until dasData.size()) {
                        val jsonobject = dasData.get(i).asJsonObject

                        val gameID = jsonobject["game_id"].asString
                        val gameName = jsonobject["game_name"].asString
                        val url = jsonobject["web_chart_url"].asString

                        val sideChart =
                            ModelSideChart(gameID, gameName, url)
                        chartList.add(sideChart)
                    }

                    // A new adapter is attached on every successful load, so the list shown always
                    // matches the latest reply.
                    adapterSideChart = AdapterSideChart(this@ScreenSideChart,chartList)
                    binding.rvMainGameChart.adapter = adapterSideChart
                    adapterSideChart!!.notifyDataSetChanged()

                    Loader.hide()
                } else {
                    // When the status is false, the server's own "msg" text is shown to the user.
                    Loader.hide()
                    ViewUtils.toast(
                        msgS,
                        applicationContext
                    )

                }
            }

            // Besides network errors, this branch is also entered from onResponse for replies with
            // no body or without the expected keys.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }



}
