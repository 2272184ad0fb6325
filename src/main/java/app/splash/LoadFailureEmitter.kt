/*
 * Emits one null into the nullable collector for a given failure, in the same way as
 * LoadErrorEmitter.
 */
package app.splash

import kotlinx.coroutines.flow.FlowCollector

class LoadFailureEmitter {

    suspend fun <T> emitFailure(collector: FlowCollector<T?>, cause: Throwable) {
        collector.emit(null)
    }
}
