/*
 * Turns the sign-out finished signal into navigation. Each Unit emitted on the flow opens the
 * sign-in screen from the fragment's host activity and then finishes that activity.
 */
package app.signout

import app.util2.IntentFactory
import com.zalrinex.garnevan.ui.my.signout.SignOutFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignOutFinishCollector(
    private val flow: Flow<Unit>,
    private val fragment: SignOutFragment
) {

    suspend fun collect() {
        flow.collect(SignOutRedirectHandler(fragment))
    }

    class SignOutRedirectHandler(
        private val fragment: SignOutFragment
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // signal arrives. Emissions must therefore come while it is attached.
            with(fragment.requireActivity()) {
                startActivity(IntentFactory.signIntent(this))
                // Finishing after the start call leaves the sign-in screen in front and removes
                // the signed-out activity from the back stack.
                finish()
            }
        }
    }
}

/** The fragment's collector of the finish signal: [SignOutFinishCollector.SignOutRedirectHandler]. */
internal fun SignOutFinishCollector(fragment: SignOutFragment): FlowCollector<Unit> =
    SignOutFinishCollector.SignOutRedirectHandler(fragment)
