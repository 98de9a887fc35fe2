package com.welveto.sarabets.matka

import android.content.Context

object SessionManager {
    /**
     * The notification switches (all, starline, gali, notice), each on until switched off. They are kept in
     * their own preferences file, so logging out (which clears UserPref) does not reset them.
     */
    object NotifyPref {
        private const val FILE = "NotifyPref"

        private fun get(context: Context, key: String): Boolean =
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, true)

        private fun set(context: Context, key: String, enabled: Boolean) {
            // apply() writes to disk later, but a read right after already sees the new value.
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, enabled).apply()
        }

        fun isEnabled(context: Context): Boolean = get(context, "all")
        fun setEnabled(context: Context, enabled: Boolean) = set(context, "all", enabled)
        fun isStarlineEnabled(context: Context): Boolean = get(context, "starline")
        fun setStarlineEnabled(context: Context, enabled: Boolean) = set(context, "starline", enabled)
        fun isGaliEnabled(context: Context): Boolean = get(context, "gali")
        fun setGaliEnabled(context: Context, enabled: Boolean) = set(context, "gali", enabled)
        fun isNoticeEnabled(context: Context): Boolean = get(context, "notice")
    }
}
