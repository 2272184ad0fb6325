package com.zalrinex.garnevan.model.data.noti

import java.io.Serializable

/**
 * 알림 설정 응답 데이터
 *
 * noti: 알림 설정 정보
 */
data class NotiSettingData(val noti: NotiData) : Serializable
