/*
 * Passes each MessageUI from the collected flow to the fragment's showMessage, one call per
 * emission.
 */
package app.areasearch

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.common.area.AreaSearchFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * メッセージの監視オブジェクト
 * @param fragment AreaSearchFragment
 */
internal class MessageObserver(
    private val fragment: AreaSearchFragment
) : FlowCollector<MessageUI> {

    override suspend fun emit(value: MessageUI) {
        fragment.showMessage(value)
    }
}
