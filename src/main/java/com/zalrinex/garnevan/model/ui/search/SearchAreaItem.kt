/*
 * Builds Parcelable province/district entries for a picker list via from(), with isSelect marking
 * the entry that matches the current codes, plus a DiffUtil callback for list updates.
 */
package com.zalrinex.garnevan.model.ui.search

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.garnevan.model.data.cmmn.SiGunGuData
import com.zalrinex.garnevan.model.data.cmmn.SidoAllData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAreaItem(val siDo:String, val siDoCd: String, val siGunGu:String, val siGunGuCd:String, var isSelect:Boolean = false):
    Parcelable {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchAreaItem>() {

            // Identity is the province name alone, so any two districts of one province count as
            // the same item and are then compared by full equality.
            override fun areItemsTheSame(
                oldItem: SearchAreaItem,
                newItem: SearchAreaItem
            ) = oldItem.siDo == newItem.siDo

            override fun areContentsTheSame(
                oldItem: SearchAreaItem,
                newItem: SearchAreaItem
            ) = oldItem == newItem

        }

        fun from(data: SidoAllData, data2: SiGunGuData, curSi: String?, curGu: String?, isFirst: Boolean): SearchAreaItem {
            // When isFirst is true, data2 is ignored.
            return if(isFirst) {
                // "0" as the district code stands for the whole province
                SearchAreaItem(data.siDo, data.siDoCd, "전체", "0",  curGu == "0" && curSi == data.siDoCd)
            }else{
                // Selected only when both codes match, and a null curSi or curGu never does.
                SearchAreaItem(data.siDo, data.siDoCd, data2.siGunGu, data2.siGunGuCd,  curSi == data.siDoCd && curGu == data2.siGunGuCd)
            }
        }
    }

}
