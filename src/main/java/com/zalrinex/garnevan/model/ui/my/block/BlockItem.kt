/*
 * One list row holding no and name, built from a BlockMemberListDataBlock, with a DiffUtil
 * callback for list updates.
 */
package com.zalrinex.garnevan.model.ui.my.block

import androidx.recyclerview.widget.DiffUtil

import com.zalrinex.garnevan.model.data.member.BlockMemberListDataBlock

data class BlockItem(
    val no: Int,
    val name: String
) {

    companion object {
        fun from(data: BlockMemberListDataBlock): BlockItem = BlockItem(data.blockNo, data.name)

        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<BlockItem>() {
            // Rows count as the same item when no matches, so a row whose name changes is updated
            // in place rather than removed and re-added.
            override fun areItemsTheSame(
                oldItem: BlockItem,
                newItem: BlockItem
            ): Boolean = oldItem.no == newItem.no

            override fun areContentsTheSame(
                oldItem: BlockItem,
                newItem: BlockItem
            ): Boolean = oldItem == newItem
        }
    }
}
