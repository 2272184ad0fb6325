/*
 * Serializable block list entry holding its block number and a name.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class BlockMemberListDataBlock(
    val blockNo: Int,
    val name: String
): Serializable
