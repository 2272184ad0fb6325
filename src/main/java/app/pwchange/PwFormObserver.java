/*
 * Draws a PwChangeForm onto the password-change screen each time the form LiveData emits. It
 * handles the current, new and confirm fields in the same three steps. First it sets the input's
 * selected state from that field's error. Then it writes the field's text, and finally it shows or
 * hides the field's error view. Last, it enables the change button from the form's validity.
 */
package app.pwchange;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.binding.ErrorStateBinding;
import app.binding.NewPasswordBinding;
import databinding.FragmentPwChangeBinding;
import app.script.ViewUtils;

import com.zalrinex.garnevan.model.ui.common.form.PwChangeForm;
import com.zalrinex.garnevan.ui.my.pw.PwChangeFragment;
import com.google.android.material.textfield.TextInputEditText;

/**
 * <p>description： 数据表单的监听器
 */
public final class PwFormObserver<T> implements Observer<PwChangeForm> {

    public final PwChangeFragment fragment;

    public PwFormObserver(PwChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable PwChangeForm form) {

        // Every view touched below comes from this one binding of the fragment.
        FragmentPwChangeBinding b = fragment.getMBinding();

        // 当前密码输入框
        TextInputEditText cpet = b.editCurrPw;
        ViewUtils.setSelectedState(cpet, form.getCurrPwErr());
        ViewUtils.setTextIfChanged(cpet, form.getCurrPw());

        ErrorStateBinding ctv = b.errCurrPw;
        // The same error value that set the selected state drives this message, so the input's
        // look and its message stay in step.
        ViewUtils.setTextOrHide(ctv, form.getCurrPwErr());

        // 新密码输入框
        NewPasswordBinding pb = b.form;
        // The new and confirm fields sit in the nested binding b.form, not on the root binding.
        TextInputEditText npet = pb.editNewPw;
        ViewUtils.setSelectedState(npet, form.getNewPwErr());
        ViewUtils.setTextIfChanged(npet, form.getNewPw());

        ErrorStateBinding ntv = pb.errNewPw;
        ViewUtils.setTextOrHide(ntv, form.getNewPwErr());

        // 新密码确认输入框
        TextInputEditText npetConfirm = pb.editNewPwConfirm;
        ViewUtils.setSelectedState(npetConfirm, form.getConfirmPwErr());
        // Same three steps as above, using the confirm field's own text and error.
        ViewUtils.setTextIfChanged(npetConfirm, form.getConfirmPw());

        ErrorStateBinding ntvConfirm = pb.errNewPwConfirm;
        ViewUtils.setTextOrHide(ntvConfirm, form.getConfirmPwErr());

        // 修改密码按钮
        b.btnChange.setEnabled(form.isValid());
    }
}
