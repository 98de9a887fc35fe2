/*
 * Wraps two private SharedPreferences files: "appKey", written by putAppKey and read by getAppKey,
 * and "UserPref", used by the other string and boolean helpers and emptied by clearPref. Reads
 * never fail on a missing key; they return "" for strings and false for booleans. Writes use
 * apply, so they return before the data reaches disk.
 */
package com.welveto.sarabets

import android.content.Context
import android.content.SharedPreferences

object SharedPrefObject {
    const val appKey = "AppKey"
    const val uniqueToken = "UniqueToken"
    /**
     * updateFlag has the same text as uniqueToken, so both name one entry in whichever file is
     * read.
     */
    const val updateFlag = "UniqueToken"
    const val userName = "userName"
    const val mobile = "mobile"
    const val userId = "userId"
    const val userMobile = "userMobile"

    /**
     * Values go to the appKey file, separate from UserPref, so clearPref does not remove them.
     */
    fun putAppKey(context: Context, key: String?, value: String?) {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("appKey", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    @JvmStatic
    fun getAppKey(context: Context, key: String?): String? {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("appKey", Context.MODE_PRIVATE)
        return sharedPref.getString(key, "")
    }

    fun setPref(context: Context, key: String?, value: String?) {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    @JvmStatic
    fun getPref(context: Context, key: String?): String? {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        return sharedPref.getString(key, "")
    }


    /**
     * Empties only UserPref; entries written by putAppKey survive.
     */
    fun clearPref(context: Context) {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Booleans share the UserPref file with the string values, so clearPref also erases them.
     */
    fun setBooleanPref(context: Context, key: String, value: Boolean) {
        val sharedPref = context.getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean(key, value).apply()
    }

    fun getBooleanPref(context: Context, key: String): Boolean {
        val sharedPref = context.getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        return sharedPref.getBoolean(key, false)
    }
}
