package com.welveto.sarabets.matka.molde_classes

import java.io.Serializable

/** One starline slot from api-starline-game; travels as the "gameObject"/"gameObj" extra. */
data class ModelStarlineGame(
    val gameName: String,
    val openTime: String,
    val openResult: String,
    val closeResult: String,
    val msg: String,
    val msgStatus: String,
    val gameId: String,
    val closeTimeSrt: String
) : Serializable
