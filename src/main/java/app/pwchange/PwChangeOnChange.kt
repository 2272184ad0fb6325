/*
 * Wraps a flow of results as a suspend function that collects it into a given collector, letting
 * each success update the view model's event and state flows before the result moves on
 * downstream.
 */
package app.pwchange

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PwChangeOnChange<T>(
        private val flow: Flow<Result<T>>,
        private val viewModel: PwChangeViewModel,
) : suspend (FlowCollector<Result<T>>) -> Unit {

     override suspend fun invoke(collector: FlowCollector<Result<T>>) {
          flow.collect(ResultCollector(collector, viewModel))
     }

     // On success, signals the finished change and marks the state done; every result is passed on unchanged.
     private class ResultCollector<T>(
          private val collector: FlowCollector<Result<T>>,
          private val viewModel: PwChangeViewModel,
     ) : FlowCollector<Result<T>> {
          override suspend fun emit(value: Result<T>) {
               if (value is Result.Success) viewModel.run {
                    eventSharedFlow.emit(true)
                    stateFlow.value = stateFlow.value.done()
               }
               // Forwarding comes after the update, so a downstream collector receiving a success
               // already finds the state marked done.
               collector.emit(value)
          }
     }
}
