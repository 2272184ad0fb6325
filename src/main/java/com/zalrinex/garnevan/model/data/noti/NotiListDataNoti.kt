package com.zalrinex.garnevan.model.data.noti

import java.io.Serializable

/**
 * 알림 목록 조회 응답 데이터의 알림 항목
 *
 * notiNo: 알림 번호
 * keywordOne: 첫 번째 키워드
 * keywordTwo: 두 번째 키워드
 * refNo: 참조 번호
 * type: 알림 유형
 * regDate: 등록 일시
 * readYn: 알림 읽음 여부
 * message: 알림 내용
 */
data class NotiListDataNoti(
    val notiNo: Int,
    val keywordOne: String?,
    val keywordTwo: String?,
    val refNo: Int?,
    val type: Int,
    val regDate: String,
    val readYn: Int,
    val message: String
) : Serializable
