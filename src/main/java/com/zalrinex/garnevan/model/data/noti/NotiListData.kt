package com.zalrinex.garnevan.model.data.noti

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

/**
 * 알림 목록 조회 응답 데이터
 *
 * notiList: 알림 목록
 * pagingList: 페이징 정보
 */
data class NotiListData(
    val notiList: List<NotiListDataNoti>,
    val pagingList: PagingList
) : Serializable
