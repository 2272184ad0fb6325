/*
 * Makes a Failure in the wrapped flow throw ApiException with its code.
 */
package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class OnLoadMoreFailure<T>(
    private val flow: Flow<Result<T>>
) : () -> Flow<Result<T>> by {
    /**
     * This is lazy: the check runs only when the returned flow is collected.
     */
    flow.onEach {
        when (it) {
            is Result.Failure -> throw ApiException(it.code)
            else -> Unit
        }
    }
}
