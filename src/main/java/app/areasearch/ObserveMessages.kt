/*
 * Suspends while collecting the message flow so that the fragment shows each MessageUI, until the
 * flow ends or the collecting coroutine is cancelled.
 */
package app.areasearch

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.common.area.AreaSearchFragment
import kotlinx.coroutines.flow.Flow

/**
 * メッセージの監視
 * @param flow Flow
 */
internal suspend fun observeMessages(
    flow: Flow<MessageUI>,
    fragment: AreaSearchFragment
) {
    flow.collect(MessageObserver(fragment))
}
