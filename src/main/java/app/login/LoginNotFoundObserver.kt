/*
 * Moves from the login screen to the join screen when a social login account is not found. Each
 * SnsNotFound state from the flow is unpacked into its type and id and passed as
 * ActionLoginToJoin, so the join destination receives both as arguments.
 */
package app.login

import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.model.ui.sign.LoginState
import com.zalrinex.garnevan.ui.sign.login.LoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginNotFoundObserver(private val flow: Flow<LoginState.Finish.SnsNotFound>, private val fragment: LoginFragment) {

    suspend fun observe() {
        flow.collect(SnsNotFoundNavigator(fragment))
    }

    class SnsNotFoundNavigator(private val fragment: LoginFragment) : FlowCollector<LoginState.Finish.SnsNotFound> {

        override suspend fun emit(value: LoginState.Finish.SnsNotFound) {
            val snsType = value.snsType
            val snsId = value.snsId
            // navigate throws IllegalArgumentException if the current destination does not know
            // action_login_to_join, as when a value arrives after the screen has already moved
            // away from login.
            fragment.findNavController().navigate(ActionLoginToJoin(snsType, snsId))
        }
    }
}

/**
 * The observer as the block the fragment's launchWhenStarted runs; the continuation argument is
 * unused (always null).
 */
fun LoginNotFoundObserver(flow: Flow<LoginState.Finish.SnsNotFound>, completion: Continuation<*>?, fragment: LoginFragment): suspend CoroutineScope.() -> Unit =
    { LoginNotFoundObserver(flow, fragment).observe() }
