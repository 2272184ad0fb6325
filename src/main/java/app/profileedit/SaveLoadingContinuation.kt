package app.profileedit

// Sends the save event, then returns the screen to the idle state.
class SaveLoadingContinuation (
    private val outer: ProfileEditViewModel,
) {
    suspend operator fun invoke() {
        // The event goes out before the state returns to idle.
        outer.eventFlow.emit(true)
        outer.stateFlow.value = outer.stateFlow.value.idle()
    }
}
