/*
 * Shows a Gali Desawar market whose ModelGaliDesawar arrives under the "gameObject" extra and
 * opens its play screen. Each of the three digit buttons starts ScreenPlayGaliDesawarGame with the
 * same model under "gameObj" and a clickType string that marks which button was pressed.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.ActivityScreenGaliDesawarGameBinding
import com.welveto.sarabets.matka.molde_classes.ModelGaliDesawar

class ScreenGaliDesawarGame : AppCompatActivity() {
    lateinit var binding: ActivityScreenGaliDesawarGameBinding
    var objGaliDesawarGame: ModelGaliDesawar? = null
     var gameName : String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_gali_desawar_game)
        // The launching Intent must carry extras holding a ModelGaliDesawar under "gameObject"; if
        // they are missing the `!!` throws, and if the value has another type the cast throws.
        objGaliDesawarGame = intent.extras!!["gameObject"] as ModelGaliDesawar
        gameName = objGaliDesawarGame?.gameName

        binding.tvMarketName.setText(gameName)

        binding.back.setOnClickListener { onBackPressed() }

        binding.leftDigit.setOnClickListener {
            val intent = Intent(this , ScreenPlayGaliDesawarGame::class.java)
            // clickType "1" goes with the left-digit button, "2" with the right-digit button and
            // "3" with the jodi button, passed as strings and not as numbers.
            intent.putExtra("clickType","1")
            intent.putExtra("gameObj", objGaliDesawarGame)
            startActivity(intent)
        }

        binding.rightDigit.setOnClickListener {
            val intent = Intent(this , ScreenPlayGaliDesawarGame::class.java)
            intent.putExtra("clickType","2")
            intent.putExtra("gameObj",objGaliDesawarGame)
            startActivity(intent)
        }
        binding.jodiDigit.setOnClickListener {
            val intent = Intent(this , ScreenPlayGaliDesawarGame::class.java)
            intent.putExtra("clickType","3")
            intent.putExtra("gameObj",objGaliDesawarGame)
            startActivity(intent)
        }
    }
}
