package com.zalrinex.garnevan.model.data.noti

import java.io.Serializable

/**
 * 나의 알림 확인 응답 데이터
 *
 * myNotiCheck: 나의 알림 확인 값
 */
data class CheckMyNotiData(val myNotiCheck: Int) : Serializable
