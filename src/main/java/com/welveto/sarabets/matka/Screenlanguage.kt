package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject
import com.welveto.sarabets.databinding.ActivityScreenlanguageBinding

/**
 * Language picker. Saves the chosen code in UserPref "Locale.Helper.Selected.Language" and marks
 * "isLanguageSelected" = "done" (what AppLauncher checks). On first launch (nothing chosen yet, the
 * case in which AppLauncher opens it) it goes on to ScreenSplash; opened from ScreenHome or
 * ScreenUserProfile it just closes, and they pick the language up when they next load.
 */
class Screenlanguage : AppCompatActivity() {

    private lateinit var binding: ActivityScreenlanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screenlanguage)

        // Read before Continue writes "done", so the first-launch decision reflects the state on
        // entering this screen.
        val firstLaunch = SharedPrefObject.getPref(this, "isLanguageSelected") != "done"

        // The codes ScreenHome reads to pick the notice (notice_<code>, English otherwise).
        val choices = listOf(
            binding.rbEnglish to "en",
            binding.rbHindi to "hi",
            binding.rbGujarati to "gu",
            binding.rbMarathi to "mr",
            binding.rbKannada to "kn",
            binding.rbMalayalam to "ml"
        )
        // An unknown or missing saved code falls back to checking English, the first entry.
        val saved = SharedPrefObject.getPref(this, "Locale.Helper.Selected.Language")
        (choices.firstOrNull { it.second == saved } ?: choices[0]).first.isChecked = true

        binding.btnContinue.setOnClickListener {
            val code = choices.first { it.first.isChecked }.second
            SharedPrefObject.setPref(this, "Locale.Helper.Selected.Language", code)
            SharedPrefObject.setPref(this, "isLanguageSelected", "done")
            LocaleUtils.applyLocale(this)

            // On first launch ScreenSplash starts before finish(). Otherwise the screen only
            // closes and the caller stays below it.
            if (firstLaunch) {
                startActivity(Intent(this, ScreenSplash::class.java))
            }
            finish()
        }
    }
}
