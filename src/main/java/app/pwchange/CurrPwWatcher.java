/*
 * Pushes each finished edit of the current-password field into the view model's form LiveData as
 * an updated form.
 */
package app.pwchange;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.my.pw.PwChangeFragment;

/**
 * description：PwChangeFragment 当前密码的Text监听器
 */
public final class CurrPwWatcher implements TextWatcher {

    public final PwChangeFragment fragment;

    public CurrPwWatcher(PwChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only the final text is needed, so the earlier hooks stay empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        PwChangeViewModel viewModel = fragment.getViewModel();
        // Starts from currentForm() so the other fields keep their values; setValue must run on
        // the main thread.
        viewModel.getFormLiveData().setValue(viewModel.currentForm().setCurrPw(s));
    }
}
