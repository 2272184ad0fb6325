/*
 * Maps three care detail responses to the patient summary. Every overload does the same
 * field-by-field conversion.
 */
package com.zalrinex.garnevan.model.ui.common.info

import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.care.CrgvrRqstDetailData
import com.zalrinex.garnevan.model.data.care.JobSearchDetailData
import com.zalrinex.garnevan.model.data.care.MedicGoingCareDetailData
import com.zalrinex.garnevan.model.ui.common.care.PatientGender
import com.zalrinex.garnevan.model.ui.common.care.PatientRank

/**
 * disease and etc are nullable and copied as they are. age is always kept as text.
 */
data class PatientInfo(
    val age: String,
    val gender: PatientGender,
    val rank: PatientRank,
    val movable: Boolean,
    val disease: String?,
    val etc: String?,
) {
    companion object {
        /**
         * ptAge is copied directly here, while the other two overloads pass it through a string
         * template. gender and rank use !!, so an unknown code throws NullPointerException.
         */
        fun from(data: CrgvrRqstDetailData) = PatientInfo(
            age = data.ptAge,
            gender = PatientGender.getOrNull(data.ptGender)!!,
            rank = PatientRank.getOrNull(data.ptRanking)!!,
            movable = data.ptMoveYn.isTrue(),
            disease = data.ptDisease,
            etc = data.ptOther
        )

        /**
         * The string template turns any ptAge value into text. A null value would become the text
         * "null".
         */
        fun from(data: JobSearchDetailData) = PatientInfo(
            age = "${data.ptAge}",
            gender = PatientGender.getOrNull(data.ptGender)!!,
            rank = PatientRank.getOrNull(data.ptRanking)!!,
            movable = data.ptMoveYn.isTrue(),
            disease = data.ptDisease,
            etc = data.ptOther
        )

        fun from(data: MedicGoingCareDetailData) = PatientInfo(
            age = "${data.ptAge}",
            gender = PatientGender.getOrNull(data.ptGender)!!,
            rank = PatientRank.getOrNull(data.ptRanking)!!,
            movable = data.ptMoveYn.isTrue(),
            disease = data.ptDisease,
            etc = data.ptOther
        )
    }
}
