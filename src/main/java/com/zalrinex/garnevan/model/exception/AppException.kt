/*
 * Exception for app-side errors that carries an error code, which toString puts ahead of the
 * default exception text.
 */
package com.zalrinex.garnevan.model.exception

/**
 * アプリで発生するエラーの通知用例外。
 */
class AppException(val errorCode: Int) : Exception() {
    /**
     * Known values for errorCode; the constructor accepts any Int and does not check it against
     * these.
     */
    companion object {
        /** 認証情報が無効 */
        const val AUTH_NO_INVALID = 9005

        /** 入力時間を過ぎた */
        const val INPUT_TIME_OVER = 9006

        /** 同じ時間帯に入れない */
        const val AREA_IN_USE = 9007

        /** 右矢印範囲外 */
        const val AREA_OVER = 9008

        /** 矢印と矢印の開始時間と終了時間が同じ */
        const val END_TIME_INVALID = 9009

        /** 写真がMAXを超えている */
        const val PHOTO_OVER = 9010

    }

    override fun toString(): String {
        return "Caused by: $errorCode\n${super.toString()}"
    }
}
