/*
 * Passes each MessageUI the flow emits to the fragment's showMessage, in order, for as long as
 * invokeSuspend keeps collecting.
 */
package app.phone.change

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageObserver(
  private val flow: Flow<MessageUI>,
  private val fragment: PhoneChangeFragment
) {
  suspend fun invokeSuspend() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(MessageEmitter(fragment))
  }

  class MessageEmitter(
    private val fragment: PhoneChangeFragment
  ) : FlowCollector<MessageUI> {
    override suspend fun emit(`value`: MessageUI) {
      val it = `value`
      fragment.showMessage(it)
    }
  }
}
