package app.profileedit

import com.zalrinex.garnevan.ui.my.profile.protector.ProfileEditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the save results of the profile screen with a [RefreshResultCollector].
 */
internal class ProfileRefreshObserver(
    private val flow : Flow<Boolean>,
    private val fragment : ProfileEditFragment,
): suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; collection runs until the flow completes or the caller's
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope : CoroutineScope) { flow.collect(RefreshResultCollector(fragment)) }
}
