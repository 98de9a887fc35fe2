package com.welveto.sarabets.matka

import com.welveto.sarabets.R
import com.welveto.sarabets.matka.BetRules.Bet

/** Starline bids for the slot picked on ScreenStarlineGame (clickType 1-4); no session. */
class ScreenPlayStarlineGame : PlayBidScreen() {
    override val layoutId = R.layout.activity_screen_play_starline_game
    /**
     * Starline numbering differs from the main market: here "2" means SINGLE_PANA, not JODI.
     */
    override val bets = mapOf(
        "1" to Bet.SINGLE_DIGIT, "2" to Bet.SINGLE_PANA, "3" to Bet.DOUBLE_PANA, "4" to Bet.TRIPLE_PANA
    )
}
