package app.base

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.NoNetworkException
import com.zalrinex.garnevan.model.exception.ServerException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class BaseRepository {

    /**
     * Wraps a server flow so every upstream failure reaches the collector as ServerException,
     * except NoNetworkException, which is rethrown unchanged. The result runs upstream on the
     * IO dispatcher.
     */
    fun <T> flowOnServer(flow: Flow<T>): Flow<T> = flow
        .catch { cause ->
            // Wrapping NoNetworkException would hide the offline case from callers, so only other
            // errors are wrapped.
            if (cause !is NoNetworkException) {
                throw ServerException(cause)
            }
            throw cause
        }
        .flowOn(Dispatchers.IO)

    /** flowOnServer as callers write it on the flow. */
    @JvmName("flowOnServerExt")
    fun <T> Flow<T>.flowOnServer(): Flow<T> = flowOnServer(this)

    /** The name some callers use for flowOnServer. */
    fun <T> serverFlow(flow: Flow<T>): Flow<T> = flowOnServer(flow)

    fun <T> toResult(response: Response<T>): Result<T> {
        // A result code of 0 means success. Any other value becomes the Failure code as is.
        if (response.result == 0) {
            @Suppress("UNCHECKED_CAST")
            return Result.Success(response.data as T)
        }
        return Result.Failure(response.result)
    }

    @JvmName("toResultExt")
    fun <T> Response<T>.toResult(): Result<T> = toResult(this)

    /**
     * Same mapping as toResult, with the response data dropped and replaced by Unit.
     */
    fun toUnitResult(response: Response<*>): Result<Unit> {
        if (response.result == 0) {
            return Result.Success(Unit)
        }
        return Result.Failure(response.result)
    }

    @JvmName("toUnitResultExt")
    fun Response<*>.toUnitResult(): Result<Unit> = toUnitResult(this)
}
