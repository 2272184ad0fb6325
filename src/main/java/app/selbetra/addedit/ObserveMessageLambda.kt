/*
 * Forwards every MessageUI emitted by the flow to the fragment's showMessage, suspending the
 * invoker until the flow completes.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveMessageLambda(private val flow: Flow<MessageUI>,
                           private val fragment: SelbeTraAddEditFragment) {

  class MessageCollector(
    private val fragment: SelbeTraAddEditFragment
  ) : FlowCollector<MessageUI> {
    override suspend fun emit(value: MessageUI)= fragment.showMessage(value)
  }

  /**
   * The scope parameter is ignored, so messages are shown only while the caller's coroutine keeps
   * collecting.
   */
  suspend operator fun invoke(any: CoroutineScope) {
    flow.collect(MessageCollector(fragment))
  }
}
