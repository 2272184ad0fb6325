/*
 * Converts four kinds of care detail response into one CareInfo, so a screen can show any of them
 * through the same model. Every overload copies the same fields in the same way. Only the source
 * type differs, and the caller passes the optional bitmap in separately.
 */
package com.zalrinex.garnevan.model.ui.common.info

import android.graphics.Bitmap
import com.zalrinex.garnevan.model.data.care.CrgvrRqstDetailData
import com.zalrinex.garnevan.model.data.care.GoingCareDetailData
import com.zalrinex.garnevan.model.data.care.JobSearchDetailData
import com.zalrinex.garnevan.model.data.care.MedicGoingCareDetailData
import com.zalrinex.garnevan.model.ui.common.care.CareClazz
import com.zalrinex.garnevan.model.ui.common.care.CareKind

/**
 * date and time hold ready-made range text, place is one line of text, and xy keeps the two
 * coordinate strings in (x, y) order. bitmap stays null when no image is given.
 */
data class CareInfo(
    val clazz: CareClazz,
    val kind: CareKind,
    val date: String,
    val time: String,
    val place: String,
    val xy: Pair<String, String>,
    val bitmap: Bitmap? = null
) {
    companion object {
        /**
         * Both enum lookups use !!, so a careWhat or careKind code that getOrNull does not map
         * throws NullPointerException. Ranges become "start ~ end": values S and E give "S ~ E".
         * The area and its detail are joined by one space.
         */
        fun from(data: CrgvrRqstDetailData, bitmap: Bitmap?) = CareInfo(
            clazz = CareClazz.getOrNull(data.careWhat)!!,
            kind = CareKind.getOrNull(data.careKind)!!,
            date = "%s ~ %s".format(data.startDate, data.endDate),
            time = "%s ~ %s".format(data.startCareTime, data.endCareTime),
            place = "${data.careArea} ${data.careAreaDetail}",
            xy = Pair(data.xdVal, data.ydVal),
            bitmap = bitmap
        )

        /**
         * Same mapping as the overload above. A change to one conversion needs the same change in
         * all four to keep screens consistent.
         */
        fun from(data: GoingCareDetailData, bitmap: Bitmap?) = CareInfo(
            clazz = CareClazz.getOrNull(data.careWhat)!!,
            kind = CareKind.getOrNull(data.careKind)!!,
            date = "%s ~ %s".format(data.startDate, data.endDate),
            time = "%s ~ %s".format(data.startCareTime, data.endCareTime),
            place = "${data.careArea} ${data.careAreaDetail}",
            xy = Pair(data.xdVal, data.ydVal),
            bitmap = bitmap
        )

        fun from(data: JobSearchDetailData, bitmap: Bitmap?) = CareInfo(
            clazz = CareClazz.getOrNull(data.careWhat)!!,
            kind = CareKind.getOrNull(data.careKind)!!,
            date = "%s ~ %s".format(data.startDate, data.endDate),
            time = "%s ~ %s".format(data.startCareTime, data.endCareTime),
            place = "${data.careArea} ${data.careAreaDetail}",
            xy = Pair(data.xdVal, data.ydVal),
            bitmap = bitmap
        )

        fun from(data: MedicGoingCareDetailData, bitmap: Bitmap?) = CareInfo(
            clazz = CareClazz.getOrNull(data.careWhat)!!,
            kind = CareKind.getOrNull(data.careKind)!!,
            date = "%s ~ %s".format(data.startDate, data.endDate),
            time = "%s ~ %s".format(data.startCareTime, data.endCareTime),
            place = "${data.careArea} ${data.careAreaDetail}",
            xy = Pair(data.xdVal, data.ydVal),
            bitmap = bitmap
        )
    }
}
