/*
 * Holds one selectable detail row: a kind, two pairs of content strings and a mutable isSelect
 * flag. A from factory and a DiffUtil callback let list adapters compute row changes.
 */
package com.zalrinex.garnevan.model.ui.search.detail

import androidx.recyclerview.widget.DiffUtil

data class DetailHItem(
    val kind: String,
    val content1: String,
    val content11: String,
    val content2: String,
    val content21: String,
    var isSelect: Boolean
){
    companion object {
        fun from(
            kind: String,
            content1: String,
            content11: String,
            content2: String,
            content21: String,
            isSelect: Boolean
        ): DetailHItem = DetailHItem(kind, content1, content11, content2, content21, isSelect)

        // Items are matched by kind; contents are compared field by field
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DetailHItem> = object : DiffUtil.ItemCallback<DetailHItem>() {
            override fun areItemsTheSame(oldItem: DetailHItem, newItem: DetailHItem): Boolean {
                // Rows with equal kinds count as the same row, so a list with duplicate kinds can
                // pair rows wrongly.
                return oldItem.kind == newItem.kind
            }

            override fun areContentsTheSame(oldItem: DetailHItem, newItem: DetailHItem): Boolean {
                // Data class equality includes isSelect, so a copy with isSelect toggled makes its
                // row rebind.
                return oldItem == newItem
            }

        }
    }

}
