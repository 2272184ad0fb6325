/*
 * Holds the area search text; from passes the key through unchanged, without trimming or
 * validation.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class SearchAreaReq(
    val searchKey: String
) : Serializable {
    companion object {
        fun from(searchKey: String): SearchAreaReq = SearchAreaReq(
            searchKey = searchKey
        )
    }
}
