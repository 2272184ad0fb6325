/*
 * Turns a version-check result into two update flags.
 */
package com.zalrinex.garnevan.model.ui.common.version

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.app.CheckVersionData

data class VersionObj(
    val isUpdate: Boolean = false,
    val isForce: Boolean = false,
) {
    companion object {
        /**
         * Failure yields null, distinct from a default all-false VersionObj.
         */
        fun from(result: Result<CheckVersionData>): VersionObj? {
            return when (result) {
                is Result.Success -> from(result.data)
                is Result.Failure -> null
            }
        }

        /**
         * Only 1 counts as true: isUpdate 1 with isForce 0 gives VersionObj(true, false).
         */
        fun from(data: CheckVersionData) =
            VersionObj(data.isUpdate == 1, data.isForce == 1)
    }
}
