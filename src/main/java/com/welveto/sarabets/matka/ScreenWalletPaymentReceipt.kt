/*
 * Applies the saved locale, then loads the receipt URL from the "game" extra into a WebView; the
 * back button closes the screen.
 */
package com.welveto.sarabets.matka

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.ActivityScreenWalletPaymentReceiptBinding

/** Shows a withdraw request's payment receipt; AdapterWithdrawFund passes its URL as extra "game". */
class ScreenWalletPaymentReceipt : AppCompatActivity() {

    lateinit var binding: ActivityScreenWalletPaymentReceiptBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_wallet_payment_receipt)
        // With a WebViewClient set, pages the receipt opens load inside this WebView instead of in
        // an outside browser.
        binding.paymentReceiptWebView.webViewClient = WebViewClient()
        binding.paymentReceiptWebView.loadUrl(intent.getStringExtra("game") ?: "")
        binding.paymentBackBtn.setOnClickListener { finish() }
    }
}
