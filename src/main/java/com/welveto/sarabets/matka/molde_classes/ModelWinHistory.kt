package com.welveto.sarabets.matka.molde_classes

/** One win row of the win histories (win_data: transaction_note, amount, wining_date, tx_request_number). */
data class ModelWinHistory(
    val trNote: String,
    val amount: String,
    val winningDate: String,
    val txReqNo: String
)
