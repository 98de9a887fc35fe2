package com.welveto.sarabets.matka

import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.ActivityScreenGamePlayOddEvenBinding
import com.welveto.sarabets.matka.BetRules.Bet

/** Main-market odd/even bids (clickType 16): the points go on each odd or each even digit. */
class ScreenGamePlayOddEven : PlayBidScreen() {
    override val layoutId = R.layout.activity_screen_game_play_odd_even
    override val bets = mapOf("16" to Bet.ODD_EVEN)

    /**
     * Any state but Odd checked, including neither button checked, gives EVEN.
     */
    override fun entry() =
        if ((binding as ActivityScreenGamePlayOddEvenBinding).rbOdd.isChecked) BetRules.ODD else BetRules.EVEN
}
