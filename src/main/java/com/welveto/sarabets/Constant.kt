/*
 * Holds fixed app-wide values: an auth URL prefix, deposit and bid limits, and a support-message
 * template.
 */
package com.welveto.sarabets

object Constant {
    const val prefix: String= "https://api.matka-host.example/auth/"
    const val min_deposit = 500
    /**
     * Meant for String.format, with three %s slots filled in order; the second and third take the
     * name and number.
     */
    const val WHATSAPP_SUPPORT_MSG = "%s, I want support.\nMy name is %s\nMy Number is %s"
    const val min_bid = 10
    const val max_bid = 10000
    const val min_single = 10
    const val max_single = 10000

}
