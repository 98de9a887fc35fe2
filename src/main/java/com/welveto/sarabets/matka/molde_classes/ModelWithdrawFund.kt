package com.welveto.sarabets.matka.molde_classes

/**
 * One withdraw request (withdrawdata row of api-user-withdraw-transaction-history): request_number, payment_method,
 * request_amount, insert_date, request_status, payment_receipt, remark, in that order.
 */
data class ModelWithdrawFund(
    val wfPaymentId: String,
    val wfPaymentMethod: String,
    val wfPaymentAmount: String,
    val wfPaymentDte: String,
    val wfPaymentStatus: String,
    val paymentReceipt: String,
    val rejectRemark: String
)
