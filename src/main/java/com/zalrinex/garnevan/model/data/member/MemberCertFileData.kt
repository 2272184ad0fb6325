/*
 * Wraps a list of MemberCertFileNo entries in one Serializable result object.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MemberCertFileData(
    val memberCertFileNoList: List<MemberCertFileNo>
): Serializable
