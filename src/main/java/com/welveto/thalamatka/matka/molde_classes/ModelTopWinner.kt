package com.welveto.thalamatka.matka.molde_classes

/** One row of the top winners list. */
class ModelTopWinner(
    val name: String,
    val amount: String,
    val market: String,
    val pana: String,
    val time: String
)
