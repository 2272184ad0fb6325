package app.profileedit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Sends the save event, then returns the screen to the idle state.
class SaveLoadingContinuation (
    private val outer: ProfileEditViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form ClickRouter launches it in: (view model, continuation), run as a coroutine body. */
    constructor(outer: ProfileEditViewModel, continuation: Continuation<*>?) : this(outer)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The event goes out before the state returns to idle.
        outer.eventFlow.emit(true)
        outer.stateFlow.value = outer.stateFlow.value.idle()
    }
}
