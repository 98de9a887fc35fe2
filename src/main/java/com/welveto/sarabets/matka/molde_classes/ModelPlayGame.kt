package com.welveto.sarabets.matka.molde_classes

/**
 * One bid row of a play screen, as sent in bid_data: [pana] is the bet type name (e.g. "Single Pana"),
 * [session] "Open", "Close" or "" (no session), [closeDigits] the close part of a sangam, else "".
 */
data class ModelPlayGame(
    val pana: String,
    val session: String,
    val digits: String,
    val closeDigits: String,
    val points: Int
)
