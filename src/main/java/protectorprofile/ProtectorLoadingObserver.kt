/*
 * Maps each Boolean straight onto the loading dialog's visibility: true shows it, false hides it.
 */
package protectorprofile

import androidx.lifecycle.Observer
import com.zalrinex.garnevan.ui.my.profile.protector.ProfileEditFragment

/**
 * Shows or hides the protector profile screen's loading dialog.
 */
class ProtectorLoadingObserver(private val fragment: ProfileEditFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.loadingDialog.setLoadingVisible(value)
    }
}
