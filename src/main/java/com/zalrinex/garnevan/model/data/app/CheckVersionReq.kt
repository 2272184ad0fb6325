/*
 * Builds a Serializable version-check request whose version lands in the field matching the
 * platform code.
 */
package com.zalrinex.garnevan.model.data.app

import java.io.Serializable

data class CheckVersionReq(
    val platform: String, // a (안드로이드), i (ios)
    val androidVer: String?,
    val iosVer: String?
): Serializable{
    companion object{
        fun from(
            platform: String = "a",
            ver: String
        ): CheckVersionReq{
            // With platform "a" and ver "1.2.0", androidVer is "1.2.0" and iosVer null; an unknown
            // code leaves both null.
            return CheckVersionReq(
                platform = platform,
                androidVer = if(platform == "a") ver else null,
                iosVer = if(platform == "i") ver else null
            )
        }
    }
}
