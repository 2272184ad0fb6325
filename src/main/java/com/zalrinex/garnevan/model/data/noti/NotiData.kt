package com.zalrinex.garnevan.model.data.noti

import java.io.Serializable

/**
 * 알림 설정 데이터
 *
 * notiAutoDeleteYn: 알림 자동 삭제 설정 여부
 */
data class NotiData(val notiAutoDeleteYn: Int) : Serializable
