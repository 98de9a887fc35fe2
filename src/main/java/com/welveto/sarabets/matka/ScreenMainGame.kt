/*
 * Opens the bet-type menu for one game picked on an earlier screen and sends each tile to the
 * screen that plays it. onCreate reads the game model from the intent extras, loads the app key
 * and token from shared preferences, and builds the Retrofit service. If a network is present it
 * asks the server for the game's status. Click listeners are attached only when that reply
 * arrives, so the tiles do nothing before a successful check. Each tile starts a play screen with
 * a clickType code, the status string and the same game model, and some tiles first require the
 * status to be "1".
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.welveto.sarabets.databinding.ActivityScreenMainGameBinding
import com.welveto.sarabets.matka.molde_classes.ModelDashboardGame
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ScreenMainGame : AppCompatActivity() {
    lateinit var binding: ActivityScreenMainGameBinding
    /**
     * Filled from the extras in onCreate and forwarded unchanged to every play screen; being
     * lateinit, reading it before onCreate throws.
     */
    lateinit var objDashboardGame: ModelDashboardGame
    /**
     * Starts empty and is replaced in onCreate before checkMainGameStatus runs; it is sent as
     * app_key in the status request.
     */
    var apikey: String=""
    /**
     * Read from shared preferences in onCreate and sent as unique_token alongside the app key.
     */
    var uniqueTokenKey: String=""
    var gameName: String=""
    lateinit var apiInterface: ApiInterface
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, so the locale is applied before the layout's views are
        // inflated.
        LocaleUtils.applyLocale(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_main_game)
        val bundle: Bundle? = getIntent().extras
        // The screen must be launched with extras holding "gameObject". Missing extras make the !!
        // throw, and a value of another type makes the cast throw. The outgoing key used below is
        // "gameObj", not "gameObject".
        objDashboardGame=bundle!!.get("gameObject") as ModelDashboardGame

        apikey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken").toString()

        // A null client from getClient makes this throw, so every later network call depends on
        // it.
        val apiClient: Retrofit = ApiClient.getClient()!!
        apiInterface = apiClient.create(ApiInterface::class.java)

        gameName=objDashboardGame.gameName.toString()
        // Offline, no request is made, so no tile listener is ever attached. The title and the
        // back button are still set by the lines after this check.
        if (ViewUtils.checkNetworkConnection(applicationContext)) {
            checkMainGameStatus()
        } else {
            ViewUtils.toast("something went wrong", applicationContext)
        }
        // Set from the model whatever the network result, so the title shows even when the status
        // check never runs.
        binding.tvGameName.setText(gameName)
        binding.ivMainGameBack.setOnClickListener(View.OnClickListener { onBackPressed() })
    }

    /**
     * Shows the loader, posts the game's status request and, in the callback, binds every tile.
     * Calling it again would replace each listener with one holding the newer status, because
     * setOnClickListener keeps only the last listener set.
     */
    private fun checkMainGameStatus() {
        Loader.show(this)
        val jsonObj = JsonObject()
        jsonObj.addProperty("app_key", apikey)
        // The environment is fixed to "Prod" for every request from this screen.
        jsonObj.addProperty("env_type", "Prod")
        jsonObj.addProperty("unique_token", uniqueTokenKey)
        jsonObj.addProperty("game_id", objDashboardGame.gameId)

        // A null Call from the service makes the !! throw before the loader can be hidden.
        val call: Call<JsonObject>? = apiInterface.apiCheckGameStatus(jsonObj)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                // Both msg and game_status are read once per response and captured by every
                // listener below, so a click always acts on the status from the last check, not a
                // fresh one; a missing body ends as a failed call, and a missing key throws here
                // before any listener is set.
                val body = response.body() ?: return onFailure(call, Throwable(response.message()))
                val msg = body["msg"].asString
                // The status is kept as the raw string, and the gated tiles below compare it to
                // "1" exactly; "01" or " 1" counts as closed.
                val gameStatus = body["game_status"].asString

                // Some game types open only when game_status is "1"; otherwise the server message is shown
                binding.jodiDigit.setOnClickListener(View.OnClickListener {
                    // For example, a reply with game_status "0" and msg "Market closed" shows that
                    // text, while "1" opens ScreenPlayMainGame with clickType "2".
                    if(gameStatus=="1"){
                        val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                        // The clickType string is the only thing telling ScreenPlayMainGame which
                        // tile was pressed, since every tile sends the same activity, status and
                        // model.
                        intent.putExtra("clickType", "2")
                        intent.putExtra("gameStatus", gameStatus)
                        // The dashboard model is passed as Serializable, so ModelDashboardGame
                        // must stay Serializable.
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                    }
                    else{
                        ViewUtils.toast(msg,applicationContext)
                    }
                })

                binding.halfSangam.setOnClickListener(View.OnClickListener {
                    if(gameStatus=="1") {
                        val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                        intent.putExtra("clickType", "6")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                    }
                    else{
                        ViewUtils.toast(msg,applicationContext)
                    }
                })

                binding.fullSangam.setOnClickListener(View.OnClickListener {
                    if(gameStatus=="1") {
                        val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                        intent.putExtra("clickType", "7")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                    }
                    else{
                        ViewUtils.toast(msg,applicationContext)
                    }
                })

                // This tile is not gated: it opens its play screen for any status and passes the
                // status along unchanged, for example "0".
                binding.singleDigit.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                    intent.putExtra("clickType", "1")
                    intent.putExtra("gameStatus", gameStatus)
                    intent.putExtra("gameObj",objDashboardGame)
                    startActivity(intent)
                })

                binding.singlePana.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                    intent.putExtra("clickType", "3")
                    intent.putExtra("gameStatus", gameStatus)
                    intent.putExtra("gameObj",objDashboardGame)
                    startActivity(intent)
                })

                binding.doublePana.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                    intent.putExtra("clickType", "4")
                    intent.putExtra("gameStatus", gameStatus)
                    intent.putExtra("gameObj",objDashboardGame)
                    startActivity(intent)
                })

                binding.tripplePana.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                    intent.putExtra("clickType", "5")
                    intent.putExtra("gameStatus", gameStatus)
                    intent.putExtra("gameObj",objDashboardGame)
                    startActivity(intent)
                })

                // The same clickType "8" is sent by the single-digit bulk tile, but to
                // SingleDigitBulk, so a code's meaning depends on the target activity.
                binding.panelGroup.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                    intent.putExtra("clickType", "8")
                    intent.putExtra("gameStatus", gameStatus)
                    intent.putExtra("gameObj",objDashboardGame)
                    startActivity(intent)
                })

                binding.twoDigitPanel.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                    intent.putExtra("clickType", "9")
                    intent.putExtra("gameStatus", gameStatus)
                    intent.putExtra("gameObj",objDashboardGame)
                    startActivity(intent)
                })

                // Gated like the jodi and sangam tiles: a status other than "1" shows the server
                // message and opens nothing.
                binding.groupJodi.setOnClickListener(View.OnClickListener {
                    if(gameStatus=="1") {
                        val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                        intent.putExtra("clickType", "10")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                    }
                    else{
                        ViewUtils.toast(msg,applicationContext)
                    }
                })

                binding.spMotor.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                    intent.putExtra("clickType", "11")
                    intent.putExtra("gameStatus", gameStatus)
                    intent.putExtra("gameObj",objDashboardGame)
                    startActivity(intent)
                })

                binding.dpMotor.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                    intent.putExtra("clickType", "12")
                    intent.putExtra("gameStatus", gameStatus)
                    intent.putExtra("gameObj",objDashboardGame)
                    startActivity(intent)
                })

                binding.spdptp.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@ScreenMainGame, ScreenPlayMainGame::class.java)
                    intent.putExtra("clickType", "14")
                    intent.putExtra("gameStatus", gameStatus)
                    intent.putExtra("gameObj",objDashboardGame)
                    startActivity(intent)
                })

                // Digit jodi, odd-even and red jodi each open their own activity, not
                // ScreenPlayMainGame, yet still send a clickType (15, 16, 17) and the same extras.
                binding.digitJodi.setOnClickListener(View.OnClickListener {
                    if(gameStatus=="1") {
                        val intent = Intent(this@ScreenMainGame, ScreenGameDigitJodiPlay::class.java)
                        intent.putExtra("clickType", "15")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                    }
                    else{
                        ViewUtils.toast(msg,applicationContext)
                    }
                })

                binding.oddEven.setOnClickListener(View.OnClickListener {
                    if(gameStatus=="1") {
                        val intent = Intent(this@ScreenMainGame, ScreenGamePlayOddEven::class.java)
                        intent.putExtra("clickType", "16")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                    }
                    else{
                        ViewUtils.toast(msg,applicationContext)
                    }
                })

                binding.redJodi.setOnClickListener(View.OnClickListener {
                    if(gameStatus=="1") {
                        val intent = Intent(this@ScreenMainGame, ScreenGamePlayRedBracket::class.java)
                        intent.putExtra("clickType", "17")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                    }
                    else{
                        ViewUtils.toast(msg,applicationContext)
                    }
                })

                // The four bulk tiles all open SingleDigitBulk and tell themselves apart only by
                // clickType 8 to 11.
                binding.singledigitbulk.setOnClickListener(View.OnClickListener {
                        val intent = Intent(this@ScreenMainGame, SingleDigitBulk::class.java)
                        intent.putExtra("clickType", "8")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                })

                binding.singlePanabulk.setOnClickListener(View.OnClickListener {
                        val intent = Intent(this@ScreenMainGame, SingleDigitBulk::class.java)
                        intent.putExtra("clickType", "9")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                })

                // Of the four bulk tiles, only this one checks the status before opening.
                binding.jodiDigitbulk.setOnClickListener(View.OnClickListener {
                    if (gameStatus == "1") {
                        val intent = Intent(this@ScreenMainGame, SingleDigitBulk::class.java)
                        intent.putExtra("clickType", "10")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                    } else {
                        ViewUtils.toast(msg, applicationContext)
                    }
                })

                binding.doublePanabulk.setOnClickListener(View.OnClickListener {
                        val intent = Intent(this@ScreenMainGame, SingleDigitBulk::class.java)
                        intent.putExtra("clickType", "11")
                        intent.putExtra("gameStatus", gameStatus)
                        intent.putExtra("gameObj",objDashboardGame)
                        startActivity(intent)
                })
                // Hidden only after all twenty listeners are set, so the loader stays up while the
                // reply is being bound.
                Loader.hide()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // On a network or parsing failure, or a reply with no body, the loader is hidden
                // and a generic message shown; no listeners are attached, so the tiles stay inert
                // until the screen is reopened.
                Loader.hide()
                ViewUtils.toast("Something Went Wrong", applicationContext)
            }

        })
    }
}
