/*
 * Collects a patient's age, gender, rank, mobility, disease and note, each null until set, and is
 * Parcelable so it can go into a Bundle. Age and rank are stored as list positions and mapped on
 * read. isValid requires the first four to be set and the two texts to be within their limits.
 */
package com.zalrinex.garnevan.model.ui.common.form

import android.os.Parcelable
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.care.PatientGender
import com.zalrinex.garnevan.model.ui.common.care.PatientRank
import kotlinx.parcelize.Parcelize
import app.garnevan.util.TextUtils2
import app.garnevan.util.TimeFormatter

@Parcelize
data class PatientStatusForm(
    val selectedAgePosition: Int? = null,
    val gender: PatientGender? = null,
    val selectedRankPosition: Int? = null,
    val movable: Boolean? = null,
    val disease: String? = null,
    val etc: String? = null,
) : Parcelable {
    /**
     * Null input leaves disease null, which is valid; unlike etc it goes through
     * TextUtils2.insertSpaces.
     */
    fun setDisease(value: CharSequence?) = copy(disease = value?.toString()?.let { TextUtils2.insertSpaces(it) })
    fun setEtc(value: CharSequence?) = copy(etc = value?.toString())

    // The selected position counts years from AGE_MIN.
    val age: Int?
        get() = selectedAgePosition?.plus(AGE_MIN)

    val rank: PatientRank?
        get() = selectedRankPosition?.let {
            PatientRank.findPosition(it)
        }

    fun isValidAge(): Boolean {
        // For example, position 90 gives 1990, which is valid; the upper bound is the current
        // year.
        return (age != null && age in AGE_MIN..AGE_MAX)
    }

    fun isValidGender(): Boolean {
        return gender != null
    }

    fun isValidGrade(): Boolean {
        return rank != null
    }

    fun isValidMovable(): Boolean {
        return movable != null
    }

    fun isValidDisease(): Boolean {
        return disease == null || disease.length <= DISEASE_MAX_LENGTH
    }

    fun isValidEtc(): Boolean {
        return etc == null || etc.length <= ETC_MAX_LENGTH
    }

    fun isValid() = isValidAge() && isValidGender() && isValidGrade() && isValidMovable() && isValidDisease() && isValidEtc()

    val diseaseErr: Int
        get() = if (disease != null && disease.length > DISEASE_MAX_LENGTH) R.string.err_disease else 0

    val etcErr: Int
        get() = if (etc != null && etc.length > ETC_MAX_LENGTH) R.string.err_etc else 0

    companion object {
        const val AGE_MIN = 1900
        /**
         * This is computed on each read from the clock, not a constant.
         */
        val AGE_MAX: Int
            get() = TimeFormatter.now().year
        const val DISEASE_MAX_LENGTH = 30
        const val ETC_MAX_LENGTH = 200
    }
}
