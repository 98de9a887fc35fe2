/*
 * Supplies PlayBidScreen with the main-market layout and the bet type for each clickType it
 * accepts.
 */
package com.welveto.sarabets.matka

import com.welveto.sarabets.R
import com.welveto.sarabets.matka.BetRules.Bet

/** Main-market bids of the bet type picked on ScreenMainGame (clickType 1-12, 14). */
class ScreenPlayMainGame : PlayBidScreen() {
    override val layoutId = R.layout.activity_screen_play_main_game
    /**
     * Keys are clickType strings; "13" has no entry in this map.
     */
    override val bets = mapOf(
        "1" to Bet.SINGLE_DIGIT, "2" to Bet.JODI, "3" to Bet.SINGLE_PANA, "4" to Bet.DOUBLE_PANA, "5" to Bet.TRIPLE_PANA,
        "6" to Bet.HALF_SANGAM, "7" to Bet.FULL_SANGAM, "8" to Bet.PANEL_GROUP, "9" to Bet.TWO_DIGIT_PANEL,
        "10" to Bet.GROUP_JODI, "11" to Bet.SP_MOTOR, "12" to Bet.DP_MOTOR, "14" to Bet.SP_DP_TP
    )
}
