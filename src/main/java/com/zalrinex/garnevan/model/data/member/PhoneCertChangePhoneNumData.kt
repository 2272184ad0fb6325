/*
 * Holds the encNumber value returned for a phone number change.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class PhoneCertChangePhoneNumData(
    val encNumber: String
) : Serializable
