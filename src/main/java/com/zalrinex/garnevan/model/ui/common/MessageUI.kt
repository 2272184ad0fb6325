/*
 * Turns a thrown error into a UI message model: a Toast carrying one string resource, or a Popup
 * with a body, an optional title and key, and display flags. The companion's from() first tests
 * the throwable's type, then looks up its numeric code in a fixed table and returns the first
 * match. Any type or code not listed yields the generic msg_etc popup, shown with inCenter false.
 */
package com.zalrinex.garnevan.model.ui.common

import androidx.annotation.StringRes
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.exception.AppException
import com.zalrinex.garnevan.model.exception.NoNetworkException

// 다이얼로그나 팝업을 띄우기위한 모델
sealed class MessageUI {
    /**
     * Short message built from a single string resource; it carries no flags.
     */
    data class Toast (
        @StringRes val msgId: Int
    ) : MessageUI()

    /**
     * Defaults are no key, no title, centered, phone hidden and onlyOne true; only result code
     * 1000 sets a key.
     */
    data class Popup (
        val key: String? = null,
        @StringRes val titleId: Int? = null,
        @StringRes val bodyId: Int,
        val inCenter: Boolean = true,
        val phoneVisible: Boolean = false,
        val onlyOne: Boolean = true
    ) : MessageUI()

    companion object {
        fun from(throwable: Throwable) : MessageUI {
            // Only the first matching branch runs, so a throwable that matches an earlier type
            // never has its code checked against a later branch's table, even when that code is
            // unlisted in its own branch.
            when(throwable) {
                is NoNetworkException -> {
                    return Popup(bodyId = R.string.msg_no_network)
                }

                is AppException -> {
                    // App-side error codes 9005 to 9010; 9008 and 9010 are the only ones placed
                    // off center.
                    when(throwable.errorCode) {
                        9005 -> return Popup (bodyId = R.string.msg_auth_no_invalid)
                        9006 -> return Popup (bodyId = R.string.msg_input_time_over)

                        9007 -> return Popup (bodyId = R.string.msg_area_select_already_2)
                        9008 -> return Popup (bodyId = R.string.msg_area_select_over, inCenter = false)
                        9009 -> return Popup (bodyId = R.string.msg_end_time_invalid)
                        9010 -> return Popup (bodyId = R.string.msg_cert_pic_select_over, inCenter = false)
                    }
                }

                is ApiException -> {
                    // Server result codes; some messages are shared, e.g. 150 and 900 both give
                    // msg_qst_none, and 153 and 902 both give msg_est_none.
                    when(throwable.resultCode) {
                        100 -> return Popup (titleId = R.string.title_login_fail, bodyId = R.string.msg_login_fail)
                        102, 103 -> return Popup (bodyId = R.string.msg_id_not_found)
                        104 -> return Popup (bodyId = R.string.msg_phone_not_found)
                        106 -> return Popup (bodyId = R.string.msg_phone_in_use)
                        150 -> return Toast (R.string.msg_qst_none)
                        151 -> return Toast (R.string.msg_qst_ing)
                        152 -> return Toast (R.string.msg_qst_not_mine)
                        153 -> return Toast (R.string.msg_est_none)
                        900 -> return Toast (R.string.msg_qst_none)

                        160 -> return Toast (R.string.msg_review_none)
                        161 -> return Toast (R.string.msg_review_not_mine)
                        162 -> return Toast (R.string.msg_care_note_date_already)
                        163 -> return Toast (R.string.msg_care_note_disable_by_overdue)

                        221 -> return Toast (R.string.msg_est_not_mine)         // 해당견적을 보낸 간병인이 아닙니다.
                        222 -> return Toast (R.string.msg_est_edit_disable_by_paid)

                        300, 301  -> return Popup(bodyId = R.string.msg_review_disable)

                        200 -> return Popup (bodyId = R.string.msg_check_gender, inCenter = false)
                        201 -> return Popup (bodyId = R.string.msg_check_paid_account, inCenter = false)
                        202 -> return Popup (bodyId = R.string.msg_check_expert_care)

                        204 -> return Popup (bodyId = R.string.msg_pay_disable_by_matching_other)
                        // Codes 205 and 206 are the only ones that make the phone visible.
                        205 -> return Popup (bodyId = R.string.msg_pay_cancel_disable, phoneVisible = true)
                        206 -> return Popup (bodyId = R.string.msg_pay_ing_cancel, phoneVisible = true)

                        310 -> return Toast(R.string.msg_review_report_already)   // 이미 신고한 리뷰입니다.
                        400 -> return Toast(R.string.err_curr_pw)

                        901 -> return Toast(R.string.msg_member_none)
                        902 -> return Toast(R.string.msg_est_none)
                        903 -> return Toast(R.string.msg_review_none)
                        904 -> return Toast(R.string.msg_notice_none_2)
                        905 -> return Toast(R.string.msg_care_note_none_2)
                        906 -> return Toast(R.string.msg_qst_none2)
                        907 -> return Toast(R.string.msg_qst_none3)

                        // The only mapping that tags its popup with a key, REQUEST_BANNED.
                        1000 -> return Popup(key = "REQUEST_BANNED", bodyId = R.string.msg_login_retry)
                    }
                }
            }
            // Reached for any other throwable and for unlisted codes, including a matched type
            // whose code falls outside its table.
            return Popup(bodyId = R.string.msg_etc, inCenter = false)
        }
    }
}
