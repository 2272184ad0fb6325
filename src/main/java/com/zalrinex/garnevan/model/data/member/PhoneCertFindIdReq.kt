/*
 * Serializable request wrapping one phone string; from is a constructor shortcut.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class PhoneCertFindIdReq (
    val phone: String
) : Serializable {
    companion object {
        fun from(phone: String) = PhoneCertFindIdReq(phone)
    }
}
