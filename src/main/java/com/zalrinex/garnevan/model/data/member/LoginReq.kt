package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.form.LoginForm
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import java.io.Serializable

/**
 * 외부 입력값을 통한 로그인 요청
 * @param id - 아이디
 * @param pw - 비밀번호
 * @param fcmId - fcm아이디
 * @param snsType - sns타입
 */
data class LoginReq(
    val id: String,
    val pw: String?,
    val fcmId: String,
    val snsType: Int
) : Serializable {
    /**
     * Both factories fill snsType from a SnsType code, so it always matches a known type.
     */
    companion object {

        /**
         * 일반 로그인 요청 데이터
         */
        fun from(form: LoginForm, fcmId: String): LoginReq {
            // A normal login sends the form password and marks snsType as NONE.
            return LoginReq(form.id, form.pw, fcmId, SnsType.NONE.code)
        }

        /**
         * sns 로그인 요청 데이터
         */
        fun from(id: String, fcmId: String, snsType: SnsType): LoginReq {
            // An SNS login has no password, so pw is null here and the id alone identifies the
            // user.
            return LoginReq(id, null, fcmId, snsType.code)
        }
    }
}
