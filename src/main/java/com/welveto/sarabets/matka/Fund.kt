/*
 * Fund.kt shows the funds hub screen, which sends the user to the bank details, add point,
 * withdraw point and the two fund history screens, and to the other tabs through the bottom
 * navigation bar. All listeners are wired in onCreate once setContentView has inflated the layout.
 * The lazily found views and the lateinit fields both depend on that order. resetBottomNav then
 * marks Funds as the active tab. Every exit through finish, including the back arrow and the
 * Support tab, plays the slide animation.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.welveto.sarabets.R
import com.welveto.sarabets.Support

/**
 * Activity for the funds menu. Its lateinit fields are bound in onCreate, and touching one before
 * that throws UninitializedPropertyAccessException.
 */
class Fund : AppCompatActivity() {

    private lateinit var addPoint: LinearLayout
    private lateinit var addFundHistory: LinearLayout
    private lateinit var withdrawPoint: LinearLayout
    private lateinit var withdrawFundHistory: LinearLayout
    private lateinit var bankDetails: LinearLayout

    // Bottom Navigation
    private val navBids by lazy { findViewById<LinearLayout>(R.id.nav_bids) }
    private val navPassbook by lazy { findViewById<LinearLayout>(R.id.nav_passbook) }
    private val navHome by lazy { findViewById<LinearLayout>(R.id.nav_home) }
    private val navFunds by lazy { findViewById<LinearLayout>(R.id.nav_funds) }
    private val navSupport by lazy { findViewById<LinearLayout>(R.id.nav_support) }

    private lateinit var back: ImageView

    // Icons
    private val iconHome by lazy { findViewById<ImageView>(R.id.iconHome) }
    private val iconFunds by lazy { findViewById<ImageView>(R.id.icon_funds) }
    private val iconBids by lazy { findViewById<ImageView>(R.id.icon_bids) }

    private val iconPassbook by lazy {
        findViewById<ImageView>(R.id.icon_passbook)
    }
    private val iconSupport by lazy {
        findViewById<ImageView>(R.id.icon_support)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fund)
        bankDetails = findViewById(R.id.bankDetails)
        addPoint = findViewById(R.id.addPoint)
        withdrawPoint = findViewById(R.id.withdrawPoint)
        addFundHistory = findViewById(R.id.addFundHistory)
        withdrawFundHistory = findViewById(R.id.withdrawFundHistory)
        back = findViewById(R.id.back)
        back.setOnClickListener {
            finish()
        }

        // Set default active
        resetBottomNav()
        bankDetails.setOnClickListener {
            val intent = Intent(this, ScreenWalletManage::class.java)
            startActivity(intent)
        }
        addPoint.setOnClickListener {
            val intent = Intent(this, ScreenWalletAddFund::class.java)
            startActivity(intent)
        }
        withdrawPoint.setOnClickListener {
            val intent = Intent(this, ScreenWalletWithdrawFund::class.java)
            startActivity(intent)
        }

        // The two history entries open the same Transaction screen and differ only in the
        // "location" extra, which is "addpoint" here and "withdraw" below.
        addFundHistory.setOnClickListener {
            val intent = Intent(this, Transaction::class.java)
            intent.putExtra("location","addpoint")
            startActivity(intent)
        }
        withdrawFundHistory.setOnClickListener {
            val intent = Intent(this, Transaction::class.java)
            intent.putExtra("location","withdraw")
            startActivity(intent)
        }

        //Bottom Navigation
        navBids.setOnClickListener {
            val intent = Intent(this, BidDashboard::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        // The Passbook tab opens Transaction with no "location" extra, unlike the two history
        // entries above.
        navPassbook.setOnClickListener {
            val intent = Intent(this, Transaction::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        navHome.setOnClickListener {
            val intent = Intent(this, ScreenHome::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        // Only the Support tab also finishes this screen, so Fund is taken off the back stack. The
        // other tabs leave it underneath the new screen.
        navSupport.setOnClickListener {
            val intent = Intent(this, Support::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            finish()
        }
    }

    /**
     * Paints the bottom bar with Funds as the selected tab. The Funds icon gets a white tint on a
     * black circle, and the other four icons turn gray. All five containers, Funds included, are
     * dimmed to 0.7 alpha.
     */
    private fun resetBottomNav() {
        // Reset icon tints
        iconPassbook.setColorFilter(getColor(R.color.gray))
        iconBids.setColorFilter(getColor(R.color.gray))
        iconHome.setColorFilter(getColor(R.color.gray))
        iconFunds.setColorFilter(getColor(R.color.white))
        iconFunds.setBackgroundResource(R.drawable.bg_circle_black)
        iconSupport.setColorFilter(getColor(R.color.gray))

        // Fade-out effect
        navPassbook.alpha = 0.7f
        navBids.alpha = 0.7f
        navHome.alpha = 0.7f
        navFunds.alpha = 0.7f
        navSupport.alpha = 0.7f
    }

    /**
     * Overridden so that every close, whether from the back arrow or the Support tab, plays the
     * same slide transition right after the activity finishes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }
}
