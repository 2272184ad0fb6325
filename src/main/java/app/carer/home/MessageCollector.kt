/*
 * Passes every MessageUI emitted into it straight to the fragment's showMessage, one at a time,
 * and does nothing else.
 */
package app.carer.home

import com.zalrinex.garnevan.model.ui.common.MessageUI
import app.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each message of the home view model on the fragment; collected on the view lifecycle.
 */
class MessageCollector(private val fragment: BaseFragment<*>) : FlowCollector<MessageUI> {

    override suspend fun emit(value: MessageUI) {
        fragment.showMessage(value)
    }
}
