/*
 * Collects a flow of members and opens the screen matching each member's type. A PROTECTOR or
 * CARER member starts the activity that IntentFactory builds from the member key, then finishes
 * the hosting activity so login does not stay on the back stack. Any other type does nothing. The
 * top-level function wraps a new observer in a suspend block for a coroutine scope.
 */
package app.login

import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.ui.sign.login.LoginFragment
import app.util2.IntentFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginMemberObserver(private val flow: Flow<Member>, private val fragment: LoginFragment) {

    suspend fun observe() {
        flow.collect(MemberEntryNavigator(fragment))
    }

    class MemberEntryNavigator(private val fragment: LoginFragment) : FlowCollector<Member> {

        override suspend fun emit(value: Member) {
            val member = value
            when(member.memType) {
                MemType.PROTECTOR -> {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached, which ends the collection with that exception.
                    val activity = fragment.requireActivity()
                    IntentFactory.protectorIntent(activity, member.memKey, null).apply {
                        activity.startActivity(this)
                        // finish comes after startActivity, so the login activity is closed only
                        // once the next screen has been requested.
                        activity.finish()
                    }
                }
                MemType.CARER -> {
                    val activity = fragment.requireActivity()
                    IntentFactory.carerIntent(activity, member.memKey, false, null, 0).apply {
                        activity.startActivity(this)
                        activity.finish()
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * The observer as the block the fragment's launchWhenStarted runs; the continuation argument is
 * unused (always null).
 */
fun LoginMemberObserver(flow: Flow<Member>, completion: Continuation<*>?, fragment: LoginFragment): suspend CoroutineScope.() -> Unit =
    { LoginMemberObserver(flow, fragment).observe() }
