/*
 * Adds onSuccess to Result flows: action gets each Success's data and finishes before that value
 * is passed on unchanged.
 */
package app.ask

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 结果成功时执行回调，并原样向下游发送
 */
inline fun <T> Flow<Result<T>>.onSuccess(crossinline action: suspend (T) -> Unit): Flow<Result<T>> = flow {
    collect { value ->
        if (value is Result.Success) {
            action(value.data)
        }
        emit(value)
    }
}
