/*
 * Wraps a single non-null selbeTraFileNo as a Serializable value.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class SelbeTraFileNo(
    val selbeTraFileNo: Int
): Serializable
