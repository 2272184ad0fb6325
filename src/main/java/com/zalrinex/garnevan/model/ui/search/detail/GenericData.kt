/*
 * Bundles a detail entry's text fields, five integer counts, coordinate strings and an optional
 * Bitmap. Every field has a default, so GenericData() gives empty strings, zero counts and a null
 * bitmap.
 */
package com.zalrinex.garnevan.model.ui.search.detail

import android.graphics.Bitmap

data class GenericData(
    val name: String = "",
    val type: String = "",
    val homeUrl: String = "",
    val phoneNum: String = "",
    val address: String = "",
    val imgPath: String = "",
    val totPer: Int = 0,
    val maNowPer: Int = 0,
    val fmNowPer: Int = 0,
    val maRsvPer: Int = 0,
    val fmRsvPer: Int = 0,
    val xVal: String = "",
    val yVal: String = "",
    val xy: Pair<String, String> = Pair(""  ,""),
    val bitmap: Bitmap? = null
){
    companion object
}
