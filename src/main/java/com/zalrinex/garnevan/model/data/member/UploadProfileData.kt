/*
 * Holds the single memberPrFileNo value returned after a profile upload.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class UploadProfileData(
    val memberPrFileNo: Int
) : Serializable
