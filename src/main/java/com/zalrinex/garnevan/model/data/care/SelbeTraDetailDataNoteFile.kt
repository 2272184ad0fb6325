/*
 * Describes one attached file by number and image path, both nullable.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class SelbeTraDetailDataNoteFile(
    val selbeTraFileNo: Int?,
    val imgPath: String?
): Serializable
