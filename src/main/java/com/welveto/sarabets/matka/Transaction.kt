/*
 * Shows one of three transaction histories in a single RecyclerView, chosen by the "location"
 * intent extra: withdrawal requests, credit-only wallet entries, or the full wallet history.
 * onCreate reads the app key and unique token from shared preferences and builds the Retrofit
 * ApiInterface before running one loader. The first load, swipe-to-refresh and onResume all go
 * through the same three-way choice. Each loader posts the same JSON body of env_type, app_key and
 * unique_token, parses the reply into walletTrnList or listWithdrawFund, and hands that list to an
 * adapter on rvWalletHistory. The bottom bar marks the passbook tab as current and opens the other
 * sections.
 */
package com.welveto.sarabets.matka

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.welveto.sarabets.Support
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.ActivityTransactionBinding
import com.welveto.sarabets.matka.molde_classes.ModelWalletTrn
import com.welveto.sarabets.matka.molde_classes.ModelWithdrawFund
import com.welveto.sarabets.matka.view_adapters.AdapterWalletTrn
import com.welveto.sarabets.matka.view_adapters.AdapterWithdrawFund
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Transaction : AppCompatActivity() {
    lateinit var binding: ActivityTransactionBinding
    var clickType: Int = 0
    var adapterWalletTrn: AdapterWalletTrn? = null
    var adapterWithdrawFund: AdapterWithdrawFund? = null
    var apiInterface: ApiInterface? = null
    /**
     * Kept as one instance: getWithdrawHistory clears and refills it in place, so the adapter
     * built over it on the first success sees later results after notifyDataSetChanged.
     */
    var listWithdrawFund: ArrayList<ModelWithdrawFund> = ArrayList()
    /**
     * Set once in onCreate from the "location" extra, or to "default" when the extra is missing,
     * and read by every reload to pick the loader.
     */
    var location: String = ""

    /**
     * These views are resolved on first use, which is in resetBottomNav after setContentView, so
     * the lookups run against the inflated layout.
     */
    private val navBids by lazy { findViewById<LinearLayout>(R.id.nav_bids) }
    private val navPassbook by lazy { findViewById<LinearLayout>(R.id.nav_passbook) }
    private val navHome by lazy { findViewById<LinearLayout>(R.id.nav_home) }
    private val navFunds by lazy { findViewById<LinearLayout>(R.id.nav_funds) }
    private val navSupport by lazy { findViewById<LinearLayout>(R.id.nav_support) }
    private val iconHome by lazy { findViewById<ImageView>(R.id.iconHome) }
    private val iconFunds by lazy { findViewById<ImageView>(R.id.icon_funds) }
    private val iconBids by lazy { findViewById<ImageView>(R.id.icon_bids) }
    private val iconPassbook by lazy { findViewById<ImageView>(R.id.icon_passbook) }
    private val iconSupport by lazy { findViewById<ImageView>(R.id.icon_support) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied before setContentView, so the layout is inflated after the locale change.
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(
            this@Transaction,
            R.layout.activity_transaction
        )
        // Both values must be read before any loader runs, because every request body copies them;
        // the fields they fill start as "" and are declared further down.
        apikey = SharedPrefObject.getAppKey(this@Transaction, "AppKey").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this@Transaction, "UniqueToken").toString()

        // getClient() is asserted non-null, and the created interface is shared by all three
        // loaders.
        this.apiInterface = ApiClient.getClient()!!.create(
            ApiInterface::class.java
        )

        binding.rvWalletHistory.setLayoutManager(
            LinearLayoutManager(this@Transaction)
        )
        binding.transactionBackBtn.setOnClickListener {
            onBackPressed()
        }

        val locationExtra = intent.getStringExtra("location")
                if(locationExtra!=null)
                location=locationExtra
                else
                    location="default"

        resetBottomNav()

        // location picks the list: "withdraw" loads withdrawal requests, "addpoint" loads only
        // credit entries from wallet history, and anything else, including the "default" set when
        // the extra is absent, loads the full wallet history. Offline, nothing loads, but the swipe
        // and bottom-nav listeners below are still set.
        if (!ViewUtils.checkNetworkConnection(this)) {
            ViewUtils.toast("Something went wrong", this)
        } else if (location == "withdraw") {
            getWithdrawHistory()
        } else if (location == "addpoint") {
            getAddPointHistoryData()
        } else {
            getWalletHistoryData()
        }

        // The refresh indicator is cleared right after the request is enqueued, not when the reply
        // arrives; progress during the call is shown by Loader or binding.loader instead.
        binding.swipe.setOnRefreshListener {
            if (!ViewUtils.checkNetworkConnection(this@Transaction)) {
                ViewUtils.toast("something went wrong", this@Transaction)
                binding.swipe.setRefreshing(false)
            } else {
                if (location == "withdraw") {
                    getWithdrawHistory()
                } else if (location == "addpoint") {
                    getAddPointHistoryData()
                } else {
                    getWalletHistoryData()
                }
                binding.swipe.setRefreshing(false)
            }
        }
        // Fund, BidDashboard and ScreenHome are started on top of this activity, which stays in
        // the back stack; only the support button finishes it.
        navFunds.setOnClickListener {
            val intent = Intent(this@Transaction, Fund::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        navBids.setOnClickListener {
            val intent = Intent(this@Transaction, BidDashboard::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        navHome.setOnClickListener {
            val intent = Intent(this@Transaction, ScreenHome::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }



        navSupport.setOnClickListener {
            val intent = Intent(this@Transaction, Support::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            // The finish override below plays the slide transition again as this activity closes.
            this.finish()
        }


    }


    var upiSubmitFlag: Boolean = true
    var walletTrnList: ArrayList<ModelWalletTrn> = ArrayList()
    /**
     * Filled in onCreate before any request is sent, so the "" default never reaches a loader.
     */
    var apikey: String = ""
    var uniqueTokenKey: String = ""
    /**
     * Loads the whole wallet history. It shows the Loader and posts the credentials; on status
     * true it rebuilds walletTrnList from transaction_history and attaches a fresh
     * AdapterWalletTrn. Example: a reply with two entries yields two ModelWalletTrn rows in server
     * order and hides noDataFound, while an empty array shows noDataFound over an empty list.
     */
    private fun getWalletHistoryData() {
        Loader.show(this)
        val historyData = JsonObject()
        historyData.addProperty("env_type", "Prod")
        historyData.addProperty("app_key", apikey)
        historyData.addProperty("unique_token", uniqueTokenKey)
        val call = apiInterface!!.apiGetWalletHistory(historyData)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                // A missing body is routed into onFailure with the HTTP message, so the user sees
                // the same generic toast as for a network error, and the Loader is hidden there.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msgS = body["msg"].asString
                if (status) {
                    // Cleared before parsing so that a refresh replaces the earlier rows rather
                    // than appending to them.
                    walletTrnList.clear()
                    val walletData = body["transaction_history"].asJsonArray
                    val size = walletData.size()
                    for (i in 0 until size) {
                        val jsonobject = walletData.get(i).asJsonObject
                        val trNote = jsonobject["transaction_note"].asString
                        val insertDate = jsonobject["insert_date"].asString
                        val amount = jsonobject["amount"].asString
                        val trType = jsonobject["transaction_type"].asString
                        val walletItems =
                            ModelWalletTrn(trNote, insertDate, amount, trType)
                        walletTrnList.add(walletItems)
                    }

                    if (walletTrnList.size == 0) {
                        binding.noDataFound.setVisibility(View.VISIBLE)
                        Loader.hide()
                    } else {
                        binding.noDataFound.setVisibility(View.GONE)
                        Loader.hide()
                    }

                    // A new adapter is built on every successful load and replaces whichever
                    // adapter rvWalletHistory had.
                    adapterWalletTrn = AdapterWalletTrn(
                        this@Transaction,
                        walletTrnList
                    )
                    binding.rvWalletHistory.setAdapter(adapterWalletTrn)
                    adapterWalletTrn!!.notifyDataSetChanged()
                    Loader.hide()
                } else {
                    Loader.hide()
                    ViewUtils.toast(msgS, applicationContext)
                }
            }


            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }
    /**
     * Uses the same endpoint and body as getWalletHistoryData but keeps only credit entries. The
     * Loader is hidden first thing in onResponse, so every exit path, including the early return,
     * leaves it hidden.
     */
    private fun getAddPointHistoryData() {
        Loader.show(this)
        val historyData = JsonObject()
        historyData.addProperty("env_type", "Prod")
        historyData.addProperty("app_key", apikey)
        historyData.addProperty("unique_token", uniqueTokenKey)

        val call = apiInterface!!.apiGetWalletHistory(historyData)
        call?.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Loader.hide()
                // Unlike getWalletHistoryData, an unsuccessful HTTP status or a null body gives
                // "Server Error" here instead of falling into onFailure.
                if (!response.isSuccessful || response.body() == null) {
                    ViewUtils.toast("Server Error", applicationContext)
                    return
                }

                val body = response.body()!!
                val status = body["status"].asBoolean
                val msg = body["msg"].asString

                if (status) {
                    walletTrnList.clear()
                    val dataArray = body["transaction_history"].asJsonArray

                    for (i in 0 until dataArray.size()) {
                        val trObject = dataArray[i].asJsonObject
                        val transactionType = trObject["transaction_type"].asString
                        // A non-numeric amount parses to 0.0 and is dropped by the filter below.
                        // Example: type "1" with "250" is kept; type "1" with "abc" or "0" is
                        // dropped; type "2" with "100" is dropped. A kept row stores the server's
                        // original amount string, not the parsed number.
                        val amount = trObject["amount"].asString.toDoubleOrNull() ?: 0.0

                        // Keep only type "1" entries with a positive amount
                        if (transactionType == "1" && amount > 0.0) {
                            val trn = ModelWalletTrn(
                                trObject["transaction_note"].asString,
                                trObject["insert_date"].asString,
                                trObject["amount"].asString,
                                transactionType
                            )
                            walletTrnList.add(trn)
                        }
                    }

                    if (walletTrnList.isEmpty()) {
                        binding.noDataFound.visibility = View.VISIBLE
                    } else {
                        binding.noDataFound.visibility = View.GONE
                    }

                    adapterWalletTrn = AdapterWalletTrn(this@Transaction, walletTrnList)
                    binding.rvWalletHistory.adapter = adapterWalletTrn
                    adapterWalletTrn!!.notifyDataSetChanged()
                } else {
                    ViewUtils.toast(msg, applicationContext)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }




    /**
     * Loads withdrawal requests from a separate endpoint and shows progress with binding.loader
     * instead of Loader. When status is false it shows msg and returns before clearing, so the
     * earlier rows remain.
     */
    private fun getWithdrawHistory() {

        binding.loader.visibility = View.VISIBLE

        val withdrawHistoryObj = JsonObject()
        withdrawHistoryObj.addProperty("env_type", "Prod")
        withdrawHistoryObj.addProperty("app_key", apikey)
        withdrawHistoryObj.addProperty("unique_token", uniqueTokenKey)

        val getwithdrawhistory = apiInterface?.apiGetWithdrawTransactionHistory(withdrawHistoryObj)

        getwithdrawhistory?.enqueue(object : Callback<JsonObject> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                binding.loader.visibility = View.GONE

                if (response.isSuccessful && response.body() != null) {

                    val res = response.body()!!
                    val status = res["status"].asBoolean

                    if (!status) {
                        ViewUtils.toast(res["msg"].asString, applicationContext)
                        return
                    }

                    // Each entry must carry all seven string fields read below, and they are
                    // passed to ModelWithdrawFund in this order.
                    val withdrawHistoryData = res["withdrawdata"].asJsonArray
                    listWithdrawFund.clear()

                    for (i in 0 until withdrawHistoryData.size()) {
                        val trObject = withdrawHistoryData[i].asJsonObject

                        val modelWithdrawFund = ModelWithdrawFund(
                            trObject["request_number"].asString,
                            trObject["payment_method"].asString,
                            trObject["request_amount"].asString,
                            trObject["insert_date"].asString,
                            trObject["request_status"].asString,
                            trObject["payment_receipt"].asString,
                            trObject["remark"].asString
                        )
                        listWithdrawFund.add(modelWithdrawFund)
                    }

                    // The first success creates the adapter over listWithdrawFund, and later loads
                    // only notify it. This works because the list was cleared and refilled in
                    // place above.
                    if (adapterWithdrawFund == null) {
                        adapterWithdrawFund = AdapterWithdrawFund(this@Transaction, listWithdrawFund)
                        binding.rvWalletHistory.adapter = adapterWithdrawFund
                    } else {
                        adapterWithdrawFund!!.notifyDataSetChanged()
                    }

                } else {
                    ViewUtils.toast("Server Error", applicationContext)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                binding.loader.visibility = View.GONE
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }
        })
    }

    /**
     * Runs after onCreate as well as on every return to this screen, so the chosen list is
     * requested again each time the activity comes to the front; offline, it only shows a toast.
     */
    override fun onResume() {
        super.onResume()

        if (!ViewUtils.checkNetworkConnection(this)) {
            ViewUtils.toast("something went wrong", this)
            return
        }

        if (location == "withdraw") {
            getWithdrawHistory()
        } else if (location == "addpoint") {
            getAddPointHistoryData()
        } else {
            getWalletHistoryData()
        }

        upiSubmitFlag = true
    }

    /**
     * Marks the passbook tab as current with a white icon on a black circle and grays the other
     * four icons; all five tabs, passbook included, are dimmed to 0.7 alpha.
     */
    private fun resetBottomNav() {

        iconBids.setColorFilter(getColor(R.color.gray))
        iconFunds.setColorFilter(getColor(R.color.gray))
        iconHome.setColorFilter(getColor(R.color.gray))
        iconPassbook.setColorFilter(getColor(R.color.white))
        iconPassbook.setBackgroundResource(R.drawable.bg_circle_black)
        iconSupport.setColorFilter(getColor(R.color.gray))
        navPassbook.alpha= 0.7f
        navBids.alpha = 0.7f
        navHome.alpha = 0.7f
        navFunds.alpha = 0.7f
        navSupport.alpha = 0.7f
    }

    /**
     * Any call to finish, such as the one in the support listener, plays the slide_in/slide_out
     * transition as the activity closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }
}
