package app.splash

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector

class LoadFailureEmitter {

    /**
     * The cause is ignored; downstream receives null in place of a result.
     */
    suspend fun emitFailure(collector: FlowCollector<Result?>, cause: Throwable) {
        collector.emit(null)
    }
}
