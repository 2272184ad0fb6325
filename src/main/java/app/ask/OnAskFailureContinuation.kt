/*
 * Adds onFailure to Result flows: action gets each Failure's code before that value is emitted, so
 * a throwing action stops it downstream.
 */
package app.ask

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 操作失败可能抛出的异常回调
 */
inline fun <T> Flow<Result<T>>.onFailure(crossinline action: suspend (Int) -> Unit): Flow<Result<T>> = flow {
    collect { value ->
        if (value is Result.Failure) {
            action(value.code)
        }
        emit(value)
    }
}
