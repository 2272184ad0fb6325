/*
 * Rethrows each Failure in the wrapped flow as an ApiException built from its code.
 */
package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class OnReportFailure<T>(
    private val flow: Flow<Result<T>>
) : () -> Flow<Result<T>> by {
    /**
     * Throwing inside onEach ends collection, so items after a Failure are never emitted.
     */
    flow.onEach {
        when (it) {
            is Result.Failure -> throw ApiException(it.code)
            else -> Unit
        }
    }
}
