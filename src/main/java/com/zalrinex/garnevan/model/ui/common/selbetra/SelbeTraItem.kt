/*
 * Represents one row in a note list as its number plus the date split into year, month and day. It
 * also provides the DiffUtil callback that list adapters use to compare rows.
 */
package com.zalrinex.garnevan.model.ui.common.selbetra

import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.garnevan.model.data.care.SelbeTraListDataSelbeTra
import com.zalrinex.garnevan.model.data.care.MedicSelbeTraListDataSelbeTra

data class SelbeTraItem(
        val no: Int,
        val year: Int,
        val month: Int,
        val day: Int
) {

    companion object {
        /**
         * Rows with the same no are the same item, so a changed date under that number counts as
         * an update rather than a remove and insert.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelbeTraItem>() {

            override fun areItemsTheSame(oldItem: SelbeTraItem, newItem: SelbeTraItem): Boolean {
                return oldItem.no == newItem.no
            }

            override fun areContentsTheSame(oldItem: SelbeTraItem, newItem: SelbeTraItem): Boolean {
                // Compares no, year, month and day through the data class equality.
                return oldItem == newItem
            }
        }

        /**
         * Splits the date the same way as the detail model, so noteDate must have three numeric
         * parts. The overload below repeats this for the medic list type.
         */
        fun from(data: SelbeTraListDataSelbeTra): SelbeTraItem {
            return SelbeTraItem(
                    no = data.selbeTraNo,
                    year = data.noteDate.split("-")[0].toInt(),
                    month = data.noteDate.split("-")[1].toInt(),
                    day = data.noteDate.split("-")[2].toInt()
            )
        }

        fun from(data: MedicSelbeTraListDataSelbeTra): SelbeTraItem {
            return SelbeTraItem(
                    no = data.selbeTraNo,
                    year = data.noteDate.split("-")[0].toInt(),
                    month = data.noteDate.split("-")[1].toInt(),
                    day = data.noteDate.split("-")[2].toInt()
            )
        }
    }
}
