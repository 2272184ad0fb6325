/*
 * Wraps a single AcepNmprDetailItem under the item field, marked Serializable.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class AcepNmprDetailInfo(
    val item: AcepNmprDetailItem
) : Serializable
