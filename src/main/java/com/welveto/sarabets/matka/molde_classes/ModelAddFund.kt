package com.welveto.sarabets.matka.molde_classes

/** One add-fund request row. ScreenWalletAddFund only declares a list of this type; no line reads a member. */
class ModelAddFund
