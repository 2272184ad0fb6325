package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

//간호일지 상세 데이터
data class MedicSelbeTraDetailData(
    val mainData: MedicSelbeTraDetailDataSelbeTra,
    val noteFileList: List<SelbeTraDetailDataNoteFile>
) : Serializable
