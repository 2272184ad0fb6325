/*
 * Hooks a Result flow so that a successful load updates the owning ProfileEditViewModel before the
 * value goes downstream. invoke collects the source through OnLoadSuccessCollector, which builds a
 * ProtectorProfileForm from the success data, stores it in the view model and switches the state,
 * then forwards the same value.
 */
package app.profileedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.GdMemberPrDetailData
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes the loaded result on; when it succeeds, first fills the form and shows the view state.
class OnLoadSuccessContinuation<T : Any> (
    private val outer: ProfileEditViewModel,
    private val flow: Flow<Result<T>>
) {
    class OnLoadSuccessCollector<T : Any> (
        private val owner: ProfileEditViewModel,
        private val downstream: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                val successVal = (value as Result.Success<GdMemberPrDetailData>).data
                kotlin.run {
                    val it = successVal
                    val result = ProtectorProfileForm.from(it)
                    // form and formData receive the same built instance, so the stored form and
                    // the observed value start out equal.
                    owner.form = result
                    owner.formData.value = result
                    owner.stateFlow.value = owner.stateFlow.value.view()
                }
            }
            // Runs for failures too, so no value is dropped or altered.
            downstream.emit(value)
        }
    }

    suspend operator fun invoke(downstream: FlowCollector<Result<T>>) {
        flow.collect(OnLoadSuccessCollector(outer, downstream))
    }
}
