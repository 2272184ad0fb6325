/*
 * Mirrors edits of the new-password field into the change view model's form. Each edit replaces
 * the form with a copy whose newPw has been rebuilt through setNewPw, using the possibly null
 * Editable. Only afterTextChanged does any work.
 */
package app.pwfind

import android.text.Editable
import android.text.TextWatcher
import com.zalrinex.garnevan.ui.sign.pwfind.ChangeFragment

class NewPwWatcher(private val fragment: ChangeFragment
) : TextWatcher {
    override fun afterTextChanged(`p`: Editable?) {
        val changeFragment: ChangeFragment = fragment
        val vm = changeFragment.viewModel
        vm.form.value = vm.getForm().copy(newPw = vm.getForm().newPw.setNewPw(`p`))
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
