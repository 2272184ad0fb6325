/*
 * Hooks a FlowCollector to a flow in one call; below STARTED the coroutine is paused, not
 * cancelled, and collection resumes on the next start.
 */
package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this flow into [collector] while [owner] is at least STARTED; collection ends when the
 * owner is destroyed.
 */
fun <T> Flow<T>.collectWith(owner: LifecycleOwner, collector: FlowCollector<T>) {
    owner.lifecycleScope.launchWhenStarted { collect(collector) }
}
