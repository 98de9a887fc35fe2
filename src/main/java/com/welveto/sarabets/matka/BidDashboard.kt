/*
 * Shows a hub of history entries and a bottom navigation bar, and each tap opens another screen.
 * Each history entry opens the bid-history or win-history screen, with a "location" extra that
 * names which game family to show. The bottom bar is drawn with the bids tab highlighted and the
 * other tabs grey. Funds, passbook and home keep this screen on the back stack, while support
 * closes it. All exits from this screen, including the back arrow, go through the overridden
 * finish so that they play the slide animation.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.welveto.sarabets.R
import com.welveto.sarabets.Support

class BidDashboard : AppCompatActivity() {
    private lateinit var llBidHistory: LinearLayout
    private lateinit var llGameResult: LinearLayout
    private lateinit var llStarlineBidHistory: LinearLayout
    private lateinit var llStarlineResultHistory: LinearLayout
    private lateinit var llDesawarBidHistory: LinearLayout
    private lateinit var llDesawarResultHistory: LinearLayout
    private lateinit var llGameWin: LinearLayout
    private lateinit var back: ImageView

    /**
     * These views are looked up on first access, so they can only be touched after setContentView
     * in onCreate has inflated the layout; the first access comes from resetBottomNav.
     */
    private val nav_bids by lazy { findViewById<LinearLayout>(R.id.nav_bids) }
    private val nav_passbook by lazy { findViewById<LinearLayout>(R.id.nav_passbook) }
    private val nav_home by lazy { findViewById<LinearLayout>(R.id.nav_home) }
    private val nav_funds by lazy { findViewById<LinearLayout>(R.id.nav_funds) }
    private val nav_support by lazy { findViewById<LinearLayout>(R.id.nav_support) }
    private val iconHome by lazy { findViewById<ImageView>(R.id.iconHome) }
    private val iconFunds by lazy { findViewById<ImageView>(R.id.icon_funds) }
    private val iconBids by lazy { findViewById<ImageView>(R.id.icon_bids) }
    private val iconPassbook by lazy { findViewById<ImageView>(R.id.icon_passbook) }
    private val iconSupport by lazy { findViewById<ImageView>(R.id.icon_support) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bid_dashboard)

        llBidHistory = findViewById(R.id.llBidHistory)
        llGameResult = findViewById(R.id.llGameResult)
        llStarlineBidHistory = findViewById(R.id.llStarlineBidHistory)
        llStarlineResultHistory = findViewById(R.id.llStarlineResultHistory)
        llDesawarBidHistory = findViewById(R.id.llDesawarBidHistory)
        llDesawarResultHistory = findViewById(R.id.llDesawarResultHistory)
        llGameWin = findViewById(R.id.llGameWin)
        back = findViewById(R.id.back)

        back.setOnClickListener {
            finish()
        }

        // This runs after setContentView because resetBottomNav touches the lazy views, and a
        // lookup made before inflation would return null.
        resetBottomNav()

        // The "location" extra tells the target screen which game family to list: "mainGame",
        // "starlineGame" or "galidesawar" are the values used here.
        llBidHistory.setOnClickListener {
            val intent = Intent(this, ScreenBidHistory::class.java)
            intent.putExtra("location", "mainGame")
            startActivity(intent)
        }

        llGameResult.setOnClickListener {
            val intent = Intent(this, ScreenBidHistory::class.java)
            intent.putExtra("location", "mainGame")
            startActivity(intent)
        }

        llStarlineBidHistory.setOnClickListener {
            val intent = Intent(this, ScreenBidHistory::class.java)
            intent.putExtra("location", "starlineGame")
            startActivity(intent)
        }

        // The result-history entries open ScreenWinHistory rather than ScreenBidHistory, with the
        // same location values.
        llStarlineResultHistory.setOnClickListener {
            val intent = Intent(this, ScreenWinHistory::class.java)

            intent.putExtra("location", "starlineGame")
            startActivity(intent)
        }

        llDesawarBidHistory.setOnClickListener {
            val intent = Intent(this, ScreenBidHistory::class.java)
            intent.putExtra("location", "galidesawar")
            startActivity(intent)
        }

        llDesawarResultHistory.setOnClickListener {
            val intent = Intent(this, ScreenWinHistory::class.java)
            intent.putExtra("location", "galidesawar")
            startActivity(intent)
        }

        llGameWin.setOnClickListener {
            val intent = Intent(this, ScreenWinHistory::class.java)
            intent.putExtra("location", "mainGame")
            startActivity(intent)
        }

        // Each bottom-nav tap starts the new screen first and then sets the slide transition, so
        // the animation applies to the activity just launched.
        nav_funds.setOnClickListener {
            val intent = Intent(this, Fund::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        nav_passbook.setOnClickListener {
            val intent = Intent(this, Transaction::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        nav_home.setOnClickListener {
            val intent = Intent(this, ScreenHome::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        // Support is the only tab that also closes this dashboard, so back from Support does not
        // return here; the finish call plays the slide animation again through the override below.
        nav_support.setOnClickListener {
            val intent = Intent(this, Support::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            finish()
        }

    }

    /**
     * Draws the bar in a fixed state with bids as the current tab: a white icon on a black circle,
     * while the other icons are grey. All five containers, bids included, are dimmed to 70%
     * opacity.
     */
    private fun resetBottomNav() {
        // Icon tint
        iconPassbook.setColorFilter(getColor(R.color.gray))
        iconFunds.setColorFilter(getColor(R.color.gray))
        iconHome.setColorFilter(getColor(R.color.gray))
        iconBids.setColorFilter(getColor(R.color.white))
        iconBids.setBackgroundResource(R.drawable.bg_circle_black)
        iconSupport.setColorFilter(getColor(R.color.gray))

        // Alpha
        nav_passbook.setAlpha(0.7f)
        nav_bids.setAlpha(0.7f)
        nav_home.setAlpha(0.7f)
        nav_funds.setAlpha(0.7f)
        nav_support.setAlpha(0.7f)
    }

    /**
     * Overriding finish means that the back arrow, the support tab and any other finish call all
     * close with the same slide_in/slide_out pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

}
