/*
 * Holds the care-note form as an immutable value. The screen reads dateStr, contentErr and
 * isAddPhoto from it, and isValid gates saving.
 */
package com.zalrinex.garnevan.model.ui.common.form

import app.garnevan.util.ItemNumberFormatter
import app.garnevan.util.TimeFormatter
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.care.SelbeTraDetailData
import java.time.LocalDate

/**
 * Care-note form: date (picker millis), text and photos (path or url to file number; new photos
 * have none). Every setter returns a copy, like IxteVexForm.
 */
data class SelbeTraForm(
    val date: Long? = null,
    val content: String = "",
    val photoList: List<Pair<String, Int?>> = emptyList()
) {

    val dateStr: String?
        get() = date?.let { TimeFormatter.format2(it, "yyyy-MM-dd") }

    /**
     * 0 means no error; content over 1000 characters yields the error string id.
     */
    val contentErr: Int
        get() = if (content.length > CONTENT_MAX_LENGTH) R.string.err_care_note_cont else 0

    /**
     * A null text becomes an empty string, which isValid then rejects.
     */
    fun setContent(value: CharSequence?) = copy(content = value?.toString() ?: "")

    val isAddPhoto: Boolean
        get() = photoList.size < PHOTO_MAX

    /**
     * New photos are appended with no file number, then takeLast keeps the newest PHOTO_MAX. For
     * example, 4 kept plus 3 picked gives 7 entries, so the first two are dropped.
     */
    fun addPhoto(value: List<String>) =
        copy(photoList = (photoList + value.map { it to null }).takeLast(PHOTO_MAX))

    /**
     * An index outside the list makes removeAt throw.
     */
    fun removePhoto(index: Int) = copy(photoList = photoList.toMutableList().apply {
        removeAt(index)
    }.toList())

    fun isValid() = date != null && content.isNotBlank() && content.length <= CONTENT_MAX_LENGTH

    companion object {
        const val CONTENT_MAX_LENGTH = 1000
        const val PHOTO_MAX = 5

        /** noteDate is "yyyy-MM-dd"; the date becomes the picker's UTC-midnight millis. */
        fun from(data: SelbeTraDetailData) = SelbeTraForm(
            TimeFormatter.toEpochMillis(LocalDate.parse(data.mainData.noteDate)),
            data.mainData.content,
            data.noteFileList.mapNotNull { file -> file.imgPath?.let { ItemNumberFormatter.withBaseUrl(it) to file.selbeTraFileNo } }
        )
    }
}
