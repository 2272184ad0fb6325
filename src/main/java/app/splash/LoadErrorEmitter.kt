package app.splash

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector

class LoadErrorEmitter {

    /**
     * The cause is ignored; downstream receives null in place of a result.
     */
    suspend fun emitError(collector: FlowCollector<Result?>, cause: Throwable) {
        collector.emit(null)
    }
}
