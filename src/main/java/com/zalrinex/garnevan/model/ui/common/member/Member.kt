/*
 * Combines a MemKey and MemType into a login member whose key fields delegate to memKey.
 */
package com.zalrinex.garnevan.model.ui.common.member

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.LoginData

data class Member(
    val memKey: MemKey,
    val memType: MemType,
) : MemKeyDef by memKey {
    companion object {
        /**
         * Non-success results give null.
         */
        fun from(result: Result<LoginData>): Member? {
            return when (result) {
                is Result.Success -> from(result.data)
                else -> null
            }
        }

        /**
         * Throws NullPointerException when memberType matches no MemType.
         */
        fun from(data: LoginData) =
            data.apiKey.of(data.memberNo).of(MemType.getOrNull(data.memberType)!!)
    }
}
