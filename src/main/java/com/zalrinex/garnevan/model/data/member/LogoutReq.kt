/*
 * Wraps a single member number in a Serializable request.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class LogoutReq(
    val memberNo: Int
) : Serializable{
    companion object {
        /**
         * Passes memNo unchanged into memberNo.
         */
        fun from(memNo: Int): LogoutReq {
            return LogoutReq(
                memberNo = memNo
            )
        }
    }
}
