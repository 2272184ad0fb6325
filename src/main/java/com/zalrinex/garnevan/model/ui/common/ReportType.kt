package com.zalrinex.garnevan.model.ui.common

/**
 * The code values must match what is sent for reports and stay unique.
 */
enum class ReportType (val code: Int) {
    VIOLENCE(0),    //  폭력 / 욕설 / 모욕/명예훼손 / 부적절한 홍보 글
    SENSATION(1),   //  음란물 / 선정적인 글
    ADVERTISING(2), //  영리목적/홍보
    FAKE(3);        //  부적절한 이용자 프로필/사진/글

    companion object {
        /**
         * Unknown codes yield null, so callers must handle it.
         */
        fun getOrNull(code: Int) : ReportType? =
            entries.firstOrNull { it.code == code }
    }
}
