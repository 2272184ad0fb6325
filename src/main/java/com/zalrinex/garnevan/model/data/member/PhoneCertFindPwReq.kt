/*
 * Serializable request carrying phone and id; from forwards both arguments in that order.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class PhoneCertFindPwReq (
    val phone: String,
        val id: String
) : Serializable {
    companion object {
        fun from(phone: String, id: String) = PhoneCertFindPwReq(phone, id)
    }
}
