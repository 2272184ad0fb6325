package com.zalrinex.garnevan.model.data.care

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

//간호일지 리스트 데이터
data class MedicSelbeTraListData(
    val selbeTraList: List<MedicSelbeTraListDataSelbeTra>,
    val pagingList: PagingList
) : Serializable
