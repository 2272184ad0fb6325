/*
 * Serializable result pairing a list of block entries with a PagingList for that list.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

data class BlockMemberListData (
    val blockList: List<BlockMemberListDataBlock>,
    val pagingList: PagingList
): Serializable
