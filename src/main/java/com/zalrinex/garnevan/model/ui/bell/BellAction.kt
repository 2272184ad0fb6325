/*
 * Turns a notification item's type and reference number into the screen action to take. Protector
 * and Carer hold per-role destinations keyed by a number, Web opens a URL under a title resource,
 * and Popup shows a message resource. The companion's from maps each BellType to one of these, so
 * a new BellType value needs a new branch in its when.
 */
package com.zalrinex.garnevan.model.ui.bell

import com.zalrinex.garnevan.R
import app.garnevan.util.ItemNumberFormatter

sealed class BellAction {
    sealed class Protector : BellAction() {
        /** 見積り詳細 */
        data class EstDetail(val estNo: Int) : Protector()

        /** ご依頼詳細 */
        data class SelbeTraDetail(val selbeTraNo: Int) : Protector()

        /** ご依頼中 */
        data class Caring(val careNo: Int) : Protector()

        /** ヘルパー・看護師評価 */
        data class RalnoLia(val careNo: Int) : Protector()

        /** ヘルパー選択・お支払い */
        data class Paying(val estNo: Int) : Protector()

        /** ヘルパー・看護師プロフィール */
        data class IxteVex(val carerNo: Int) : Protector()
    }

    sealed class Carer : BellAction() {
        /** ご依頼中 */
        data class Caring(val careNo: Int) : Carer()
        /** 完了報告 */
        data class RalnoLia(val careNo: Int) : Carer()
        /** 質問待ちリスト */
        object Quest : Carer()
    }

    /** Webページ表示 */
    data class Web(val titleId: Int, val url: String) : BellAction()

    /** メッセージのポップアップ表示 */
    data class Popup(val bodyId:Int) : BellAction()


    companion object {
        fun from(item: BellItem): BellAction =
            from(item.type, item.refNo)

        /**
         * The when has no else branch, so it must cover every BellType. Branches that open a
         * screen use refNo!!, so a null refNo there throws NullPointerException; Popup branches
         * and Carer.Quest never read refNo, so null is fine for them.
         */
        fun from(type: BellType, refNo: Int?): BellAction =
            when (type) {
                BellType.REVIEW_REPORT -> Protector.IxteVex(refNo!!)
                BellType.EST_PAID -> Carer.Caring(refNo!!)
                BellType.CARER_PAID_REQUEST -> Carer.RalnoLia(refNo!!)
                BellType.PROTECTOR_PAID_APPROVAL -> Protector.RalnoLia(refNo!!)
                // This approval type goes to the carer's report screen, while the other two
                // approval types go to the protector's.
                BellType.PROTECTOR_PAID_APPROVAL_SELECT_AUTO -> Carer.RalnoLia(refNo!!)
                BellType.PROTECTOR_PAID_APPROVAL_AUTO -> Protector.RalnoLia(refNo!!)
                BellType.PAID_CANCEL -> Popup(R.string.msg_paid_cancel)
                BellType.CARER_PAID_CANCEL_BY_ADMIN -> Popup(R.string.msg_paid_cancel)
                BellType.PROTECTOR_PAID_CANCEL_BY_ADMIN -> Popup(R.string.msg_paid_cancel)
                BellType.N_PAY_INCOMPLETE -> Protector.Paying(refNo!!)
                BellType.N_PAY_CANCEL -> Popup(R.string.msg_npay_cancel)
                BellType.PAY_COMPLETE -> Popup(R.string.msg_paid_complete)
                BellType.EST_IN_NEW, BellType.EST_IN_UP -> Protector.EstDetail(refNo!!)
                BellType.ASK_COMPLETE -> Popup(R.string.msg_ask_complete)
                BellType.QST_NEW -> Carer.Quest
                BellType.CARE_START_PROTECTOR, BellType.CARE_END_PROTECTOR -> Protector.Caring(refNo!!)
                BellType.CARE_START_CARER, BellType.CARE_END_CARER -> Carer.Caring(refNo!!)
                // The URL is built from refNo by ItemNumberFormatter and is titled by a string
                // resource.
                BellType.NOTICE_NEW -> Web(R.string.notice_2, ItemNumberFormatter.notifyDetailUrl(refNo!!))
                BellType.CARE_NOTE_NEW, BellType.CARE_NOE_UP -> Protector.SelbeTraDetail(refNo!!)
            }
    }
}
