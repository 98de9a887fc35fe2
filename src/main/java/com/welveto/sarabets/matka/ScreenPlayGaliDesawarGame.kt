package com.welveto.sarabets.matka

import com.welveto.sarabets.R
import com.welveto.sarabets.matka.BetRules.Bet

/** Gali Desawar bids for the market picked on ScreenGaliDesawarGame (clickType 1-3); no session. */
class ScreenPlayGaliDesawarGame : PlayBidScreen() {
    override val layoutId = R.layout.activity_screen_play_gali_desawar_game
    /**
     * Keys are clickType values. "2" means RIGHT_DIGIT here but SINGLE_PANA on starline and JODI
     * on the main market.
     */
    override val bets = mapOf("1" to Bet.LEFT_DIGIT, "2" to Bet.RIGHT_DIGIT, "3" to Bet.JODI)
}
