package com.zalrinex.garnevan.model.ui.bell

// N_PAY_CANCEL : 결재 누락 건 시간 초과로 인한 취소
// EST_PAID : 매칭 종료시
// NOTICE_NEW : 신규공지시
// ASK_COMPLETE: 문의 답변 완료시
// CARE_START_CARER : 스케줄 기록 시작시
// CARE_END_CARER : 스케줄 기록 종료시
// CARE_NOTE_NEW : 보호자/간호사 쪽지
// CARER_PAID_CANCEL_BY_ADMIN : 서버에 의한 자동 결재 후 수기 취소
// PROTECTOR_PAID_CANCEL_BY_ADMIN : 서버에 의한 자동 결재 후 수기 취소
// CARER_PAID_REQUEST : 결재 요청 or 자동
// PROTECTOR_PAID_APPROVAL : 결제 승인
// PROTECTOR_PAID_APPROVAL_AUTO : 결제 자동 승인
// PROTECTOR_PAID_APPROVAL_SELECT_AUTO : 결제 일정 건별 자동 승인
enum class BellType(val code: Int) {
    /**
     * Codes are the server's numeric type values; getOrNull matches on them, so they must stay
     * unique and must not be renumbered.
     */
    EST_IN_NEW(1),
    EST_IN_UP(2),
    CARE_NOTE_NEW(3),
    CARE_NOE_UP(4),
    CARE_START_PROTECTOR(5),
    CARE_END_PROTECTOR(6),
    N_PAY_INCOMPLETE(7),
    N_PAY_CANCEL(8),
    REVIEW_REPORT(9),
    QST_NEW(10),
    EST_PAID(11),
    PAY_COMPLETE(12),
    CARE_START_CARER(13),
    CARE_END_CARER(14),
    NOTICE_NEW(15),
    ASK_COMPLETE(16),
    PAID_CANCEL(17),
    CARER_PAID_CANCEL_BY_ADMIN(18),
    PROTECTOR_PAID_CANCEL_BY_ADMIN(19),
    CARER_PAID_REQUEST(20),
    PROTECTOR_PAID_APPROVAL(21),
    PROTECTOR_PAID_APPROVAL_AUTO(22),
    PROTECTOR_PAID_APPROVAL_SELECT_AUTO(23);

    companion object {
        /**
         * Linear scan over all constants; a null or unmatched code gives null instead of throwing.
         */
        fun getOrNull(code: Int?): BellType? = values().find { code != null && it.code == code }
    }
}
