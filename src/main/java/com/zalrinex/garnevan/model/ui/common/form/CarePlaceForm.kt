/*
 * Immutable, parcelable state for a care place: a base address with its region code and
 * coordinates, plus a typed detail line. The setters return copies and pass text through
 * TextUtils2.insertSpaces. Validity and the detail error are recomputed on each read and are not
 * parcelled.
 */
package com.zalrinex.garnevan.model.ui.common.form

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalrinex.garnevan.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.garnevan.util.TextUtils2

@Parcelize
data class CarePlaceForm(
    val base: String = "",
    val sigunguCode: String? = null,
    val x: String? = null,
    val y: String? = null,
    val detail: String = "",
) : Parcelable {
    @IgnoredOnParcel
    val isValid get() = isValidBase && isValidDetail

    /**
     * The base counts only when all three of sigunguCode, x and y are set, which setBase always
     * does together.
     */
    @IgnoredOnParcel
    val isValidBase get() = base.isNotBlank() && sigunguCode != null && x != null && y != null

    /**
     * The length is checked on the stored text, after insertSpaces, so any added spaces count
     * toward the 20-character limit.
     */
    @IgnoredOnParcel
    val isValidDetail get() = detail.isNotBlank() && detail.length <= DETAIL_ADDR_MAX_LENGTH

    /**
     * Returns 0 (no message) for empty text, so an empty detail is invalid but shows no error.
     */
    @IgnoredOnParcel
    @get:StringRes
    val detailErr get() = if (detail.isNotEmpty() && detail.length > DETAIL_ADDR_MAX_LENGTH) R.string.err_detail_addr else 0

    fun setBase(value: CharSequence?, sigunguCode: String, x: String, y: String): CarePlaceForm {
        return copy(
            base = if (value != null) TextUtils2.insertSpaces(value.toString()) else "",
            sigunguCode = sigunguCode,
            x = x,
            y = y
        )
    }

    fun setDetail(value: CharSequence?): CarePlaceForm {
        return copy(
            detail = if (value != null) TextUtils2.insertSpaces(value.toString()) else "",
        )
    }

    companion object {
        const val DETAIL_ADDR_MAX_LENGTH = 20
    }
}
