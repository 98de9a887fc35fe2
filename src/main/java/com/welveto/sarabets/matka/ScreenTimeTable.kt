/*
 * Shows each market's name with its open and close time in 12-hour form. onCreate reads the stored
 * keys, builds the Retrofit interface and attaches a TimeTableAdapter over three lists, then
 * requests the dashboard game data once. A successful reply clears and refills the three lists in
 * step, so index i in each refers to the same market, then notifies the adapter. There is no
 * network check before the request and no refresh afterwards.
 */
package com.welveto.sarabets.matka

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.matka.view_adapters.TimeTableAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenTimeTable : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: TimeTableAdapter

    /**
     * These three lists are handed to the adapter, so they are only mutated in place and never
     * reassigned. They must stay the same length and index-aligned.
     */
    private val nameList = ArrayList<String>()
    private val openTimeList = ArrayList<String>()
    private val closeTimeList = ArrayList<String>()

    var apiInterface: ApiInterface? = null

    var apikey: String =""
    var uniqueTokenKey: String =""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screen_time_table)

        val apiClient = ApiClient.getClient()
        apiInterface = apiClient!!.create(ApiInterface::class.java)

        apikey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken").toString()


        recyclerView = findViewById(R.id.recyclerview)

        recyclerView.layoutManager = LinearLayoutManager(this)

        // Built before any data arrives, so the list starts empty until the reply fills these same
        // lists.
        adapter = TimeTableAdapter(
            this,
            nameList,
            openTimeList,
            closeTimeList
        )

        recyclerView.adapter = adapter

        fetchMarketTimeTable()
    }

    private fun fetchMarketTimeTable() {

        val json = JsonObject().apply {

            addProperty("env_type", "Prod")
            addProperty("app_key", apikey)
            addProperty("unique_token", uniqueTokenKey)
        }

        Loader.show(this)

        apiInterface!!.apiGetDashboardGameData(json)
            ?.enqueue(object : Callback<JsonObject> {

                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    // Hidden first, so every reply path ends with the Loader gone.
                    Loader.hide()

                    val body = response.body()

                    // An HTTP error or a null body shows "Server error". A false status shows the
                    // server's msg and returns before the lists are cleared, so earlier rows
                    // remain.
                    if (response.isSuccessful && body != null) {

                        val status = body.get("status").asBoolean

                        if (!status) {

                            val msg = body.get("msg").asString
                            toast(msg)
                            return
                        }

                        // All three lists are cleared together so the appends below keep them
                        // aligned by index.
                        nameList.clear()
                        openTimeList.clear()
                        closeTimeList.clear()

                        val resArr: JsonArray = body.get("result").asJsonArray

                        for (i in 0 until resArr.size()) {

                            val market = resArr[i].asJsonObject

                            nameList.add(market.get("game_name").asString)

                            openTimeList.add(
                                convertTo12Hour(
                                    market.get("open_time").asString
                                )
                            )

                            closeTimeList.add(
                                convertTo12Hour(
                                    market.get("close_time").asString
                                )
                            )
                        }

                        adapter.notifyDataSetChanged()

                    } else {
                        toast("Server error")
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Loader.hide()
                    toast("Internet / Server Error")
                }
            })
    }

    /**
     * Parses the start of the text as HH:mm and reformats it. For example, "14:05" or "14:05:00"
     * becomes "02:05 PM", with the AM/PM text taken from the default locale. Text that does not
     * start with a time is returned unchanged.
     */
    private fun convertTo12Hour(time24: String): String {

        return try {

            // New formatters are created on each call, so no SimpleDateFormat instance, which is
            // not thread-safe, is shared.
            val sdf24 = SimpleDateFormat("HH:mm", Locale.getDefault())
            val sdf12 = SimpleDateFormat("hh:mm a", Locale.getDefault())

            val date = sdf24.parse(time24)

            sdf12.format(date!!)

        } catch (e: Exception) {

            time24
        }
    }

    /**
     * Short toast tied to this activity, used for the server msg and for both error texts.
     */
    private fun toast(msg: String) {

        Toast.makeText(
            this,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }
}
