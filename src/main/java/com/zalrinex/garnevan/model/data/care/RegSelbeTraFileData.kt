package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

/**
 * Wraps photo file numbers as SelbeTraFileNo objects, not bare Ints.
 */
data class RegSelbeTraFileData(
    val selbeTraFileNoList : List<SelbeTraFileNo>
) : Serializable
