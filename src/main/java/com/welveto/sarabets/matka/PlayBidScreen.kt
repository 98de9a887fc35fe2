/*
 * Runs one bid session on screen. onCreate reads the market, bet type and session state from the
 * intent, sets up the fields and list, and loads the wallet balance. Add turns the entry into rows
 * through BetRules and keeps them only while their total stays within that balance. Submit sends
 * every row in one request and, on success, empties the list and shows the balance the server
 * returns. Subclasses supply the layout and the bet map, and where needed bulk mode or their own
 * entry().
 */
package com.welveto.sarabets.matka

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welveto.sarabets.ApiClient
import com.welveto.sarabets.ApiInterface
import com.welveto.sarabets.Constant
import com.welveto.sarabets.DeleteBtnClicked
import com.welveto.sarabets.Loader
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.PlayGameItemviewBinding
import com.welveto.sarabets.databinding.PlayScreenBinding
import com.welveto.sarabets.matka.BetRules.Bet
import com.welveto.sarabets.matka.molde_classes.ModelDashboardGame
import com.welveto.sarabets.matka.molde_classes.ModelGaliDesawar
import com.welveto.sarabets.matka.molde_classes.ModelPlayGame
import com.welveto.sarabets.matka.molde_classes.ModelStarlineGame
import com.welveto.sarabets.matka.view_adapters.AdapterPlayGame
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What every bid play screen shares: market name and wallet balance, the entry checked and expanded by BetRules
 * for the screen's bet type, the rows with their total and delete, and the submit. The market comes from the
 * "gameObj" extra (main market, starline slot or gali market, which also picks the submit endpoint), the bet type
 * from "clickType" through [bets], the open session from "gameStatus" ("1" while it is on; main market only).
 */
abstract class PlayBidScreen : AppCompatActivity(), DeleteBtnClicked {
    lateinit var binding: PlayScreenBinding
    lateinit var bet: Bet
    /**
     * Shared with the adapter at creation. total(), showTotal and submitBids all read this list.
     */
    val rows = ArrayList<ModelPlayGame>()
    private lateinit var adapter: AdapterPlayGame
    private lateinit var apiInterface: ApiInterface
    /**
     * Chosen once in onCreate from the type of the market extra, so submitBids never has to check
     * the market type.
     */
    private lateinit var submitCall: (JsonObject) -> Call<JsonObject>
    private var apikey = ""
    private var uniqueTokenKey = ""
    private var gameId = ""
    private var gameName = ""
    private var hasSession = false
    /**
     * Parsed from the last balance reply. Both adding and submitting are refused when the total
     * would exceed it.
     */
    private var balance = 0.0

    abstract val layoutId: Int

    /** The bet type of each clickType this screen is opened with. */
    abstract val bets: Map<String, Bet>

    /** True where the digits field holds many entries (SingleDigitBulk). */
    open val bulk = false

    /** The entry for [bet]: the digits typed, unless the screen takes it another way. */
    open fun entry() = binding.etDigits?.text?.toString()?.trim().orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, layoutId)
        apikey = SharedPrefObject.getAppKey(this, "AppKey").toString()
        uniqueTokenKey = SharedPrefObject.getPref(this, "UniqueToken").toString()
        apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        // A missing or unknown clickType falls back to the map's first bet, so a subclass must
        // give at least one entry or first() throws.
        bet = bets[intent.getStringExtra("clickType").orEmpty()] ?: bets.values.first()

        // This is the main-market endpoint and the default. It stays in place when the extra is a
        // ModelDashboardGame or none of the three types; in the latter case gameId and gameName
        // also stay empty.
        submitCall = apiInterface::apiMainGameSubmitBid
        when (val game = intent.getSerializableExtra("gameObj")) {
            is ModelDashboardGame -> { gameId = game.gameId; gameName = game.gameName; hasSession = bet.hasSession }
            is ModelStarlineGame -> { gameId = game.gameId; gameName = game.gameName; submitCall = apiInterface::apiStarlineSubmitBid }
            is ModelGaliDesawar -> { gameId = game.gameId; gameName = game.gameName; submitCall = apiInterface::apiGaliDisswarSubmitBid }
        }

        binding.tvGameName.text = getString(R.string.play_title, gameName, bet.title)
        binding.btnBack.setOnClickListener { finish() }
        // Once the open session is over only the close session can be played.
        val openOn = intent.getStringExtra("gameStatus") == "1"
        binding.rbOpen.isEnabled = openOn
        (if (openOn) binding.rbOpen else binding.rbClose).isChecked = true
        binding.sessionGroup.visibility = if (hasSession) View.VISIBLE else View.GONE

        val sangam = bet == Bet.HALF_SANGAM || bet == Bet.FULL_SANGAM
        binding.etDigits?.hint = when {
            bulk -> getString(R.string.play_hint_bulk, bet.title)
            bet == Bet.HALF_SANGAM -> getString(R.string.play_hint_half_open)
            bet == Bet.FULL_SANGAM -> getString(R.string.play_hint_full_open)
            else -> getString(R.string.play_hint, bet.title)
        }
        // The second field is shown only for sangams. Its hint picks the half-sangam text, or the
        // full one for every other bet, where the field is hidden anyway.
        binding.etCloseDigits?.let {
            it.visibility = if (sangam) View.VISIBLE else View.GONE
            it.hint = getString(if (bet == Bet.HALF_SANGAM) R.string.play_hint_half_close else R.string.play_hint_full_close)
        }

        adapter = AdapterPlayGame(rows, this)
        binding.rvBids.layoutManager = LinearLayoutManager(this)
        binding.rvBids.adapter = adapter
        // Shows a total of 0 before any row exists.
        showTotal()
        binding.btnAdd.setOnClickListener { addBids() }
        binding.btnSubmit.setOnClickListener { submitBids() }
        // Until the reply arrives, balance is 0.0, so any Add with points is refused as a low
        // balance.
        loadBalance()
    }

    /**
     * Points are counted per row, so one entry that expands into many rows is charged once per
     * row.
     */
    private fun total() = rows.sumOf { it.points }

    private fun showTotal() {
        binding.tvTotal.text = getString(R.string.play_total, total())
    }

    private fun showBalance(amount: String) {
        // A reply amount that is not a number counts as 0.0, which blocks all adding and
        // submitting.
        balance = amount.toDoubleOrNull() ?: 0.0
        binding.tvWalletBalance.text = getString(R.string.play_wallet, amount)
    }

    private fun toast(msg: String) = ViewUtils.toast(msg, applicationContext)

    private fun addBids() {
        // Blank or non-numeric text becomes 0 and is then checked against the range like any other
        // value.
        val points = binding.etPoints.text.toString().trim().toIntOrNull() ?: 0
        if (!BetRules.pointsOk(points)) {
            return toast(getString(R.string.play_points_range, Constant.min_bid, Constant.max_bid))
        }
        // Without a session the rows carry an empty session. Otherwise the checked button decides,
        // and Open is the answer unless Close is checked.
        val session = if (!hasSession) "" else if (binding.rbClose.isChecked) "Close" else "Open"
        val close = binding.etCloseDigits?.text?.toString()?.trim().orEmpty()
        // In bulk mode each token is one entry and the close field is ignored. A single bad token
        // rejects the whole text.
        val new = if (bulk) BetRules.bulkBids(bet, entry(), session, points)
        else BetRules.bids(bet, entry(), close, session, points)
        if (new.isEmpty()) return toast(getString(R.string.play_wrong_digits, bet.title))
        // Example: balance 100 with rows already totalling 60, and a group jodi on "12" at 10
        // points. That makes 8 rows (12, 62, 17, 67, 21, 71, 26, 76) costing 80, and 140 > 100, so
        // nothing is added.
        if (total() + new.sumOf { it.points } > balance) return toast(getString(R.string.play_low_balance))
        rows.addAll(new)
        adapter.notifyDataSetChanged()
        showTotal()
        // The fields are cleared only after rows are added, so a rejected entry stays on screen
        // for correcting.
        binding.etDigits?.text?.clear()
        binding.etCloseDigits?.text?.clear()
    }

    override fun deleteItemClicked(playGamePosition: Int, listPlayGame: ArrayList<ModelPlayGame>, binding: PlayGameItemviewBinding) {
        // Removes the row at the position the adapter reports, then shows the recomputed total.
        listPlayGame.removeAt(playGamePosition)
        adapter.notifyItemRemoved(playGamePosition)
        showTotal()
    }

    /**
     * Every request carries the app key and token read in onCreate.
     */
    private fun baseRequest() = JsonObject().apply {
        addProperty("env_type", "Prod")
        addProperty("app_key", apikey)
        addProperty("unique_token", uniqueTokenKey)
    }

    /** Sends [call] under the loader and hands a reply body to [onReply]; a failure shows a message. */
    private fun send(call: Call<JsonObject>, onReply: (JsonObject) -> Unit) {
        // The loader is hidden in both callbacks, so it closes whether the call replies or fails.
        Loader.show(this)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Loader.hide()
                // A reply without a body, such as an HTTP error, shows the general error instead
                // of calling onReply.
                response.body()?.let(onReply) ?: toast(getString(R.string.play_error))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Loader.hide()
                toast(getString(R.string.play_error))
            }
        })
    }

    private fun loadBalance() = send(apiInterface.apiGetWalletBalance(baseRequest())) { res ->
        if (res["status"].asBoolean) showBalance(res["wallet_amt"].asString) else toast(res["msg"].asString)
    }

    private fun submitBids() {
        if (rows.isEmpty()) return toast(getString(R.string.play_no_bids))
        // The balance is checked again here because it may have been refreshed or may have failed
        // to load since rows were added.
        if (total() > balance) return toast(getString(R.string.play_low_balance))
        val request = baseRequest().apply {
            addProperty("game_id", gameId)
            addProperty("game_name", gameName)
            add("bid_data", JsonArray().apply {
                rows.forEach { row ->
                    add(JsonObject().apply {
                        addProperty("pana", row.pana)
                        addProperty("session", row.session)
                        addProperty("digits", row.digits)
                        addProperty("closedigits", row.closeDigits)
                        // Points go out as strings, both per row and in total_bid_amount.
                        addProperty("points", row.points.toString())
                    })
                }
            })
            addProperty("total_bid_amount", total().toString())
        }
        // The endpoint is the one chosen for the market type in onCreate.
        send(submitCall(request)) { res ->
            toast(res["msg"].asString)
            if (res["status"].asBoolean) {
                // Rows are kept after a refusal, so the user can edit them and submit again.
                rows.clear()
                adapter.notifyDataSetChanged()
                showTotal()
                // The new balance is read from wallet_amount here, while loadBalance reads
                // wallet_amt.
                showBalance(res["wallet_amount"].asString)
            }
        }
    }
}
