package com.welveto.sarabets.matka

import com.welveto.sarabets.R
import com.welveto.sarabets.matka.BetRules.Bet

/** Main-market digit jodi bids (clickType 15): a digit makes its ten jodis. */
class ScreenGameDigitJodiPlay : PlayBidScreen() {
    override val layoutId = R.layout.activity_screen_game_digit_jodi_play
    /**
     * The key is the clickType; only "15" is handled here.
     */
    override val bets = mapOf("15" to Bet.DIGIT_JODI)
}
