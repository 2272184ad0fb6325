/*
 * Serializable main part of a note detail: its date and content text.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class MedicSelbeTraDetailDataSelbeTra(
    val noteDate : String,
    val content : String
) : Serializable
