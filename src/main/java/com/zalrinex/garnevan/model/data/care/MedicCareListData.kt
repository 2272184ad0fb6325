package com.zalrinex.garnevan.model.data.care

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

//돌봄 신청 조회
data class MedicCareListData(
    val careList: List<MedicCareListDataCare>,
    val pagingList: PagingList
) : Serializable
