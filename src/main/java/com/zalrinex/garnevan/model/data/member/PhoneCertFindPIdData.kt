/*
 * Pairs an encNumber string with an integer memberNo as a Serializable object.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class PhoneCertFindPIdData (
       val encNumber: String,
        val memberNo: Int
) : Serializable
