/*
 * Pairs one main note record with its list of attached files.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class SelbeTraDetailData(
    val mainData: SelbeTraDetailDataMain,
    val noteFileList: List<SelbeTraDetailDataNoteFile>
): Serializable
