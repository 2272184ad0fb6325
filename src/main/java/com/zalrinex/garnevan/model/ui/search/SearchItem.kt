/*
 * Holds one search result row for a list and builds it from a SearchData record. DIFF_CALLBACK
 * lets a RecyclerView diff treat rows with the same searchNo as the same entry, and redraw them
 * only when any field differs.
 */
package com.zalrinex.garnevan.model.ui.search

import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.garnevan.model.data.ltcinstt.SearchData

data class SearchItem(
    val searchNo: Long,
    val searchType: String,
    val name: String,
    val address: String,
    val pttnCd: String,
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchItem>() {
            // Identity rests on searchNo alone, so an edited row animates as a change rather than
            // a removal and insertion.
            override fun areItemsTheSame(
                oldItem: SearchItem,
                newItem: SearchItem,
            ): Boolean = oldItem.searchNo == newItem.searchNo

            override fun areContentsTheSame(
                oldItem: SearchItem,
                newItem: SearchItem,
            ): Boolean = oldItem == newItem

        }

        /**
         * address joins siName and guName with one space, e.g. "A" and "B" give "A B"; a null
         * pttnName becomes an empty searchType.
         */
        fun from(data: SearchData) = with(data) {
            SearchItem(
                longTermAdminSym,
                pttnName.orEmpty(),
                adminNm,
                "$siName $guName",
                adminPttnCd,
            )
        }
    }
}
