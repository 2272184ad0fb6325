/*
 * Turns each emitted member type into a navigation from the account screen to the matching profile
 * screen, through the fragment's navigation controller.
 */
package app.join.observers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.ui.sign.join.AccountFragment
import kotlinx.coroutines.flow.FlowCollector

class AccountTypeCollector(
    private val fragment: AccountFragment,
) : FlowCollector<MemType> {
    override suspend fun emit(value: MemType) {
        // As an expression without else, this when compiles only while PROTECTOR and CARER cover
        // every member type, so a new type will need its own action here.
        val action = when (value) {
            MemType.PROTECTOR -> ActionOnlyNavDirections(R.id.action_account_to_protector_profile)
            MemType.CARER -> ActionOnlyNavDirections(R.id.action_account_to_carer_profile)
        }
        fragment.findNavController().navigate(action)
    }
}
