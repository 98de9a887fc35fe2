/*
 * Loads the notices from api-get-notice and lists them. onCreate applies the saved locale, binds
 * the layout, builds the API client and hands noticeList to AdapterNotice before any request runs,
 * so the adapter already exists when the response arrives. With a connection it calls getNotices,
 * which posts the app key and unique token, shows the Loader and, on a true status, refills
 * noticeList, refreshes the adapter and shows tvNoNotice only when nothing came back. No
 * connection, an empty body, a false status, a parse error and a network failure each end in a
 * toast instead.
 */
package com.welveto.sarabets.matka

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
import com.welveto.sarabets.databinding.ActivityScreenNotificationBinding
import com.welveto.sarabets.matka.molde_classes.ModelNotice
import com.welveto.sarabets.matka.view_adapters.AdapterNotice

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Lists the notices of api-get-notice. */
class ScreenNotification : AppCompatActivity() {
    lateinit var binding: ActivityScreenNotificationBinding
    var apiInterface: ApiInterface? = null
    /**
     * Filled only by getNotices, which clears it first and then calls notifyDataSetChanged on the
     * adapter built over it.
     */
    private val noticeList = ArrayList<ModelNotice>()
    /**
     * Set in onCreate before getNotices can run, so the response callback can use it.
     */
    private lateinit var adapterNotice: AdapterNotice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_notification)
        apiInterface = ApiClient.getClient().create(ApiInterface::class.java)

        binding.ivNoticeBack.setOnClickListener { finish() }
        adapterNotice = AdapterNotice(this, noticeList)
        binding.rvNotice.layoutManager = LinearLayoutManager(this)
        binding.rvNotice.adapter = adapterNotice

        // Without a connection no request is made and the list stays empty.
        if (ViewUtils.checkNetworkConnection(applicationContext)) {
            getNotices()
        } else {
            ViewUtils.toast("No internet connection", applicationContext)
        }
    }

    private fun getNotices() {
        val jsonObject = JsonObject().apply {
            addProperty("env_type", "Prod")
            // Both values come from SharedPrefObject, under the keys AppKey and UniqueToken.
            addProperty("app_key", SharedPrefObject.getAppKey(this@ScreenNotification, "AppKey").toString())
            addProperty("unique_token", SharedPrefObject.getPref(this@ScreenNotification, "UniqueToken").toString())
        }
        // Each callback path calls Loader.hide before anything else, so the loader closes whatever
        // the outcome.
        Loader.show(this)
        apiInterface?.apiGetNotification(jsonObject)?.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Loader.hide()
                val body = response.body()
                // Retrofit gives a null body for a response that is not successful, so an HTTP
                // error lands here as well.
                if (body == null) {
                    ViewUtils.toast("Server response empty", applicationContext)
                    return
                }
                try {
                    // A missing or false status goes to the else branch and shows the server's
                    // msg.
                    if (body["status"]?.asBoolean == true) {
                        // Clearing first keeps a second load from adding the same notices twice.
                        noticeList.clear()
                        // A missing notice array leaves the list empty, and a missing field
                        // becomes "", so a notice without a title still shows as a row.
                        body.getAsJsonArray("notice")?.forEach {
                            val noticeJson = it.asJsonObject
                            noticeList.add(
                                ModelNotice(
                                    noticeJson["notice_title"]?.asString ?: "",
                                    noticeJson["notice_msg"]?.asString ?: "",
                                    noticeJson["insert_date"]?.asString ?: ""
                                )
                            )
                        }
                        adapterNotice.notifyDataSetChanged()
                        // Set after each successful load, so an empty array shows tvNoNotice and a
                        // filled one hides it.
                        binding.tvNoNotice.visibility = if (noticeList.isEmpty()) View.VISIBLE else View.GONE
                    } else {
                        ViewUtils.toast(body["msg"]?.asString ?: "Something went wrong", applicationContext)
                    }
                } catch (e: Exception) {
                    // Catches a reply of the wrong shape, such as a notice element that is not an
                    // object.
                    e.printStackTrace()
                    ViewUtils.toast("Parsing error", applicationContext)
                }
            }

            // Runs when no HTTP response arrives, for example on a timeout.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Network error", applicationContext)
            }
        })
    }
}
