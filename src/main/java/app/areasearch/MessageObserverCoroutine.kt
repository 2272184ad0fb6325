/*
 * An object usable as a suspend CoroutineScope block: invoke ignores the scope and hands the
 * MessageUI flow and the fragment to observeMessages.
 */
package app.areasearch

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.common.area.AreaSearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * launchWhenStarted block that runs [observeMessages]
 */
class MessageObserverCoroutine(
    private val flow: Flow<MessageUI>,
    private val fragment: AreaSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeMessages(flow, fragment)
}
