/*
 * Invoking this returns the wrapped flow, with Failure items turned into a thrown ApiException.
 */
package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class OnRefreshFailure<T>(
    private val flow: Flow<Result<T>>
) : () -> Flow<Result<T>> by {
    /**
     * Success and other items are emitted unchanged after the check.
     */
    flow.onEach {
        when (it) {
            is Result.Failure -> throw ApiException(it.code)
            else -> Unit
        }
    }
}
