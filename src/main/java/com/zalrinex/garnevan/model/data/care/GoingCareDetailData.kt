package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

/**
 * Serializable, so every field type must be serializable too, and instances can be passed whole
 * between screens. Only calcYn, imgPath, ptDisease and ptOther may be null; other fields are
 * non-null Kotlin types, so a missing value there cannot be represented. xdVal and ydVal hold
 * coordinates as strings and need parsing before numeric use.
 */
data class GoingCareDetailData(
    val calcYn       : Int?,
    val careStatus   : Int,         //돌봄 상태
    val careNo       : Int,
    val imgPath      : String?,     //프로필 사진
    val name         : String,      //이름
    val certificateYn: Int,         //자격증 여부
    val phone        : String,      //전화번호
    val gender       : Int,         //성별
    val careWhat     : Int,         //돌봄 카테고리
    val careKind     : Int,
    val startDate    : String,      //돌봄 시작일
    val endDate      : String,      //돌봄 마감일
    val startCareTime: String,      //돌봄 시작시간
    val endCareTime  : String,      //돌봄 종료시간
    val careArea     : String,      //돌봄 지역
    val careAreaDetail: String,     //돌봄 지역(상세)
    val ptAge        : String,      //환자 나이
    val ptGender     : Int,         //환자 성별
    val ptRanking    : Int,
    val ptMoveYn     : Int,         //환자 이동 여부
    val ptDisease    : String?,     //환자 질병
    val ptOther      : String?,     //환자 기타사항
    val isMyCareYn   : Int,         //본인 공고 여부
    val xdVal        : String,      //경도
    val ydVal        : String       //위도
): Serializable
