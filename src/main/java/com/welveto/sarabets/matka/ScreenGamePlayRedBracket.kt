package com.welveto.sarabets.matka

import com.welveto.sarabets.R
import com.welveto.sarabets.matka.BetRules.Bet

/** Main-market red bracket bids (clickType 17): the points go on each of the 20 red jodis. */
class ScreenGamePlayRedBracket : PlayBidScreen() {
    override val layoutId = R.layout.activity_screen_game_play_red_bracket
    /**
     * One key only: this screen handles nothing but clickType "17".
     */
    override val bets = mapOf("17" to Bet.RED_BRACKET)
}
