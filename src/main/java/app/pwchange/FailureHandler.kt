package app.pwchange

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.form.PwChangeForm
import com.zalrinex.garnevan.model.ui.my.pw.PwChangeState
import kotlinx.coroutines.flow.FlowCollector

class FailureHandler(
    private val collector: FlowCollector<Result<Any?>>,
    private val viewModel: PwChangeViewModel
) : FlowCollector<Result<Any?>> {
    // A 400 failure updates the form and marks the state done; any other failure code is thrown.
    // The result is passed on downstream in every handled case.
    override suspend fun emit(value: Result<Any?>) {
        if (value is Result.Failure) {
            // Success results skip this block and reach the downstream collector unchanged.
            when (value.code) {
                400 -> {
                    // Reassigns a copy of the current form so LiveData observers are notified.
                    viewModel.formLiveData.value =
                        viewModel.currentForm().copy(wrongPw = viewModel.currentForm().currPw)
                    // Marking the state done here lets a 400 end the loading state without raising
                    // an error.
                    viewModel.stateFlow.value = viewModel.stateFlow.value.done()
                }
                else -> {
                    // Throwing stops collection, so the downstream collector never receives this
                    // failure.
                    throw ApiException(value.code)
                }
            }
        }
        return collector.emit(value)
    }

}
