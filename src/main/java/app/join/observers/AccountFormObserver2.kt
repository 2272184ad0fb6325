/*
 * Copies each account form the observer receives into the join view model's form state, keeping
 * the other fields of the current form.
 */
package app.join.observers

import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.common.form.AccountForm
import com.zalrinex.garnevan.ui.sign.join.AccountFragment

class AccountFormObserver2(
    private val fragment: AccountFragment
): Observer<AccountForm> {

    override fun onChanged(form: AccountForm) {
        val viewModel = fragment.joinViewModel
        viewModel.formState.value = viewModel.currentForm().copy(account = form)
    }
}
