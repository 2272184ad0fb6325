package app.profileedit

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.profile.protector.ProfileEditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the error messages of the profile screen with a [MessageCollector].
 */
internal class ProfileMessageObserver(
    private val flow : Flow<MessageUI>,
    private val fragment : ProfileEditFragment,
): suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; each message is handed to the fragment in the order it is
     * emitted.
     */
    override suspend fun invoke(scope : CoroutineScope) { flow.collect(MessageCollector(fragment)) }
}
