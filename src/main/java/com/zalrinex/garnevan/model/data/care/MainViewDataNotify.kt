/*
 * Serializable notice row: a number, a title and a date as text.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class MainViewDataNotify(
    val notifyNo :Int,
    val title : String,
    val trRegDate : String)  : Serializable
