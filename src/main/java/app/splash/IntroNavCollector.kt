/*
 * Navigates the splash fragment to the intro destination each time the Unit flow emits; collect
 * suspends until that flow completes.
 */
package app.splash

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.splash.SplashFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntroNavCollector(
    private val flow: Flow<Unit>,
    private val fragment: SplashFragment
) {

    suspend fun collect() {
        flow.collect(object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Passes an empty Bundle and null navigation options.
                fragment.findNavController().navigate(R.id.action_to_intro, Bundle(), null)
            }
        })
    }
}
