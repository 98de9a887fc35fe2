package com.welveto.sarabets.matka

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welveto.sarabets.R

/** Shown by ScreenHome when the dashboard reports maintenance; displays the "msg" extra. */
class ScreenAppMaintance : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screen_app_maintance)

        val msg = intent.getStringExtra("msg")
        if (!msg.isNullOrEmpty()) {
            // An absent or empty msg leaves the layout's own text in place instead of clearing it.
            findViewById<TextView>(R.id.tvMaintenanceMsg).text = msg
        }
    }
}
