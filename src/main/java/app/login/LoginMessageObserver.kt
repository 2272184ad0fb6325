/*
 * Forwards each MessageUI emitted by a flow to the login fragment's showMessage, in emission
 * order. Collection runs until the flow completes or the coroutine running the returned block is
 * cancelled.
 */
package app.login

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.sign.login.LoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginMessageObserver(private val flow: Flow<MessageUI>, private val fragment: LoginFragment) {

    suspend fun observe() {
        // A fresh displayer is made for each observe call. It holds only the fragment, so
        // collections share no state.
        flow.collect(LoginMessageDisplayer(fragment))
    }

    class LoginMessageDisplayer(private val fragment: LoginFragment) : FlowCollector<MessageUI> {

        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}

/**
 * The observer as the block the fragment's launchWhenStarted runs; the continuation argument is
 * unused (always null).
 */
fun LoginMessageObserver(flow: Flow<MessageUI>, completion: Continuation<*>?, fragment: LoginFragment): suspend CoroutineScope.() -> Unit =
    { LoginMessageObserver(flow, fragment).observe() }
