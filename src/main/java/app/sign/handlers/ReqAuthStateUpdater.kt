/*
 * Clears the form's authNo, then sets the view model state to the ReqIng value supplied at
 * construction.
 */
package app.sign.handlers

import com.zalrinex.garnevan.model.ui.sign.IdFindState
import kotlinx.coroutines.flow.FlowCollector

internal class ReqAuthStateUpdater(
    private val viewModel: IdFindViewModel,
    private val reqIng: IdFindState.UnAuth.ReqIng,
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Because the form is reset first, anything reacting to the new state sees an empty
        // authNo.
        viewModel.formState.setValue(
            viewModel.currentForm().copy(
                viewModel.currentForm().phoneAuth.copy(authNo = ""),
            ),
        )

        viewModel.stateFlow.value = reqIng
    }
}
