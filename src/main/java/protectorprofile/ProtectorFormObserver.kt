/*
 * Redraws the bound form views on every change and enables the action button only when isValid
 * holds.
 */
package protectorprofile

import androidx.lifecycle.Observer
import app.ui.form.bindProtectorProfileForm
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import com.zalrinex.garnevan.ui.my.profile.protector.ProfileEditFragment

/**
 * Writes the protector profile form into the name field and its error label; save is enabled
 * only for a valid form.
 */
class ProtectorFormObserver(private val fragment: ProfileEditFragment) : Observer<ProtectorProfileForm> {
    override fun onChanged(value: ProtectorProfileForm) {
        // mBinding!! throws once the view is gone, so this observer must receive values only while
        // the fragment's view exists.
        val binding = fragment.mBinding!!
        bindProtectorProfileForm(binding.form, value)
        binding.actionButton.isEnabled = value.isValid()
    }
}
