/*
 * Serializable request holding only a phone string, built directly or through from.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class PhoneCertReq(
    val phone: String
) : Serializable {
    companion object {
            fun from(phone: String) = PhoneCertReq(phone) }
        }
