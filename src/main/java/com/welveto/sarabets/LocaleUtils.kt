package com.welveto.sarabets

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Applies the language chosen in Screenlanguage (UserPref "Locale.Helper.Selected.Language") to a screen's
 * resources; called before setContentView. Nothing saved, or an unknown code, means the device's language.
 */
object LocaleUtils {
    private val languages = setOf("en", "hi", "gu", "mr", "kn", "ml")

    fun applyLocale(context: Context) {
        val code = SharedPrefObject.getPref(context, "Locale.Helper.Selected.Language")
        // null is never in the set, so the !! only runs on one of the six listed codes; anything
        // else falls back to the device's first locale.
        val locale = if (code in languages) Locale.forLanguageTag(code!!)
        else Resources.getSystem().configuration.locales[0]
        val resources = context.resources
        // Copied so only the locale changes; every other setting comes from the current
        // configuration.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
