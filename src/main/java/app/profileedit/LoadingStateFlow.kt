package app.profileedit

import com.zalrinex.garnevan.model.ui.my.profile.ProfileEditState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A `Flow` that maps emissions from another `Flow` of [ProfileEditState] to
 * `true` when the state is [ProfileEditState.Loading], and `false` otherwise.
 *
 * @property flow The source `Flow` of [ProfileEditState].
 */
public class LoadingStateFlow(private val flow : Flow<ProfileEditState>) : Flow<Boolean> {

    /**
     * Collects from the target `Flow` and emits `true` if the state is [ProfileEditState.Loading],
     * `false` otherwise.
     */
    override suspend fun collect(collector : FlowCollector<Boolean>) {
        // Emits exactly one boolean per upstream state; the ViewModel applies
        // distinctUntilChanged, so repeated values do not re-notify observers.
        flow.collect(LoadingStateCollector(collector))
    }
}
