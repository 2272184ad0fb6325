/*
 * Collects errorFlow until the flow ends or the calling coroutine is cancelled, showing each
 * message through showMessage.
 */
package app.protector.request

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.quest.request.CareTimeFragment
import kotlinx.coroutines.flow.Flow

suspend fun CareTimeFragment.observeError(errorFlow: Flow<MessageUI>) {
    errorFlow.collect {
        showMessage(it)
    }
}
