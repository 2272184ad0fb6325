/*
 * Reacts to each member emitted once joining completes: it shows a completion toast, then opens
 * the screen for that member's type and closes the join activity. observe suspends for as long as
 * the flow keeps emitting, so it must run in a coroutine scope tied to the fragment.
 */
package app.join.observers

import app.script.ViewUtils
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.ui.sign.join.JoinFragment
import app.util2.IntentFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class MemberObserver(private val memberFlow: Flow<Member>, private val fragment: JoinFragment) {

    suspend fun observe() {
        memberFlow.collect { member ->
            ViewUtils.showToast(fragment.requireContext(), R.string.msg_join_complete)
            // Only PROTECTOR and CARER lead to a new screen. Any other type gets just the toast
            // and stays on the join screen.
            when (member.memType) {
                MemType.PROTECTOR -> {
                    fragment.requireActivity().startActivity(
                        IntentFactory.protectorIntent(fragment.requireActivity(), member.memKey, null)
                    )
                    // Finishing right after starting the next activity removes the join screen, so
                    // back navigation does not return to it.
                    fragment.requireActivity().finish()
                }
                MemType.CARER -> {
                    fragment.requireActivity().startActivity(
                        IntentFactory.carerIntent(fragment.requireActivity(), member.memKey, true, null, 0)
                    )
                    fragment.requireActivity().finish()
                }
                else -> {}
            }
        }
    }

}
