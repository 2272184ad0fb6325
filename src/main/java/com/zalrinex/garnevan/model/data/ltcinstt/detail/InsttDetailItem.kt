/*
 * Holds the integer values of one detail item, nested in InsttDetailInfo.item, as a Serializable
 * data class.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

/**
 * Only crmnyPrst is nullable; every other field needs a value to build an instance.
 */
data class InsttDetailItem(
    val prsnRoomreal1: Int,
    val prsnRoomreal2: Int,
    val prsnRoomreal3: Int,
    val prsnRoomreal4: Int,
    val spcAcupRoomreal: Int,
    val ofce: Int,
    val medRoomreal: Int,
    val funcTrnRoomreal: Int,
    val taxPageLong: Int,
    val pgmRoomreal: Int,
    val batRoom: Int,
    val taxRoom: Int,
    val crmnyPrst: Int?
) : Serializable
