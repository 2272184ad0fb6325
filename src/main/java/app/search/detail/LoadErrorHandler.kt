package app.search.detail

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

// Logs the load error and emits null in place of a value.
class LoadErrorHandler(
    private val collector: FlowCollector<Any?>,
    private val error: Throwable,
) {
    /**
     * Emitting null lets the downstream keep going with no value instead of failing.
     */
    suspend operator fun invoke() {
        Logger.error(error, "map-static")
        collector.emit(null)
    }
}
