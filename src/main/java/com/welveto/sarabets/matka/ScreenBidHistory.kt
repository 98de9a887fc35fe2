/*
 * Shows a user's bid history for one of three game kinds, picked by the "location" intent extra,
 * over a date range the user chooses. Two Calendar fields hold the from and to dates. updateDate
 * writes them into two text views, and the three loaders send the text of those views, so the
 * pickers, the Prev and Next buttons and Submit all act through that text. Each loader empties the
 * shared list, shows the "no data" view and the loader, posts one request, and then fills the list
 * and the adapter from the reply.
 */
package com.welveto.sarabets.matka

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Loader
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.ViewUtils.checkNetworkConnection
import com.welveto.sarabets.ViewUtils.toast
import com.welveto.sarabets.databinding.ActivityScreenBidHistoryBinding
import com.welveto.sarabets.matka.molde_classes.ModelBidHistory
import com.welveto.sarabets.matka.view_adapters.AdapterBidHistory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenBidHistory : AppCompatActivity() {

    /**
     * Set once in onCreate. The starline and main-game loaders dereference it with !!, so they
     * must only run after the adapter is created; the desawar loader also tolerates null.
     */
    var adapterBidHistory: AdapterBidHistory?= null
    var apiInterface: ApiInterface? = null


    /**
     * Assigned first thing in onCreate; updateDate and every loader read views through it, so none
     * may run before setContentView.
     */
    lateinit var binding : ActivityScreenBidHistoryBinding
    /**
     * This field and uniqueTokenKey are read from shared preferences in onCreate and sent as
     * app_key and unique_token in every request body.
     */
    var apikey: String = ""
    var uniqueTokenKey: String = ""
    /**
     * Decides which endpoint the loaders call and is passed on to the adapter; only "mainGame",
     * "starlineGame" and "galidesawar" trigger a request.
     */
    var location: String? = ""


    /**
     * The same list instance is handed to the adapter, so clearing or adding here changes what the
     * RecyclerView shows; each change must be followed by an adapter notify call.
     */
    var bidHistoryList = ArrayList<ModelBidHistory>()

    /**
     * From date. Prev/Next and the from picker change it. It starts at the current moment, and
     * pickers only replace year, month and day, so it keeps the time of day from when the screen
     * opened.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * To date. Only the to picker changes it directly; changeDateBy overwrites it with the from
     * date.
     */
    var calendar1: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_bid_history)
        apikey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken").toString()
        // Retrofit builds the ApiInterface implementation here; all three loaders enqueue calls on
        // it.
        apiInterface = ApiClient.getClient()!!.create<ApiInterface>(ApiInterface::class.java)

        // A step of -1 or +1 day moves the from date, collapses the range to that single day and
        // reloads at once.
        binding.btnPrev.setOnClickListener { changeDateBy(-1) }
        binding.btnNext.setOnClickListener { changeDateBy(1) }

        // A missing extra becomes "default", which matches no branch below, so such a screen never
        // sends a request.
        location = intent.getStringExtra("location")?:"default"

        // Both calendars start at the current moment, so this fills both text views with today; it
        // must come before the first load because the loaders read these views.
        updateDate()

        // Picking a date only rewrites the text views; the list reloads only on Submit.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDate()
        }

        binding.llFromDatePicker.setOnClickListener { view: View? ->
            val datePickerDialog = DatePickerDialog(
                this@ScreenBidHistory,
                AlertDialog.THEME_HOLO_LIGHT,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Keeps the picker from offering days after today; nothing stops the to date from
            // being earlier than the from date.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        val dateSetListener1 = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar1.set(Calendar.YEAR, year)
            calendar1.set(Calendar.MONTH, monthOfYear)
            calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDate()
        }

        binding.llToDatePicker.setOnClickListener { view: View? ->
            val datePickerDialog = DatePickerDialog(
                this@ScreenBidHistory,
                AlertDialog.THEME_HOLO_LIGHT,
                dateSetListener1,
                calendar1.get(Calendar.YEAR),
                calendar1.get(Calendar.MONTH),
                calendar1.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        
        // recycler view start
        binding.rvBidHistory.layoutManager = LinearLayoutManager(this)
        // location cannot be null here, because the elvis operator above always gives it a value.
        adapterBidHistory = AdapterBidHistory(this, bidHistoryList, location!!)
        binding.rvBidHistory.adapter = adapterBidHistory
        // recycler view end

        if (location == "mainGame"){
            // Offline, the user sees a toast and the list stays empty until Submit or Prev/Next is
            // used.
            if (checkNetworkConnection(applicationContext)) {
                mainGameBidHistoryData()
            }else{
                toast("something went wrong", applicationContext)
            }

        }else if(location == "starlineGame"){

            if (checkNetworkConnection(applicationContext)) {
                starlineBidHistory()
            }else{
                toast("something went wrong", applicationContext)
            }
        }else if(location == "galidesawar"){
            if (checkNetworkConnection(applicationContext)) {
                desawarBidHistory()
            }else{
                toast("something went wrong", applicationContext)
            }
        }

        binding.bhBackBtn.setOnClickListener { onBackPressed() }

        // Submit re-queries the chosen range for each of the three locations.
        binding.btnBidHistorySubmit.setOnClickListener {
            if (location == "mainGame"){
                if (checkNetworkConnection(applicationContext)) {
                    mainGameBidHistoryData()
                }else{
                    toast("something went wrong", applicationContext)
                }

            }else if(location == "starlineGame"){
                if (checkNetworkConnection(applicationContext)) {
                    starlineBidHistory()
                }else{
                    toast("something went wrong", applicationContext)
                }
            }else if(location == "galidesawar"){
                if (checkNetworkConnection(applicationContext)) desawarBidHistory() else toast("something went wrong", applicationContext)
            }
        }
    }




    // view api incharge for show starline game bid data
    private fun starlineBidHistory() {
        // Clearing and notifying first removes the old rows while the request runs; "no data"
        // stays visible unless rows arrive.
        bidHistoryList.clear()
        adapterBidHistory!!.notifyDataSetChanged()
        binding.noDataFound.visibility = View.VISIBLE

        Loader.show(this)

        // The dates are sent as the dd-MM-yyyy text shown in the two views, so the query covers
        // exactly the range the user sees.
        val mainGameBidObj = JsonObject()
        mainGameBidObj.addProperty("env_type", "Prod")
        mainGameBidObj.addProperty("app_key", apikey)
        mainGameBidObj.addProperty("unique_token", uniqueTokenKey)
        mainGameBidObj.addProperty("bid_from", binding.bhFromDatePicker.text.toString())
        mainGameBidObj.addProperty("bid_to", binding.bhToDatePicker.text.toString())


        // Retrofit runs the call in the background and on Android delivers onResponse or onFailure
        // on the main thread, where the list and views can be changed.
        val call1: Call<JsonObject> = apiInterface!!.apiGetStarlineBidHistory(mainGameBidObj)
        call1.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A missing body (an HTTP error) ends as a failed call. The status, msg and
                // bid_data fields must be present on every other response.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString

                if (status) {
                    val bidData = body["bid_data"].asJsonArray
                    for (i in 0 until bidData.size()) {
                        val bidObject = bidData[i].asJsonObject
                        val bidGameName = bidObject["game_name"].asString
                        val bidSession = bidObject["session"].asString
                        val bidDate = bidObject["bid_date"].asString
                        val bidPana = bidObject["pana"].asString
                        val bidPoint = bidObject["points"].asString
                        val bidDigit = bidObject["digits"].asString
                        val bidCloseDigit = bidObject["closedigits"].asString


                        val bidModel = ModelBidHistory(bidGameName, bidPana, bidSession, bidDate, bidPoint, bidDigit, bidCloseDigit)
                        bidHistoryList.add(bidModel)
                        // notifyItemInserted(i) is raised once per appended row. The list was
                        // emptied just before, so i matches the new row's position.
                        adapterBidHistory!!.notifyItemInserted(i)

                    }

                    // An empty bid_data array with status true leaves "no data" showing; any rows
                    // hide it.
                    if (bidHistoryList.size == 0){
                        binding.noDataFound.visibility = View.VISIBLE
                        Loader.hide()
                    }else {
                        binding.noDataFound.visibility = View.GONE
                        Loader.hide()
                    }
                    Loader.hide()


                } else {
                    // With status false, the server's msg is shown, and the list stays empty with
                    // "no data" visible.
                    ViewUtils.toast(msg, this@ScreenBidHistory)
                    Loader.hide()
                }
            }

            // Also reached directly from onResponse when the body is missing, so the loader is
            // hidden on that path too.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }


        })

    }

    /**
     * Loads the desawar history. It differs from the other two loaders in reformatting bid dates,
     * leaving session and close digits empty, and refreshing the adapter once rather than per row.
     */
    private fun desawarBidHistory() {
        bidHistoryList.clear()
        if (adapterBidHistory != null) adapterBidHistory!!.notifyDataSetChanged()
        binding.noDataFound.visibility = View.VISIBLE
        Loader.show(this)

        val mainGameBidObj = JsonObject()
        mainGameBidObj.addProperty("env_type", "Prod")
        mainGameBidObj.addProperty("app_key", apikey)
        mainGameBidObj.addProperty("unique_token", uniqueTokenKey)
        mainGameBidObj.addProperty("bid_from", binding.bhFromDatePicker.text.toString())
        mainGameBidObj.addProperty("bid_to", binding.bhToDatePicker.text.toString())

        val call1: Call<JsonObject> = apiInterface!!.apiGaliDisswarBidHistoryData(mainGameBidObj)
        call1.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val res = response.body()
                // A missing body, such as on an HTTP error, hides the loader and says the call
                // failed, leaving the list empty with "no data" showing.
                if (res == null) {
                    Loader.hide()
                    toast("Something Went Wrong", applicationContext)
                    return
                }

                // Only a true status reads bid_data; otherwise msg must be present, because it is
                // read in the else branch.
                if (res["status"].asBoolean) {
                    val bidData = res["bid_data"].asJsonArray
                    for (i in 0 until bidData.size()) {
                        val obj = bidData[i].asJsonObject
                        val gameName = obj["game_name"].asString
                        val gameType = obj["pana"].asString
                        val digit = obj["digits"].asString
                        val points = obj["points"].asString
                        // Turns the server timestamp into the display form; a value that does not
                        // parse is shown as received.
                        val bidDate = formatHistoryDate(obj["bid_date"].asString)
                        
                        // Session and close digits are left empty for desawar bids
                        bidHistoryList.add(ModelBidHistory(gameName, gameType, "", bidDate, points, digit, ""))
                    }
                    // One full refresh after the loop replaces per-row insert notifications; the
                    // list was emptied before the request, so all rows are new.
                    adapterBidHistory?.notifyDataSetChanged()
                    binding.noDataFound.visibility = if (bidHistoryList.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    toast(res["msg"].asString, this@ScreenBidHistory)
                }
                // A single hide covers both the success and the status-false branch.
                Loader.hide()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                toast("Something Went Wrong", applicationContext)
            }
        })
    }

    // view api incharge for show main game bid data
    private fun mainGameBidHistoryData() {
        // Same flow as the starline loader, against the main-game endpoint; the list starts empty,
        // so the insert positions match.
        bidHistoryList.clear()
        adapterBidHistory!!.notifyDataSetChanged()
        binding.noDataFound.visibility = View.VISIBLE

        Loader.show(this)
        val mainGameBidObj = JsonObject()
        mainGameBidObj.addProperty("env_type", "Prod")
        mainGameBidObj.addProperty("app_key", apikey)
        mainGameBidObj.addProperty("unique_token", uniqueTokenKey)
        mainGameBidObj.addProperty("bid_from", binding.bhFromDatePicker.text.toString())
        mainGameBidObj.addProperty("bid_to", binding.bhToDatePicker.text.toString())

        // The request body is the same as for the other two locations; only the endpoint differs.
        val call1: Call<JsonObject> = apiInterface!!.apiGetBidHistory(mainGameBidObj)
        call1.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // The same body contract applies as in the starline loader: a missing body ends
                // as a failed call, and status and msg must both be present, or the callback throws.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString

                if (status) {
                    val bidData = body["bid_data"].asJsonArray
                    for (i in 0 until bidData.size()) {
                        val bidObject = bidData[i].asJsonObject
                        val bidGameName = bidObject["game_name"].asString
                        val bidSession = bidObject["session"].asString
                        val bidDate = bidObject["bid_date"].asString
                        val bidPana = bidObject["pana"].asString
                        val bidPoint = bidObject["points"].asString
                        val bidDigit = bidObject["digits"].asString
                        val bidCloseDigit = bidObject["closedigits"].asString

                        val bidModel = ModelBidHistory(bidGameName, bidPana, bidSession, bidDate, bidPoint, bidDigit, bidCloseDigit)
                        bidHistoryList.add(bidModel)
                        adapterBidHistory!!.notifyItemInserted(i)
                    }

                    if (bidHistoryList.size == 0){
                        binding.noDataFound.visibility = View.VISIBLE
                        Loader.hide()
                    }else {
                        binding.noDataFound.visibility = View.GONE
                        Loader.hide()
                    }

                    Loader.hide()
                } else {
                    ViewUtils.toast(msg, this@ScreenBidHistory)
                    Loader.hide()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }

    /**
     * Writes both calendars into their views; Locale.US keeps the digits and separators fixed
     * whatever the device language, since this text is sent to the server.
     */
    private fun updateDate() {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        binding.bhFromDatePicker.text = sdf.format(calendar.time)
        binding.bhToDatePicker.text = sdf.format(calendar1.time)
    }
    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" value into "dd MMM yyyy hh:mm:ss a": the month becomes an
     * English short name and the hour moves to a 12-hour clock, so hour 14 prints as 02 with PM.
     */
    private fun formatHistoryDate(dateStr: String): String {
        return try {
            val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val output = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)
            // A null parse result, or any exception caught below, returns the input unchanged, so
            // a bad value never drops a row.
            val date = input.parse(dateStr) ?: return dateStr
            output.format(date)
        } catch (e: Exception) {
            dateStr
        }
    }

    /**
     * Steps the from date by the given number of days, refuses to go past the present, collapses
     * the range to that one day and reloads the current location.
     */
    private fun changeDateBy(days: Int) {
        calendar.add(Calendar.DAY_OF_MONTH, days)
        
        // Compares the full timestamp, time of day included. From today, Next adds a day, lands
        // after now, is undone and returns without reloading; stepping back to today is allowed,
        // because the stored time of day is earlier than now.
        if (calendar.timeInMillis > System.currentTimeMillis()) {
            // Don't allow future date
            calendar.add(Calendar.DAY_OF_MONTH, -days)
            return
        }
        // The to date becomes the from date, so after Prev or Next the query covers a single day
        // and any earlier to date is lost.
        calendar1.time = calendar.time
        
        updateDate()
        // The reload goes by location; "default" matches no case, so only the date text changes.
        if (checkNetworkConnection(this)) {
            when (location) {
                "starlineGame" -> starlineBidHistory()
                "galidesawar" -> desawarBidHistory()
                "mainGame" -> mainGameBidHistoryData()
            }
        } else {
            // When offline, the date still moves, but the list keeps whatever it held before.
            toast("Something went wrong", this)
        }
    }
}
