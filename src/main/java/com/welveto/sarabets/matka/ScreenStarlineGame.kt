/*
 * Shows the name of a starline game and offers four bet types for it. onCreate applies the saved
 * locale before inflating the layout and reads the game passed under "gameObject". Each of the
 * four buttons opens ScreenPlayStarlineGame with the same game under "gameObj", plus a clickType
 * from "1" to "4" that identifies the chosen type.
 */
package com.welveto.sarabets.matka

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.welveto.sarabets.LocaleUtils
import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.ActivityScreenStarlineGameBinding
import com.welveto.sarabets.matka.molde_classes.ModelStarlineGame

class ScreenStarlineGame : AppCompatActivity() {

    var objStarlineGame : ModelStarlineGame? = null
    lateinit var binding: ActivityScreenStarlineGameBinding

    var gameName : String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_starline_game)

        // Requires an extra holding a ModelStarlineGame; missing extras or a missing game throw
        // through the !! operators.
        val sendGame = intent.extras!!

        objStarlineGame = sendGame.get("gameObject") as ModelStarlineGame?

        gameName = objStarlineGame!!.gameName

        binding.tvGameName.text = gameName

        binding.ivStarlineGameBack.setOnClickListener {

            onBackPressed()
        }

        // clickType values are fixed per button: single digit "1", single pana "2", double pana
        // "3", triple pana "4". The next screen receives the game under the key "gameObj", not
        // "gameObject".
        binding.singleDigit.setOnClickListener {
            val intent = Intent(this, ScreenPlayStarlineGame::class.java)
            // To pass any data to next activity
            intent.putExtra("clickType", "1")
            intent.putExtra("gameObj", objStarlineGame)
            // start your next activity
            startActivity(intent)
        }

        binding.singlePana.setOnClickListener {
            val intent = Intent(this, ScreenPlayStarlineGame::class.java)
            // To pass any data to next activity
            intent.putExtra("clickType", "2")
            intent.putExtra("gameObj", objStarlineGame)
            // start your next activity
            startActivity(intent)
        }

        binding.doublePana.setOnClickListener {
            val intent = Intent(this, ScreenPlayStarlineGame::class.java)
            // To pass any data to next activity
            intent.putExtra("clickType", "3")
            intent.putExtra("gameObj", objStarlineGame)
            // start your next activity
            startActivity(intent)
        }

        binding.tripplePana.setOnClickListener {
            val intent = Intent(this, ScreenPlayStarlineGame::class.java)
            // To pass any data to next activity
            intent.putExtra("clickType", "4")
            intent.putExtra("gameObj", objStarlineGame)
            // start your next activity
            startActivity(intent)
        }

    }

}
