package app.profileedit

import com.zalrinex.garnevan.model.ui.my.profile.ProfileEditState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A `FlowCollector` that maps `ProfileEditState` to a boolean value.
 * It emits `true` only if the state is [ProfileEditState.Loading].
 *
 * @property collector The `FlowCollector` to emit the boolean to.
 */
public class LoadingStateCollector(
    private val collector : FlowCollector<Boolean>,
) : FlowCollector<ProfileEditState> {

    /**
     * Checks if the incoming state is [ProfileEditState.Loading] and emits a corresponding boolean.
     *
     * @param value The current [ProfileEditState].
     */
    override suspend fun emit(value : ProfileEditState) {
        // Only Loading maps to true; every other state, including errors, maps to false, so an
        // error also ends the loading indicator.
        collector.emit(when (value) {
            is ProfileEditState.Loading -> true
            else -> false
        })
    }
}
