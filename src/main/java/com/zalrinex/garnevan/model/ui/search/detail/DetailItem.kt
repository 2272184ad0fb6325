/*
 * Wraps one name string as a list item, with a from factory and a DiffUtil callback keyed on that
 * name.
 */
package com.zalrinex.garnevan.model.ui.search.detail

import androidx.recyclerview.widget.DiffUtil

data class DetailItem(
    val itemName: String
){
    companion object {
        fun from(data: String): DetailItem = DetailItem(data)

        // Items are matched by name; contents are compared field by field
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DetailItem> = object : DiffUtil.ItemCallback<DetailItem>() {
            override fun areItemsTheSame(oldItem: DetailItem, newItem: DetailItem): Boolean {
                // The name is the only field, so a pair matched here always passes
                // areContentsTheSame. Rows are only added or removed, never rebound.
                return oldItem.itemName == newItem.itemName
            }

            override fun areContentsTheSame(oldItem: DetailItem, newItem: DetailItem): Boolean {
                return oldItem == newItem
            }

        }
    }

}
