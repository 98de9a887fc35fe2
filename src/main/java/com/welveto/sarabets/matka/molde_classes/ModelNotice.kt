package com.welveto.sarabets.matka.molde_classes

/** One notice of api-get-notice. */
class ModelNotice(val noticeTitle: String, val noticeMsg: String, val insertDate: String)
