package app.profileedit

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the load results through a [LoadResultCollector],
 * which fails on a [Result.Failure].
 */
internal class LoadResultHandler<T>(
    private val flow : Flow<Result<T>>,
): suspend (FlowCollector<Result<T>>) -> Unit {

    /**
     * Every non-failure result is forwarded to the given collector; the first failure ends
     * collection with an exception.
     */
    override suspend fun invoke(collector : FlowCollector<Result<T>>) { flow.collect(LoadResultCollector(collector)) }
}
