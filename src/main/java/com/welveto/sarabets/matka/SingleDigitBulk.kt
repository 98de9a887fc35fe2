package com.welveto.sarabets.matka

import com.welveto.sarabets.R
import com.welveto.sarabets.matka.BetRules.Bet

/** Main-market bids entered in bulk: many entries at once, each with the same points (clickType 8-11). */
class SingleDigitBulk : PlayBidScreen() {
    override val layoutId = R.layout.activity_single_digit_bulk
    override val bets = mapOf(
        "8" to Bet.SINGLE_DIGIT, "9" to Bet.SINGLE_PANA, "10" to Bet.JODI, "11" to Bet.DOUBLE_PANA
    )
    /**
     * bulk = true sets these apart from ScreenPlayMainGame, where keys "8"-"11" map to other bets.
     */
    override val bulk = true
}
