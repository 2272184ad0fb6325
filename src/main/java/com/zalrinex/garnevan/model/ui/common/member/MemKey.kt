/*
 * Holds an API key and member number; Parcelable so it can go in a Bundle.
 */
package com.zalrinex.garnevan.model.ui.common.member

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemKey(
    override val apiKey: String,
    override val memNo: Int
) : MemKeyDef, Parcelable
