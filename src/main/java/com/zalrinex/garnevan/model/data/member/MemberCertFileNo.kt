/*
 * Wraps one Int memberCertFileNo as a Serializable list element.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MemberCertFileNo(
    val memberCertFileNo: Int
): Serializable
