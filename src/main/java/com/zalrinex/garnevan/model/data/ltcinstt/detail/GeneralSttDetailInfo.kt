/*
 * Wraps one GeneralSttDetailItem under the item field, marked Serializable.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class GeneralSttDetailInfo(
    val item: GeneralSttDetailItem
) : Serializable
