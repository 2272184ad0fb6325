/*
 * Collects a Unit flow and, on each emission, navigates the phone auth fragment to the account
 * screen. observe suspends until the flow ends or its coroutine is cancelled.
 */
package app.join.observers

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneAuthAccountObserver(
    private val flow: Flow<Unit>,
    private val fragment: PhoneAuthFragment
) {

    private class AccountNavigator(
        private val fragment: PhoneAuthFragment
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Navigates with an empty argument bundle and no navigation options.
            fragment.findNavController().navigate(R.id.action_phone_auth_to_account, Bundle(), null)
        }
    }

    suspend fun observe(): Unit {
        flow.collect(
            AccountNavigator(fragment)
        )
    }
}
