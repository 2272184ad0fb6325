/*
 * Forwards every MessageUI emitted on the flow to the fragment's showMessage, in emission order,
 * for as long as collect keeps running.
 */
package app.signout

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.signout.SignOutFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignOutMessageCollector(
    private val flow: Flow<MessageUI>,
    private val fragment: SignOutFragment
) {

    suspend fun collect() {
        flow.collect(SignOutMessageHandler(fragment))
    }

    class SignOutMessageHandler(
        private val fragment: SignOutFragment
    ) : FlowCollector<MessageUI> {

        override suspend fun emit(value: MessageUI) {
            // This runs in the collecting coroutine, so the next message is not taken until this
            // call returns.
            fragment.showMessage(value)
        }
    }
}

/** The fragment's collector of messages: [SignOutMessageCollector.SignOutMessageHandler]. */
internal fun SignOutMessageCollector(fragment: SignOutFragment): FlowCollector<MessageUI> =
    SignOutMessageCollector.SignOutMessageHandler(fragment)
