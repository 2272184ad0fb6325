/*
 * Holds a profile being edited as an immutable form, where every setter returns a changed copy. It
 * caps service areas and photos and checks the name, certificate length and area count. It can be
 * filled from saved member detail data through from(). The name and image helpers at the bottom
 * delegate to shared utilities.
 */
package com.zalrinex.garnevan.model.ui.common.form

import androidx.annotation.StringRes
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.member.MdMemberPrDetailData
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.model.ui.common.member.Gender
import app.garnevan.util.ItemNumberFormatter
import app.garnevan.util.TextUtils2

data class IxteVexForm(
    val image: String? = null,
    val imageNo: Int? = null,
    val name: String = "",
    val gender: Gender? = null,
    val certified: String? = null,
    val areaList: List<AreaItem> = emptyList(),
    val photoList: List<Pair<String, Int?>> = emptyList()
) {

    val isValid: Boolean
        get() = isValidImage && isValidName && isValidGender && isValidCertified && isValidServiceAreaList

    /**
     * Blank or empty image strings are stored as null.
     */
    fun setImage(image: String?) = copy(image = image?.takeIf(String::isNotBlank))

    fun setName(value: CharSequence?) = copy(name = value?.toString()?.letToBlank() ?: "")

    /**
     * An empty name shows no error here, yet isValidName still fails, so the form stays invalid
     * without an error message.
     */
    @get:StringRes
    val nameErr: Int
        get() = if (name.isNotEmpty() && !nameRegex.matches(name)) R.string.err_name else 0

    fun setCertified(value: CharSequence?) = copy(certified = value?.toString()?.letToBlank())

    @get:StringRes
    val certifiedErr: Int
        get() = if (!certified.isNullOrEmpty() && certified.length > CERTIFIED_MAX_LENGTH) R.string.err_certified else 0

    val isCertified: Boolean
        get() = !certified.isNullOrEmpty()

    /**
     * Keeps the last AREA_MAX entries, so a list of 7 areas keeps its final 5.
     */
    fun setAreaList(value: List<AreaItem>) = copy(areaList = value.takeLast(AREA_MAX))

    val isMoreArea: Boolean
        get() = areaList.size < AREA_MAX

    /**
     * Removes every area whose no matches, not just one.
     */
    fun removeArea(value: AreaItem) = copy(areaList = areaList.filter { it.no != value.no })

    /**
     * New photos are paired with a null number, unlike entries loaded in from(), which carry
     * memberCertFileNo. Past PHOTO_MAX, the oldest entries are dropped.
     */
    fun addPhoto(value: String) = copy(photoList = (photoList + (value to null)).takeLast(PHOTO_MAX))

    fun addPhoto(value: List<String>) =
        copy(photoList = (photoList + value.map { it to null }).takeLast(PHOTO_MAX))

    /**
     * removeAt throws IndexOutOfBoundsException for an index outside the list.
     */
    fun removePhoto(index: Int) = copy(photoList = photoList.toMutableList().apply {
        removeAt(index)
    }.toList())

    /**
     * isValidImage and isValidGender are always true, so they never block isValid.
     */
    private val isValidImage: Boolean
        get() = true

    private val isValidName: Boolean
        get() = name.isNotEmpty() && nameRegex.matches(name)

    private val isValidGender: Boolean
        get() = true

    private val isValidCertified: Boolean
        get() = certified.isNullOrEmpty() || certified.length <= CERTIFIED_MAX_LENGTH

    /**
     * A list with 0 areas is invalid, and 1 to 5 areas are valid. setAreaList already keeps the
     * list at 5 or fewer.
     */
    private val isValidServiceAreaList: Boolean
        get() = areaList.size in AREA_MIN..AREA_MAX

    companion object {
        const val CERTIFIED_MAX_LENGTH = 30
        const val AREA_MIN = 1
        const val AREA_MAX = 5
        const val PHOTO_MAX = 5

        /**
         * Every certificate file must have an imgPath, because a null one throws at the !!
         * operator.
         */
        fun from(data: MdMemberPrDetailData) =
            IxteVexForm(
                data.imgPath.toImageUrlOrNull(),
                data.memberPrFileNo,
                data.name,
                Gender.getOrNull(data.gender),
                data.certificate,
                data.areaData.map { AreaItem.fromData(it) },
                data.memberCertFileList.map { it.imgPath!!.toImageUrl() to it.memberCertFileNo }
            )
    }
}

private fun String.letToBlank(): String = TextUtils2.insertSpaces(this)

private val nameRegex = TextUtils2.namePattern

private fun String?.toImageUrlOrNull(): String? = ItemNumberFormatter.withBaseUrlOrNull(this)

private fun String.toImageUrl(): String = ItemNumberFormatter.withBaseUrl(this)
