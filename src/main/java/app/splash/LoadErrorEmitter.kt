/*
 * Reports a failure downstream by emitting one null into a nullable collector.
 */
package app.splash

import kotlinx.coroutines.flow.FlowCollector

class LoadErrorEmitter {

    suspend fun <T> emitError(collector: FlowCollector<T?>, cause: Throwable) {
        collector.emit(null)
    }
}
