/*
 * Shows a one-button screen and always ends by moving to ScreenHome and finishing itself, so Back
 * does not return here. A tap either goes home at once when nothing is needed or everything is
 * granted, or asks the system and waits for onRequestPermissionsResult.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import com.welveto.sarabets.R

/**
 * Opened by ScreenSplash when PermissionUtils reports a missing permission. "Allow" asks for
 * PermissionUtils' permissions (POST_NOTIFICATIONS on API 33+); whatever the answer, ScreenHome
 * opens next.
 */
class Permission : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)

        findViewById<AppCompatButton>(R.id.btnAllow).setOnClickListener {
            val permissions = PermissionUtils.requiredPermissions
            // Below API 33 the list is empty, so the tap leads straight home without a system
            // dialog.
            if (permissions.isEmpty() || PermissionUtils.allPermissionsGranted(this)) {
                openHome()
            } else {
                // The answer arrives in onRequestPermissionsResult under REQUEST_CODE.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            // Granted and refused are not told apart: either answer leads home.
            openHome()
        }
    }

    private fun openHome() {
        startActivity(Intent(this, ScreenHome::class.java))
        // Finishing here takes this screen off the back stack.
        finish()
    }

    companion object {
        private const val REQUEST_CODE = 101
    }
}
