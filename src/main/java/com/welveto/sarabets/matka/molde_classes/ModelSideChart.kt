package com.welveto.sarabets.matka.molde_classes

/** One market's chart entry from api-get-dashboard-data. */
data class ModelSideChart(val gameId: String, val gameName: String, val url: String)
