package com.zalrinex.garnevan.model.data.care

import com.zalrinex.garnevan.model.ui.common.care.CareClazz
import com.zalrinex.garnevan.model.ui.common.care.CareKind
import com.zalrinex.garnevan.model.ui.common.care.PatientGender
import com.zalrinex.garnevan.model.ui.common.care.PatientRank
import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable
import app.garnevan.util.TimeFormatter

/**
 * Request body built from a completed care request form; every field except ptDisease and ptOther
 * is required, and the text fields carry pre-formatted values.
 */
data class CrgvrRqstReq(
    /**회원 번호*/
    val memberNo: Int,
    /**회원 인증 api key*/
    val apiKey: String,
    /**간병 대상*/
    val careWhat: Int,
    /**요양 종류*/
    val careKind: Int,
    /**간병 시작 일자*/
    val startDate: String,
    /**간병 종료 일자*/
    val endDate: String,
    /**간병 시작시간*/
    val startCareTime: String,
    /**간병 종료시간*/
    val endCareTime: String,
    /**간병 지역 시군구 코드*/
    val sigunguCode: String,
    /**간병 기본 주소*/
    val careArea: String,
    /**간병 상세 주소*/
    val careAreaDetail: String,
    /**간병 X좌표*/
    val xdVal: String,
    /**간병 Y좌표*/
    val ydVal: String,
    /**환자 나이*/
    val ptAge: String,
    /**환자 성별*/
    val ptGender: Int,
    /**등급*/
    val ptRanking: Int,
    /**환자 거동*/
    val ptMoveYn: Int,
    /**환자 관련 상세-병명 */
    val ptDisease: String?,
    /**환자 관련 상세- 기타*/
    val ptOther: String?,
) : Serializable {
    companion object {
        /**
         * Throws NullPointerException if any required form value is null, so call only after the
         * form is fully filled in. A blank or whitespace-only base or detail address also throws,
         * because trim().ifEmpty { null }!! turns it into null. Movability is sent as 1 or 0.
         * Blank disease or other notes become null rather than empty strings.
         */
        fun from(memKey: MemKey, form: CareRequestForm) = CrgvrRqstReq(
            memberNo = memKey.memNo,
            apiKey = memKey.apiKey,
            careWhat = form.clazz!!.code,
            careKind = form.kind!!.code,
            startDate = TimeFormatter.toYyyyMMdd(form.date.start!!),
            endDate = TimeFormatter.toYyyyMMdd(form.date.end!!),
            startCareTime = TimeFormatter.formatTime(form.time.start!!, false),
            endCareTime = TimeFormatter.formatTime(form.time.end!!, false),
            sigunguCode = form.place.sigunguCode!!,
            careArea = form.place.base.trim().ifEmpty { null }!!,
            careAreaDetail = form.place.detail.trim().ifEmpty { null }!!,
            xdVal = form.place.x!!,
            ydVal = form.place.y!!,
            ptAge = form.patient.age?.toString()!!,
            ptGender = form.patient.gender!!.code,
            ptRanking = form.patient.rank!!.code,
            ptMoveYn = if (form.patient.movable!!) 1 else 0,
            ptDisease = form.patient.disease?.trim()?.ifEmpty { null },
            ptOther = form.patient.etc?.trim()?.ifEmpty { null }
        )
    }
}
