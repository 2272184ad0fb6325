/*
 * Models the quest list's rows: one header row holding only an empty flag, and content rows built
 * from JobSearchDataCare records. DIFF_CALLBACK lets a list differ treat any two headers as the
 * same row and match content rows by no, comparing contents by data class equality. from turns a
 * record into display strings and drops records whose clazz or kind lookup fails.
 */
package com.zalrinex.garnevan.model.ui.carer.quest

import androidx.recyclerview.widget.DiffUtil

import com.zalrinex.garnevan.model.data.care.JobSearchDataCare
import com.zalrinex.garnevan.model.ui.common.care.CareClazz
import com.zalrinex.garnevan.model.ui.common.care.CareKind

/**
 * 일감 보기 화면 목록 아이템
 */
sealed class QuestItem {

    data class HeaderItem(val isEmpty: Boolean) : QuestItem()

    data class ContentItem(
        val no: Int,
        val clazz: CareClazz,
        val kind: CareKind,
        val date: String,
        val time: String,
        val addr: String
    ) : QuestItem()

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuestItem>() {
            override fun areItemsTheSame(oldItem: QuestItem, newItem: QuestItem): Boolean {
                // A header paired with a content row is never the same item.
                return (oldItem is HeaderItem && newItem is HeaderItem) || ((oldItem is ContentItem && newItem is ContentItem) && oldItem.no == newItem.no)
            }

            override fun areContentsTheSame(oldItem: QuestItem, newItem: QuestItem): Boolean {
                return if ((oldItem is HeaderItem && newItem is HeaderItem)) {
                    oldItem == newItem
                } else if ((oldItem is ContentItem && newItem is ContentItem)) {
                    oldItem == newItem
                } else {
                    false
                }
            }
        }

        /**
         * Returns null instead of throwing when careWhat or careKind has no match, so callers can
         * skip that record.
         */
        fun from(data: JobSearchDataCare): ContentItem? {
            val no = data.careNo
            val clazz = CareClazz.getOrNull(data.careWhat) ?: return null
            val kind = CareKind.getOrNull(data.careKind) ?: return null
            // For example, a startDate of A and an endDate of B give "A ~ B".
            val date = "%s ~ %s".format(data.startDate, data.endDate)
            val time = "%s ~ %s".format(data.startCareTime, data.endCareTime)
            val addr = "%s %s".format(data.careArea, data.careAreaDetail)

            return ContentItem(no, clazz, kind, date, time, addr)
        }

    }
}
