/*
 * Turns both notice source types into one list row and tells a RecyclerView DiffUtil how to
 * compare rows.
 */
package com.zalrinex.garnevan.model.ui.my.notice

import androidx.recyclerview.widget.DiffUtil

import com.zalrinex.garnevan.model.data.care.MainViewDataNotify
import com.zalrinex.garnevan.model.data.notify.NotifyListDataNotify

// 공지 데이터
data class NoticeItem(
    val no: Int,
    val title: String,
    val regDate: String,
) {

    companion object {

        fun from(data: MainViewDataNotify) = NoticeItem(
            no = data.notifyNo,
            title = data.title,
            regDate = data.trRegDate,
        )

        fun from(data: NotifyListDataNotify) = NoticeItem(
            no = data.notifyNo,
            title = data.title,
            regDate = data.trRegDate,
        )

        /**
         * Rows match on the notice number alone, so a notice whose title changes keeps its row and
         * is rebound, not removed and reinserted. Contents compare all three fields through the
         * data class equals.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<NoticeItem> = object : DiffUtil.ItemCallback<NoticeItem>() {
            override fun areItemsTheSame(oldItem: NoticeItem, newItem: NoticeItem): Boolean =
                oldItem.no == newItem.no

            override fun areContentsTheSame(oldItem: NoticeItem, newItem: NoticeItem): Boolean =
                oldItem == newItem
        }
    }
}
