/*
 * Holds one notice entry: its number, its title and trRegDate, which is kept as a raw String and
 * never parsed into a date.
 */
package com.zalrinex.garnevan.model.data.notify

import java.io.Serializable

data class NotifyListDataNotify(
    val notifyNo: Int,
    val title: String,
    val trRegDate: String
) : Serializable
