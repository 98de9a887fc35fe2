/*
 * Shows the how-to-play text and a video link. onCreate wires the back button, reads the stored
 * app key and builds the Retrofit service. If a network connection is reported, it then posts the
 * key to the how-to-play endpoint. The reply's content is turned from HTML into plain text for one
 * view, and its video_link is shown in another and opened on tap through an ACTION_VIEW intent. A
 * false status shows the server's msg instead, and the loader is hidden in both reply branches and
 * in onFailure.
 */
package com.welveto.sarabets.matka

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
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
import com.welveto.sarabets.databinding.ActivityScreenHowToPlayBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenHowToPlay : AppCompatActivity() {
    lateinit var binding: ActivityScreenHowToPlayBinding
    var apikey: String = ""
    /**
     * Read in onCreate, but this request sends only env_type and app_key.
     */
    var uniqueTokenKey: String = ""
    var apiInterface: ApiInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_how_to_play)
        apikey=(SharedPrefObject.getAppKey(this,"AppKey")).toString()
        uniqueTokenKey=(SharedPrefObject.getPref(this,"UniqueToken")).toString()
        apiInterface = ApiClient.getClient()!!.create<ApiInterface>(ApiInterface::class.java)
        binding.HowToPlayBack.setOnClickListener {
            onBackPressed()
        }
        // Offline, no request is made and the loader is never shown.
        if (ViewUtils.checkNetworkConnection(applicationContext)) {
            getHowToPlayData()
        } else {
            ViewUtils.toast("something went wrong",applicationContext)
        }
    }
    private fun getHowToPlayData() {
        Loader.show(this)
        val howToPlayObj= JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", apikey)
        }
        val call = apiInterface!!.apiGetHowToPlay(howToPlayObj)
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // A missing body (an HTTP error) ends as a failed call.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val status = body["status"].asBoolean
                val msg = body["msg"].asString
                if (status) {
                    // Each element overwrites the text views and replaces the click listener, so
                    // the last element decides what is shown and opened. An empty array leaves
                    // both views and the listener unset. how_to_play_content and video_link must
                    // be non-null strings, or asString throws before Loader.hide.
                    val HowPlayData = body["content"].asJsonArray
                    for (i in 0 until HowPlayData.size()) {
                        val HowToPlayObject = HowPlayData[i].asJsonObject
                        val HowToPlayContent=HowToPlayObject.get("how_to_play_content").asString
                        val videoLink=HowToPlayObject.get("video_link").asString
                        // Html.fromHtml with a flags argument needs API 24 or higher. Calling
                        // toString() drops the spans, so only the plain text of the markup reaches
                        // the view, with no bold or clickable links.
                        val getDecodedContent = Html.fromHtml(HowToPlayContent, Html.FROM_HTML_MODE_COMPACT).toString()
                        binding.tvHowToPlay.text=getDecodedContent
                        binding.tvYoutueLink.text=videoLink
                        // Selecting the view lets a marquee ellipsize setting, if the layout uses
                        // one, scroll a long link.
                        binding.tvYoutueLink.setSelected(true)
                        binding.llYoutubeLink.setOnClickListener {
                            // The lambda captures this element's videoLink. Uri.parse does not
                            // check the text, so a malformed link only fails when an activity
                            // tries to open it.
                            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(videoLink) )
                            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(videoLink))
                            // If starting the first intent throws ActivityNotFoundException, the
                            // second intent is offered through the system chooser, which says so
                            // when no app can open the link.
                            try{
                                startActivity(appIntent)
                            }catch (ex: ActivityNotFoundException){
                                startActivity(Intent.createChooser(webIntent, null))
                            }
                        }
                    }
                    Loader.hide()
                } else {
                    ViewUtils.toast(msg,this@ScreenHowToPlay)
                    Loader.hide()
                }
            }
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Loader.hide()
                ViewUtils.toast("Something Went Wrong",applicationContext)
            }
        })
    }
}
