package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

/**
 * List row; selbeTraNo is the key for fetching that note's detail.
 */
data class MedicSelbeTraListDataSelbeTra(
    val selbeTraNo : Int,
    val noteDate : String
) : Serializable
