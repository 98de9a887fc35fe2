package com.welveto.sarabets.matka.view_adapters

/** Add-fund history adapter. ScreenWalletAddFund only declares a nullable field of this type; nothing builds it. */
class AdapterAddFund
