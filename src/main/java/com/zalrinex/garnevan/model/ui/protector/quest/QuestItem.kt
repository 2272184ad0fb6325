/*
 * Models the rows of the protector's quest list: a header row that records whether any quest
 * exists, and content rows built from care list data. DIFF_CALLBACK lets a RecyclerView adapter
 * diff these rows. from converts one data record into a content row, or returns null so callers
 * can drop it.
 */
package com.zalrinex.garnevan.model.ui.protector.quest

import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.garnevan.model.data.care.MedicCareListDataCare
import com.zalrinex.garnevan.model.ui.common.care.CareClazz
import com.zalrinex.garnevan.model.ui.common.care.CareKind

/**
 * 퀘스트 허들 데이터
 */
sealed class QuestItem {

    /**
     * 보호자 메인 안심 퀘스트
     * @param isEmpty 퀘스트 존재 여부
     */
    data class HeaderItem(val isEmpty: Boolean): QuestItem()

    /**
     * 퀘스트 아이템 정보
     * @param no 퀘스트 번호
     * @param clazz 급여,비급여 구분
     * @param kind 퀘스트 방식
     * @param date 서비스 기간
     * @param time 서비스 시간
     */
    data class ContentItem(
        val no:Int,
        val clazz: CareClazz,
        val kind:CareKind,
        val date:String,
        val time:String
    ): QuestItem()

    companion object{
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuestItem>(){
            override fun areItemsTheSame(oldItem: QuestItem, newItem: QuestItem): Boolean {
                return when{
                    oldItem is HeaderItem && newItem is HeaderItem -> true
                    // Content rows are matched by no alone, so a row with the same no but a new
                    // date or time counts as the same item whose contents changed.
                    oldItem is ContentItem && newItem is ContentItem -> oldItem.no == newItem.no
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: QuestItem, newItem: QuestItem): Boolean {
                return when{
                    // Rows of different kinds never match; for the same kind, data-class equality
                    // compares every constructor field.
                    oldItem is HeaderItem && newItem is HeaderItem -> oldItem == newItem
                    oldItem is ContentItem && newItem is ContentItem -> oldItem == newItem
                    else -> false
                }
            }

        }

        /**
         * [MedicCareListDataCare] -> QuestItem
         */
        fun from(data:MedicCareListDataCare):QuestItem.ContentItem?{
            // If either code does not resolve, the elvis `return null` leaves the function before
            // any ContentItem is built. Date and time are each joined as "start ~ end".
            return ContentItem(
                no = data.careNo,
                clazz = CareClazz.getOrNull(data.careWhat) ?: return null,
                kind = CareKind.getOrNull(data.careKind) ?: return null,
                date = "%s ~ %s".format(data.startDate,data.endDate),
                time = "%s ~ %s".format(data.startCareTime,data.endCareTime)
            )
        }
    }

}
