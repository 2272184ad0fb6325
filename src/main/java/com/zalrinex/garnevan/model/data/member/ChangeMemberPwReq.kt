/*
 * Serializable request pairing a member number with a password string.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class ChangeMemberPwReq(
    val pw: String,
    val memberNo:Int,
): Serializable
