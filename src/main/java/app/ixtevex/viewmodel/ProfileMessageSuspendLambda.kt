package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment
import kotlinx.coroutines.flow.Flow

// Observer started in IxteVexFragment.onObserve: shows each emitted message
suspend fun IxteVexFragment.ProfileMessageSuspendLambda(
    upstream: Flow<MessageUI>
) {
    upstream.collect {
        // Runs once per emitted message, so a repeated message is shown again.
        showMessage(it)
    }
}
