package com.welveto.sarabets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide

/**
 * A single loader dialog is shared across the whole app, so at most one shows at a time; it is
 * hidden when the activity that showed it is destroyed.
 */
object Loader : DefaultLifecycleObserver {
    private var dialog: Dialog? = null

    fun show(context: Context) {
        // ✅ Prevent showing dialog if activity is finishing or destroyed
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }

        // ✅ Check if dialog is already showing
        if (dialog != null && dialog!!.isShowing) {
            // Repeated show calls while one is visible do nothing, so a single hide closes it.
            return
        }

        // ✅ Create new dialog
        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.loader)
        // The user cannot dismiss it with back or an outside tap, so only hide() removes it.
        dialog!!.setCancelable(false)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        (context as? ComponentActivity)?.let { dialog!!.setOwnerActivity(it); it.lifecycle.addObserver(this) }

        val loaderImage: ImageView = dialog!!.findViewById(R.id.loaderImage)

        // ✅ Load GIF using Glide
        Glide.with(context)
            .asGif()
            .load(R.drawable.load)
            .into(loaderImage)

        try {
            dialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hide() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared even if dismiss throws, so the next show builds a fresh dialog rather than
            // holding onto one bound to a dead context.
            dialog = null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (dialog?.ownerActivity === owner) hide()
    }
}
