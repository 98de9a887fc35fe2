package com.welveto.sarabets.matka.molde_classes

import java.io.Serializable

/** One gali desawar market from api-galidisswar-game; travels as the "gameObject"/"gameObj" extra. */
data class ModelGaliDesawar(
    val gameName: String,
    val openTime: String,
    val openResult: String,
    val closeResult: String,
    val msg: String,
    val msgStatus: String,
    val gameId: String,
    val closeTimeSort: String
) : Serializable
