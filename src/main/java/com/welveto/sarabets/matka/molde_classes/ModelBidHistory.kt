package com.welveto.sarabets.matka.molde_classes

/** One bid row of the bid histories (bid_data of api-bid-history-data, api-starline-bid-history-data, api-galidisswar-bid-history-data). */
data class ModelBidHistory(
    val gameName: String,
    val pana: String,
    val session: String,
    val bidDate: String,
    val points: String,
    val digits: String,
    val closeDigits: String
)
