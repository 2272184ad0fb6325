/*
 * Wraps a save Result flow so that on Success the owning ProfileEditViewModel stores the current
 * form, emits true on eventFlow and returns stateFlow to idle, all before the value is forwarded
 * downstream. Values that are not Success pass straight through.
 */
package app.profileedit

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes the save result on; when it succeeds, first keeps the saved form and sends the save event.
class SaveSuccessContinuation<T> (
    private val outer: ProfileEditViewModel,
    private val flow: Flow<Result<T>>
) {
    class SaveSuccessCollector<T> (
        private val owner: ProfileEditViewModel,
        private val downstream: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                val successVal = (value as Result.Success<Unit>).data
                kotlin.run {
                    val it = successVal
                    // Calling currentForm() at this point stores the form as it stands when the
                    // save succeeded.
                    owner.form = owner.currentForm()
                    owner.eventFlow.emit(true)
                    owner.stateFlow.value = owner.stateFlow.value.idle()
                }
            }
            downstream.emit(value)
        }
    }

    suspend operator fun invoke(downstream: FlowCollector<Result<T>>) {
        flow.collect(SaveSuccessCollector(owner = outer, downstream = downstream))
    }
}
