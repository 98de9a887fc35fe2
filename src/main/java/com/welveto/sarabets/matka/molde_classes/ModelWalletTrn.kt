package com.welveto.sarabets.matka.molde_classes

/** One passbook row (transaction_history of api-wallet-transaction-history); trType "1" is a credit. */
data class ModelWalletTrn(
    val trNote: String,
    val insertDate: String,
    val amount: String,
    val trType: String
)
