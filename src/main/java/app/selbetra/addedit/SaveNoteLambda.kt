/*
 * Wraps a save-result flow so that a success updates the view model before the result reaches the
 * caller's collector. Failures and other results pass through unchanged.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveNoteLambda(
  private val flow: Flow<Result<Unit>>,
  private val viewModel: SelbeTraAddEditViewModel,
) {
  class SaveNoteCollector(
    private val downstream: FlowCollector<Result<Unit>>,
    private val viewModel: SelbeTraAddEditViewModel,
  ) : FlowCollector<Result<Unit>> {
    // On success, signals the refresh and marks the state saved before passing the result on.
    override suspend fun emit(value: Result<Unit>) {
      when (value) {
        is Result.Success -> {
          viewModel.messageChannel.emit(Unit)
          viewModel.state.value = viewModel.currentState.success()
        }
        else -> Unit
      }
      // Every result reaches downstream only after any success side effects have finished.
      downstream.emit(value)
    }
  }

  /**
   * Returns when the source flow completes; exceptions from the source or from downstream
   * propagate to the caller.
   */
  public suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) =
    flow.collect(SaveNoteCollector(collector, viewModel))
}
