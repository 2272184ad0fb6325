/*
 * Mirrors edits of the confirmation field into the same newPw part that NewPwWatcher updates, but
 * through setPwConfirm. Each edit replaces the whole form with a copy, and only afterTextChanged
 * does any work.
 */
package app.pwfind

import android.text.Editable
import android.text.TextWatcher
import com.zalrinex.garnevan.ui.sign.pwfind.ChangeFragment

class PwConfirmWatcher(private val fragment: ChangeFragment
) : TextWatcher {
    override fun afterTextChanged(`p`: Editable?) {
        val changeFragment: ChangeFragment = fragment
        val vm = changeFragment.viewModel
        vm.form.value = vm.getForm().copy(newPw = vm.getForm().newPw.setPwConfirm(`p`))
    }

    override fun beforeTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
    }

    override fun onTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
    }

}
