/*
 * Leaves the phone-change screen each time the flow emits. When the value is true, it first posts
 * an empty-bundle fragment result under REQUEST_REFRESH_MY.
 */
package app.phone.change

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshBackObserver(
  private val flow: Flow<Boolean>,
  private val fragment: PhoneChangeFragment
) {
  suspend fun invokeSuspend() {
    flow.collect(RefreshBackEmitter(fragment))
  }

  class RefreshBackEmitter(
    private val fragment: PhoneChangeFragment
  ) : FlowCollector<Boolean> {
    override suspend fun emit(`value`: Boolean) {
      if (`value`) {
        // This is posted before the back press, so it is already set when the screen goes away.
        fragment.setFragmentResult("REQUEST_REFRESH_MY", bundleOf())

      }
      // This runs for both true and false; false only skips the result.
      fragment.requireActivity().onBackPressed()
    }
  }
}
