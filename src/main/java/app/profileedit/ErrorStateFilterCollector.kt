package app.profileedit

import com.zalrinex.garnevan.model.ui.my.profile.ProfileEditState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A `FlowCollector` that filters incoming values
 * and only emits them if they are of type [ProfileEditState.Error].
 *
 * @property collector The `FlowCollector` to emit the filtered value to.
 */
public class ErrorStateFilterCollector<ST : Any>(
    private val collector : FlowCollector<ST>,
) : FlowCollector<ST> {

    /**
     * Emits the value from the target `Flow` only if it is an instance of [ProfileEditState.Error].
     *
     * @param value The object emitted from the target `Flow`.
     */
    override suspend fun emit(value : ST) {
        // The when has no else branch, so any value that is not an error state is silently ignored
        // rather than forwarded or rejected.
        when (value) {
            is ProfileEditState.Error -> collector.emit(value)
        }
    }
}
