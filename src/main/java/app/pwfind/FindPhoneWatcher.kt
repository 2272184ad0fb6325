/*
 * Mirrors edits of the phone field into the view model's form. Each edit replaces the form with a
 * copy whose phoneAuth has been rebuilt through setPhone, using the possibly null Editable. Only
 * afterTextChanged does any work.
 */
package app.pwfind

import android.text.Editable
import android.text.TextWatcher
import com.zalrinex.garnevan.ui.sign.pwfind.FindFragment

class FindPhoneWatcher(private val fragment: FindFragment
) : TextWatcher {
    override fun afterTextChanged(`p`: Editable?) {
        val findFragment: FindFragment = fragment
        val vm = findFragment.viewModel
        vm.form.value = vm.getForm().copy(phoneAuth = vm.getForm().phoneAuth.setPhone(`p`))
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
