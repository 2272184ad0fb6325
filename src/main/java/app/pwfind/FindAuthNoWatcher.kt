/*
 * Mirrors edits of the auth-number field into the view model's form. Each edit replaces the form
 * with a copy whose phoneAuth has been rebuilt through setAuthNo. Only afterTextChanged does any
 * work.
 */
package app.pwfind

import android.text.Editable
import android.text.TextWatcher
import com.zalrinex.garnevan.ui.sign.pwfind.FindFragment

class FindAuthNoWatcher(private val fragment: FindFragment
) : TextWatcher {
    override fun afterTextChanged(`p`: Editable?) {
        val findFragment: FindFragment = fragment
        val vm = findFragment.viewModel
        // Assigning form.value publishes a new form object rather than changing the old one.
        vm.form.value = vm.getForm().copy(phoneAuth = vm.getForm().phoneAuth.setAuthNo(`p`))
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
