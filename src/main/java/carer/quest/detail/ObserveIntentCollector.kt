package carer.quest.detail

import com.zalrinex.garnevan.ui.carer.quest.detail.QstDetailFragment
import app.util2.IntentFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted string is used as the input for a phone intent.
 */
class ObserveIntentCollector(private val flow: Flow<String>, private val fragment: QstDetailFragment) {
    suspend fun collect() {
        flow.collect(IntentNavigator(fragment))
    }

    private class IntentNavigator(private val fragment: QstDetailFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // The emitted string is handed to IntentFactory.dialIntent, and the resulting
            // activity is started from the fragment.
            fragment.startActivity(IntentFactory.dialIntent(value))
        }
    }
}
