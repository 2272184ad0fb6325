/*
 * On each Member emission, opens the activity for the member's type and then finishes the hosting
 * activity. Only PROTECTOR and CARER lead anywhere; any other type leaves the splash screen in
 * place.
 */
package app.splash

import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.ui.splash.SplashFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.util2.IntentFactory

class MemberRouteCollector(
    private val flow: Flow<Member>,
    private val fragment: SplashFragment
) {

    suspend fun collect() {
        flow.collect(object : FlowCollector<Member> {
            override suspend fun emit(value: Member) {
                when (value.memType) {
                    // requireActivity throws if the fragment is no longer attached to an activity.
                    MemType.PROTECTOR -> fragment.requireActivity().apply {
                        // The hosting activity's own intent is handed to the factory together with
                        // memKey.
                        startActivity(
                            IntentFactory.protectorIntent(
                                this,
                                value.memKey,
                                intent
                            )
                        )
                        // Finishing after starting the next activity removes the splash activity
                        // from the back stack.
                        finish()
                    }

                    MemType.CARER -> fragment.requireActivity().apply {
                        startActivity(
                            IntentFactory.carerIntent(
                                this,
                                value.memKey,
                                false,
                                intent,
                                0
                            )
                        )
                        finish()
                    }

                    else -> {}
                }
            }
        })
    }
}
