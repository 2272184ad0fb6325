package app.profileedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that processes the result of a load operation.
 *
 * @property collector The collector that receives every result that is not a failure.
 */
internal class LoadResultCollector<T>(
    private val collector : FlowCollector<Result<T>>,
): FlowCollector<Result<T>> {

    /**
     * Processes the collected result.
     *
     * @param value The result to be collected.
     * @throws ApiException If the result is a Failure.
     */
    override suspend fun emit(value : Result<T>) {
        // Throws instead of emitting, so a failure ends the whole flow and no later results are
        // delivered.
        if (value is Result.Failure) throw ApiException(value.code)
        // Any result that is not a failure is forwarded unchanged.
        collector.emit(value)
    }
}
