/*
 * Shows a list of wins over a date range for one of three game kinds, chosen by the "location"
 * intent extra ("mainGame", "starlineGame" or "galidesawar"). Two Calendar fields hold the from
 * and to dates. updateDate writes them as text into two labels, and every fetch reads the range
 * back from those labels rather than from the calendars. Each fetch method clears the shared list,
 * posts the app key, token and range to its own endpoint, and refills the list from the reply's
 * "win_data" array while notifying the adapter. Loading happens in onCreate, on Submit, and after
 * each one-day step of the prev/next buttons.
 */
package com.welveto.sarabets.matka

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.view.View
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
import com.welveto.sarabets.databinding.ActivityScreenWinHistoryBinding
import com.welveto.sarabets.matka.molde_classes.ModelWinHistory
import com.welveto.sarabets.matka.view_adapters.AdapterWinHistory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenWinHistory : AppCompatActivity() {
    /**
     * Read from shared preferences in onCreate and sent as "app_key" with every request; the empty
     * string lasts only until then.
     */
    var apikey = ""
    /**
     * Sent as "unique_token" in every request body; set in onCreate from the "UniqueToken"
     * preference.
     */
    var uniqueTokenKey = ""
    /**
     * Taken from the intent in onCreate. When it is null or matches none of the three game names,
     * no fetch runs from onCreate, Submit or the prev/next buttons.
     */
    var location: String? = ""

    lateinit var binding: ActivityScreenWinHistoryBinding
    /**
     * Handed to the adapter when it is created. The fetch methods clear and refill this list, then
     * send the adapter change notifications.
     */
    var winHistoryList = ArrayList<ModelWinHistory>()
    var adapterWinHistory: AdapterWinHistory? = null
    var apiInterface: ApiInterface? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_win_history)
        apikey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken").toString()
        // The !! makes onCreate throw if getClient returns null, so every later use of
        // apiInterface can assume a client.
        apiInterface = ApiClient.getClient()!!.create(
            ApiInterface::class.java
        )

        // Each press moves the from date by one day and collapses the range to that single day;
        // changeDateBy explains the rule for future dates.
        binding.btnPrev.setOnClickListener {
            changeDateBy(-1)
        }
        binding.btnNext.setOnClickListener {
            changeDateBy(1)
        }

        // Must be read before the branch below that picks which history to load.
        location = intent.getStringExtra("location")

        // Fills both labels before any fetch runs, because the requests send the label text, not
        // the calendars. At this point both calendars still hold the moment the activity was
        // created.
        updateDate()
        // Only year, month and day are replaced, so the time of day set when the calendar was
        // created is kept. Picking a date refreshes the labels but does not fetch; the user must
        // press Submit.
        val dateSetListener = OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDate()
        }

        binding.llFromDatePicker.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this, AlertDialog.THEME_HOLO_LIGHT, dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            // Stops the picker from offering days after today; the from and to pickers each carry
            // only this limit.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        // Same as the from-date listener but writes calendar1, the end of the range; it also does
        // not fetch.
        val dateSetListener2 = OnDateSetListener { view2, year2, monthOfYear2, dayOfMonth2 ->
            calendar1[Calendar.YEAR] = year2
            calendar1[Calendar.MONTH] = monthOfYear2
            calendar1[Calendar.DAY_OF_MONTH] = dayOfMonth2
            updateDate()
        }
        binding.llToDatePicker.setOnClickListener {
            val datePickerDialog2 = DatePickerDialog(
                this, AlertDialog.THEME_HOLO_LIGHT, dateSetListener2,
                calendar1[Calendar.YEAR],
                calendar1[Calendar.MONTH],
                calendar1[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog2.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog2.show()
        }

        binding.rvWinHistory.layoutManager = LinearLayoutManager(this)
        adapterWinHistory = AdapterWinHistory(this, winHistoryList)
        binding.rvWinHistory.adapter = adapterWinHistory
        // The first load happens only when the network check passes; unlike Submit, nothing is
        // shown when it fails.
        if (location == "mainGame") {
            if (ViewUtils.checkNetworkConnection(applicationContext)) {
                mainGameWinHistory()
            }
        } else if (location == "starlineGame") {
            if (ViewUtils.checkNetworkConnection(applicationContext)) {
                starlineWinHistory()
            }
        } else if (location == "galidesawar") {
            if (ViewUtils.checkNetworkConnection(applicationContext)) {
                desawarWinHistory()
            }
        }

        binding.winHistoryBackBtn.setOnClickListener {
            this.onBackPressed()
        }
        // The submit button reloads for each of the three locations, using whatever dates are in
        // the two fields at that moment.
        binding.btnWinHistorySubmit.setOnClickListener {
            if (location == "mainGame") {
                if (ViewUtils.checkNetworkConnection(applicationContext)) {
                    mainGameWinHistory()
                } else {
                    ViewUtils.toast("something went wrong", applicationContext)
                }
            } else if (location == "starlineGame") {
                if (ViewUtils.checkNetworkConnection(applicationContext)) {
                    starlineWinHistory()
                } else {
                    ViewUtils.toast("something went wrong", applicationContext)
                }
            } else if (location == "galidesawar") {
                if (ViewUtils.checkNetworkConnection(applicationContext)) desawarWinHistory() else ViewUtils.toast("something went wrong", applicationContext)
            }
        }
    }


    /**
     * Sends the current label range to the starline endpoint and shows the results. The list is
     * cleared and the "no data" view is shown before the call, so a reload never appends to old
     * rows and the screen shows the empty state while waiting.
     */
    private fun starlineWinHistory() {
        winHistoryList.clear()
        adapterWinHistory!!.notifyDataSetChanged()
        binding.noDataFound.visibility = View.VISIBLE
        Loader.show(this)
        val mainGmaeWinObj = JsonObject()
        // The environment is fixed to "Prod" in all three request builders.
        mainGmaeWinObj.addProperty("env_type", "Prod")
        mainGmaeWinObj.addProperty("app_key", apikey)
        mainGmaeWinObj.addProperty("unique_token", uniqueTokenKey)
        // Sent exactly as shown, in the dd-MM-yyyy form that updateDate writes.
        mainGmaeWinObj.addProperty("date_from", binding.whFromDatePicker.text.toString())
        mainGmaeWinObj.addProperty("date_to", binding.whToDatePicker.text.toString())

        val call = apiInterface!!.apiGetStarlineWinHistory(mainGmaeWinObj)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                // A missing body (an HTTP error) ends as a failed call. "status" and "msg" must
                // both be present; a missing key throws here, before the loader is hidden.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                if (status) {
                    // Read only when status is true; a true status with no "win_data" array throws
                    // here, before the loader is hidden.
                    val filterData = body["win_data"].asJsonArray
                    for (i in 0 until filterData.size()) {
                        val filterObject = filterData[i].asJsonObject
                        val amount = filterObject["amount"].asString
                        val trNote = filterObject["transaction_note"].asString
                        val txReqNo = filterObject["tx_request_number"].asString
                        val winningDate = filterObject["wining_date"].asString
                        val model =
                            ModelWinHistory(trNote, amount, winningDate, txReqNo)
                        winHistoryList.add(model)
                        // Index i equals the new row's position only because the list was emptied
                        // at the start of this call; e.g. a three-item reply inserts at positions
                        // 0, 1 and 2.
                        adapterWinHistory!!.notifyItemInserted(i)
                    }
                    // An empty "win_data" array leaves the "no data" view visible; any rows hide
                    // it.
                    if (winHistoryList.size == 0) {
                        binding.noDataFound.visibility = View.VISIBLE
                        Loader.hide()
                    } else {
                        binding.noDataFound.visibility = View.GONE
                        Loader.hide()
                    }

                    Loader.hide()
                } else {
                    // A false status toasts the server's own "msg" and leaves the list empty with
                    // the "no data" view showing.
                    ViewUtils.toast(msg, this@ScreenWinHistory)
                    Loader.hide()
                }
            }

            // On a network or parse failure, or a reply with no body, only a generic message is
            // shown, and the list stays cleared.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }


    /**
     * Builds the same body and parses the reply the same way as starlineWinHistory; only the
     * endpoint differs.
     */
    private fun desawarWinHistory() {
        winHistoryList.clear()
        adapterWinHistory!!.notifyDataSetChanged()
        binding.noDataFound.visibility = View.VISIBLE
        Loader.show(this)
        val mainGmaeWinObj = JsonObject()
        mainGmaeWinObj.addProperty("env_type", "Prod")
        mainGmaeWinObj.addProperty("app_key", apikey)
        mainGmaeWinObj.addProperty("unique_token", uniqueTokenKey)
        mainGmaeWinObj.addProperty("date_from", binding.whFromDatePicker.text.toString())
        mainGmaeWinObj.addProperty("date_to", binding.whToDatePicker.text.toString())

        val call = apiInterface!!.apiGaliDisswarWiningHistoryData(mainGmaeWinObj)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                // As in the other fetch methods, a reply with no body is routed to onFailure.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                if (status) {
                    val filterData = body["win_data"].asJsonArray
                    for (i in 0 until filterData.size()) {
                        val filterObject = filterData[i].asJsonObject
                        val amount = filterObject["amount"].asString
                        val trNote = filterObject["transaction_note"].asString
                        val txReqNo = filterObject["tx_request_number"].asString
                        val winningDate = filterObject["wining_date"].asString
                        val model =
                            ModelWinHistory(trNote, amount, winningDate, txReqNo)
                        winHistoryList.add(model)
                        adapterWinHistory!!.notifyItemInserted(i)
                    }
                    if (winHistoryList.size == 0) {
                        binding.noDataFound.visibility = View.VISIBLE
                        Loader.hide()
                    } else {
                        binding.noDataFound.visibility = View.GONE
                        Loader.hide()
                    }

                    Loader.hide()
                } else {
                    ViewUtils.toast(msg, this@ScreenWinHistory)
                    Loader.hide()
                }
            }

            // Same handling as the starline failure path: the loader is hidden and a generic toast
            // is shown over the cleared list.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }


    /**
     * Loads the main-game history with the same body, parsing and empty-state handling as
     * starlineWinHistory, against its own endpoint.
     */
    private fun mainGameWinHistory() {
        winHistoryList.clear()
        adapterWinHistory!!.notifyDataSetChanged()
        binding.noDataFound.visibility = View.VISIBLE
        Loader.show(this)
        val mainGmaeWinObj = JsonObject()
        mainGmaeWinObj.addProperty("env_type", "Prod")
        mainGmaeWinObj.addProperty("app_key", apikey)
        mainGmaeWinObj.addProperty("unique_token", uniqueTokenKey)
        mainGmaeWinObj.addProperty("date_from", binding.whFromDatePicker.text.toString())
        mainGmaeWinObj.addProperty("date_to", binding.whToDatePicker.text.toString())

        val call = apiInterface!!.apiGetWinHistory(mainGmaeWinObj)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                if (status) {
                    val filterData = body["win_data"].asJsonArray
                    for (i in 0 until filterData.size()) {
                        val filterObject = filterData[i].asJsonObject
                        val amount = filterObject["amount"].asString
                        val trNote = filterObject["transaction_note"].asString
                        val txReqNo = filterObject["tx_request_number"].asString
                        val winningDate = filterObject["wining_date"].asString
                        val model =
                            ModelWinHistory(trNote, amount, winningDate, txReqNo)
                        winHistoryList.add(model)
                        // Positions line up with the list because it was cleared at the start of
                        // mainGameWinHistory.
                        adapterWinHistory!!.notifyItemInserted(i)
                    }
                    if (winHistoryList.size == 0) {
                        binding.noDataFound.visibility = View.VISIBLE
                        Loader.hide()
                    } else {
                        binding.noDataFound.visibility = View.GONE
                        Loader.hide()
                    }

                    Loader.hide()
                } else {
                    ViewUtils.toast(msg, this@ScreenWinHistory)
                    Loader.hide()
                }
            }

            // Hides the loader and shows a generic message; the rows cleared before the call are
            // not restored.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }


    //calender

    private fun updateDate() {
        val myFormat = "dd-MM-yyyy"
        // Locale.US keeps the digits and separators in this fixed form whatever locale LocaleUtils
        // applied. For example the fifth of March becomes 05-03 followed by the four-digit year.
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding.whFromDatePicker.text = sdf.format(calendar.time)
        binding.whToDatePicker.text = sdf.format(calendar1.time)
    }

    /**
     * calendar is the start of the range and calendar1 the end. As property initializers they are
     * set when the activity is constructed, before onCreate runs, even though they are declared
     * below it.
     */
    var calendar: Calendar = Calendar.getInstance()
    var calendar1: Calendar = Calendar.getInstance()


    /**
     * Moves the from date by daysToAdd, copies it into the to date, relabels and reloads. If the
     * move would go past now, it is undone and nothing else happens. E.g. with the from date on
     * today, next gives tomorrow, which is later than now, so it is reverted. Prev gives
     * yesterday, so both labels show yesterday and that one day is fetched.
     */
    private fun changeDateBy(daysToAdd: Int) {
        calendar.add(Calendar.DAY_OF_MONTH, daysToAdd)
        if (calendar.timeInMillis > System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, -daysToAdd)
        } else {
            // Copying makes the range a single day, discarding any end date picked earlier.
            calendar1.time = calendar.time
            updateDate()
            // The labels have already changed at this point, so when the check fails the shown
            // dates no longer match the rows on screen.
            if (!ViewUtils.checkNetworkConnection(this)) {
                ViewUtils.toast("Something went wrong", this)
                return
            }
            location?.let {
                when (location) {
                    "starlineGame" -> starlineWinHistory()
                    "galidesawar" -> desawarWinHistory()
                    "mainGame" -> mainGameWinHistory()
                }
            }
        }
    }

}
