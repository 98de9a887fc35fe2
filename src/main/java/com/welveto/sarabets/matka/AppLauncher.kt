/*
 * Routes each launch to the language picker or the splash screen, depending on whether the stored
 * language preference has been marked complete.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welveto.sarabets.R
import com.welveto.sarabets.SharedPrefObject

class AppLauncher : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_launcher)

        // A missing preference falls back to "false", so a first launch reads as not yet selected.
        val isLanguageSelected = SharedPrefObject.getPref(this, "isLanguageSelected") ?: "false"

        // Only the exact value "done" counts as selected; any other stored value, including the
        // "false" fallback, sends the user to the language screen.
        if (isLanguageSelected == "done") {
            startActivity(Intent(this, ScreenSplash::class.java))
        } else {
            startActivity(Intent(this, Screenlanguage::class.java))
        }

        finish() // destroy this activity after intent
    }
}
