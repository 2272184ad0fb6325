/*
 * Emits one Unit into the given collector after a one-second delay.
 */
package app.splash

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LoadDelayEmitter {

    suspend fun emitAfterDelay(collector: FlowCollector<Unit>) {
        delay(1000L)
        collector.emit(Unit)
    }
}
