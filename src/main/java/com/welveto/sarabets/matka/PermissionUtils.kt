/*
 * Decides which runtime permissions the app needs and whether all of them are granted. The getter
 * builds a fresh array on each read. Below API 33 the array is empty, so allPermissionsGranted
 * returns true.
 */
package com.welveto.sarabets.matka

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtils {
    /** The runtime permissions the app asks for: POST_NOTIFICATIONS from API 33 on. */
    val requiredPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()

    fun allPermissionsGranted(context: Context): Boolean = requiredPermissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
