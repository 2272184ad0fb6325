/*
 * Serializable wrapper holding a single list of SiGunGuData entries.
 */
package com.zalrinex.garnevan.model.data.cmmn

import java.io.Serializable

data class SiGunGuListData(
    val siGunGuList: List<SiGunGuData>
): Serializable
