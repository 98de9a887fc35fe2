/*
 * Holds shared UI helpers: a short toast, a custom snackbar, a network check, a progress dialog
 * and a clock string. Every method is independent and keeps no state, so any screen can call them
 * in any order.
 */
package com.welveto.sarabets

import android.app.ActionBar
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ViewUtils {
    @JvmStatic
    fun toast(message: String?, context: Context?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showSnackBar(view: View?, snackTitle: String?, context: Context?): Snackbar {
        // view must not be null or !! throws, and the LENGTH_INDEFINITE chosen here is replaced by
        // the explicit duration set below.
        val snackBar = Snackbar.make(view!!, "", Snackbar.LENGTH_INDEFINITE)

        // Copies the snackbar's existing layout params so that only gravity and top margin change.
        val layoutParams = ActionBar.LayoutParams(snackBar.view.layoutParams)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.topMargin = 800
        snackBar.view.setPadding(0, 0, 0, 0)
        snackBar.view.layoutParams = layoutParams

        val duration = 3000
        // At 3000 ms the snackbar dismisses itself unless OK or the close icon dismisses it
        // sooner.
        snackBar.setDuration(duration)
        // slide the snackbar in from above
        snackBar.view.translationY = -200f
        // Animates from -200 px up to 0 over 300 ms, so it moves into place as it appears.
        snackBar.view.animate()
            .translationY(0f)
            .setDuration(300L)
            .start()

        val customSnackView =
            LayoutInflater.from(context).inflate(R.layout.snackbar_layout_view, null)
        val tv = customSnackView.findViewById<TextView>(R.id.tvSnackTitle)
        val btnOk = customSnackView.findViewById<TextView>(R.id.btnOk)
        btnOk.setOnClickListener { snackBar.dismiss() }
        val ivClose: View = customSnackView.findViewById(R.id.ivClose)
        ivClose.setOnClickListener { snackBar.dismiss() }

        tv.text = snackTitle
        tv.isSingleLine = false
        tv.maxLines = 5
        tv.gravity = Gravity.CENTER

        // Turns the default background transparent and puts the custom layout at index 0, so the
        // stock text, which is empty, adds nothing visible.
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackbarLayout = snackBar.view as Snackbar.SnackbarLayout
        snackbarLayout.addView(customSnackView, 0)

        snackBar.show()

        // Returned so the caller can dismiss it early.
        return snackBar
    }


    @JvmStatic
    fun checkNetworkConnection(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connMgr.activeNetworkInfo
        var isConnected = false
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI)
                isConnected = true
            else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)
                isConnected = true
        }
        return isConnected
    }

    @JvmStatic
    fun showProgressDialog(context: Context?): Dialog {
        val view: View = View.inflate(context, R.layout.progress_dialog_box, null)
        val progressBuilder = AlertDialog.Builder(context)
        progressBuilder.setView(view)
        val dialog: Dialog = progressBuilder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    fun getCurrentTime(): String {
        // Formats in the device locale, so 15:05 becomes "3:05 PM" in an English locale.
        val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
        val currentTime = Date()
        return sdf.format(currentTime)
    }

}
