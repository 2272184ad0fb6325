/*
 * Collects a member-type flow and, for each value received, navigates the phone auth fragment to
 * the protector or carer profile screen. observe suspends until the flow ends or its coroutine is
 * cancelled.
 */
package app.join.observers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneAuthMemTypeObserver(
    private val flow: Flow<MemType>,
    private val fragment: PhoneAuthFragment
) {

    private class MemTypeNavigator(
        private val fragment: PhoneAuthFragment
    ) : FlowCollector<MemType> {

        override suspend fun emit(
            value: MemType
        ) {
            // This when has no else branch, so it compiles only while PROTECTOR and CARER cover
            // every MemType. A new value needs its own action here.
            val id = when (value) {
                MemType.PROTECTOR -> R.id.action_phone_auth_to_protector_profile
                MemType.CARER -> R.id.action_phone_auth_to_carer_profile
            }
            fragment.findNavController().navigate(ActionOnlyNavDirections(id))
        }

    }

    suspend fun observe() {
        flow.collect(
            MemTypeNavigator(fragment)
        )
    }

}
