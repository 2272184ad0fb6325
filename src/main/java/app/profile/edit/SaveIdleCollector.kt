/*
 * Emits true on the view model's messageChannel, then sets the screen state to idle.
 */
package app.profile.edit

import kotlinx.coroutines.CoroutineScope

class SaveIdleCollector(private val viewModel: ProfileEditViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.messageChannel.emit(true)
        viewModel.stateFlow.value =
            viewModel.getState().idle()
    }

}
