package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.widget.ArrayAdapter

/** Payout UPI choices of ScreenWalletWithdrawFund's spinner. */
class UpiSpinnerAdapter(context: Context, list: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list)
