/*
 * Copies each emitted ProtectorProfileForm into the protectorProfile field of the join view
 * model's current form and stores the copy back into formState.
 */
package app.join.observers

import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment

class ProtectorProfileObserver2(
    private val fragment: ProtectorProfileFragment,
) : Observer<ProtectorProfileForm> {
    override fun onChanged(value: ProtectorProfileForm) {
        // currentForm is read on every change, so values written there by other observers are
        // kept.
        fragment.joinViewModel.currentForm().apply {
            fragment.joinViewModel.formState.value = copy(protectorProfile = value)
        }
    }
}
