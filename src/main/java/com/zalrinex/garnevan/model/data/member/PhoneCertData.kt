/*
 * Carries one encNumber string as a Serializable value object.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class PhoneCertData (
    val encNumber: String
) : Serializable
