/*
 * Wraps a nullable list of non-benefit items, so callers must handle null.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class NonBenefitInfo(
    val item: List<NonBenefitInfoItem>?
) : Serializable
