/*
 * Holds a note's date and content text, both non-null strings.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class SelbeTraDetailDataMain(
    val noteDate: String,
    val content: String
): Serializable
