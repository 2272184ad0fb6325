/*
 * Turns a notification record into one row of the bell list and supplies what an adapter needs to
 * show and diff it. from(NotiListDataNoti) skips records whose type code is not a known BellType
 * and starts every item at status 0. from(BellItem, status) gives an item a new status. icon and
 * title map the type to drawable and string resources each time they are read. DIFF_CALLBACK
 * decides row identity by no and redraws when any field differs.
 */
package com.zalrinex.garnevan.model.ui.bell

import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.noti.NotiListDataNoti

data class BellItem(
    val no: Int,
    val type: BellType,
    val message: String,
    val date: String,
    val refNo: Int?,
    val isRead: Boolean,
    val status: Int
) {
    /**
     * The when has no else branch, so adding a BellType constant will not compile until it gets a
     * branch here and in title.
     */
    val icon: Int
        get() = when (type) {
            BellType.EST_IN_NEW -> R.drawable.ic_bell_est
            BellType.EST_IN_UP -> R.drawable.ic_bell_est
            BellType.EST_PAID -> R.drawable.ic_bell_est
            BellType.CARE_START_PROTECTOR -> R.drawable.ic_bell_caring
            BellType.CARE_END_PROTECTOR -> R.drawable.ic_bell_caring
            BellType.CARE_NOTE_NEW -> R.drawable.ic_bell_care_note
            BellType.CARE_NOE_UP -> R.drawable.ic_bell_care_note
            BellType.N_PAY_INCOMPLETE -> R.drawable.ic_bell_pay
            BellType.N_PAY_CANCEL -> R.drawable.ic_bell_pay
            BellType.REVIEW_REPORT -> R.drawable.ic_bell_report
            BellType.QST_NEW -> R.drawable.ic_bell_qst
            BellType.PAY_COMPLETE -> R.drawable.ic_bell_paid_complete
            BellType.PROTECTOR_PAID_APPROVAL_SELECT_AUTO -> R.drawable.ic_bell_paid_complete
            BellType.CARE_START_CARER -> R.drawable.ic_bell_caring
            BellType.CARE_END_CARER -> R.drawable.ic_bell_caring
            BellType.NOTICE_NEW -> R.drawable.ic_bell_notice
            BellType.ASK_COMPLETE -> R.drawable.ic_bell_ask
            BellType.PAID_CANCEL -> R.drawable.ic_bell_paid_cancel
            BellType.CARER_PAID_CANCEL_BY_ADMIN -> R.drawable.ic_bell_paid_cancel
            BellType.PROTECTOR_PAID_CANCEL_BY_ADMIN -> R.drawable.ic_bell_paid_cancel
            BellType.CARER_PAID_REQUEST -> R.drawable.ic_bell_paid
            BellType.PROTECTOR_PAID_APPROVAL -> R.drawable.ic_bell_paid
            BellType.PROTECTOR_PAID_APPROVAL_AUTO -> R.drawable.ic_bell_paid
        }

    /**
     * Several types share one string resource; for example PAID_CANCEL and both CANCEL_BY_ADMIN
     * types all give R.string.pay_cancel.
     */
    val title: Int
        get() = when (type) {
            BellType.EST_IN_NEW -> R.string.est_in
            BellType.EST_IN_UP -> R.string.est_in
            BellType.EST_PAID -> R.string.est_out
            BellType.CARE_START_PROTECTOR -> R.string.caring_start
            BellType.CARE_END_PROTECTOR -> R.string.caring_end
            BellType.CARE_NOTE_NEW -> R.string.care_note_2
            BellType.CARE_NOE_UP -> R.string.care_note_2
            BellType.N_PAY_INCOMPLETE -> R.string.care_cost
            BellType.N_PAY_CANCEL -> R.string.care_cost
            BellType.REVIEW_REPORT -> R.string.report_1
            BellType.QST_NEW -> R.string.carer_qst_2
            BellType.PAY_COMPLETE -> R.string.paid_complete_2
            BellType.PROTECTOR_PAID_APPROVAL_SELECT_AUTO -> R.string.paid_complete_3
            BellType.CARE_START_CARER -> R.string.caring_start
            BellType.CARE_END_CARER -> R.string.caring_end
            BellType.NOTICE_NEW -> R.string.notice_2
            BellType.ASK_COMPLETE -> R.string.ask_1
            BellType.PAID_CANCEL -> R.string.pay_cancel
            BellType.CARER_PAID_CANCEL_BY_ADMIN -> R.string.pay_cancel
            BellType.PROTECTOR_PAID_CANCEL_BY_ADMIN -> R.string.pay_cancel
            BellType.CARER_PAID_REQUEST -> R.string.paid_mgmt
            BellType.PROTECTOR_PAID_APPROVAL -> R.string.paid_mgmt
            BellType.PROTECTOR_PAID_APPROVAL_AUTO -> R.string.paid_mgmt
        }

    companion object {
        /**
         * Returns null when data.type is null or matches no BellType code, such as 24. Every item
         * built here gets status 0.
         */
        fun from(data: NotiListDataNoti): BellItem? = BellType.getOrNull(data.type)?.let { type ->
            BellItem(
                no = data.notiNo,
                type = type,
                isRead = data.readYn.isTrue(),
                date = data.regDate,
                message = data.message,
                refNo = data.refNo,
                status = 0
            )
        }

        /**
         * Copies every field and replaces only status, which gives the same result as
         * data.copy(status = status).
         */
        fun from(data: BellItem, status: Int): BellItem = BellItem(
            no = data.no,
            type = data.type,
            isRead = data.isRead,
            date = data.date,
            message = data.message,
            refNo = data.refNo,
            status = status
        )

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BellItem>() {

            // Two items with the same notification number count as one row, so a change to its
            // read flag is shown as an update and not as a removal and insertion.
            override fun areItemsTheSame(oldItem: BellItem, newItem: BellItem): Boolean =
                oldItem.no == newItem.no

            // Data-class equality compares all seven fields, so a change to isRead or status alone
            // still rebinds the row.
            override fun areContentsTheSame(oldItem: BellItem, newItem: BellItem): Boolean =
                oldItem == newItem
        }
    }
}
