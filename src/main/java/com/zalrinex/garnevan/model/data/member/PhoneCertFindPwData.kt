/*
 * Holds encNumber and memberNo together, with the same fields as PhoneCertFindPIdData.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class PhoneCertFindPwData(
      val encNumber: String,
       val memberNo: Int
) : Serializable
