/*
 * Wraps exactly one non-null StaffDetailItem rather than a list, unlike the sibling wrappers.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class StaffDetailInfo(
    val item: StaffDetailItem
) : Serializable
