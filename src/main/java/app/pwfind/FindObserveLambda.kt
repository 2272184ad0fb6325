/*
 * Each unit emitted by the source flow opens a choice dialog showing the phone-auth-complete
 * message through the fragment's parent fragment manager. invoke suspends while it collects.
 */
package app.pwfind

import app.ui.viewer.ChoiceDialog
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.sign.pwfind.FindFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FindObserveLambda(private val source: Flow<Unit>,
    private val fragment: FindFragment
) {
    suspend operator fun invoke() {
        source.collect(FindAuthCompleteCollector(fragment))
    }

    internal class FindAuthCompleteCollector(
        private val fragment: FindFragment
    ) : FlowCollector<Unit> {
        override suspend fun emit(`value`: Unit) {
            // Only the message argument is set; every other argument is null or false.
            ChoiceDialog.newInstance(
                null, null, fragment.getString(R.string.msg_phone_auth_complete),
                false, false, null, false, false
            ).show(fragment.getParentFragmentManager(), "PopupDialog")
        }
    }
}
