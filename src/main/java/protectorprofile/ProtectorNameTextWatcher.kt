/*
 * Only afterTextChanged acts; the other two callbacks do nothing.
 */
package protectorprofile

import android.text.Editable
import android.text.TextWatcher
import com.zalrinex.garnevan.ui.my.profile.protector.ProfileEditFragment

/**
 * Copies each edit of the name field into the protector profile form.
 */
class ProtectorNameTextWatcher(private val fragment: ProfileEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        // Reads the current form through requireForm and stores what setName returns in formData,
        // so each keystroke replaces the whole form value.
        viewModel.formData.value = viewModel.requireForm().setName(s)
    }
}
