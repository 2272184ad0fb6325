/*
 * Copies an AskForm into the Ask screen's form views. Each of the three fields, email, title and
 * content, gets the same three steps. Its selected state follows the field's error, its text is
 * written back, and the error label is set or hidden. The submit button's enabled state then
 * follows isValid.
 */
package app.ask;

import androidx.lifecycle.Observer;

import app.binding.AskFormBinding;
import app.binding.ErrorStateBinding;
import app.binding.FragmentAskBinding;
import app.script.ViewUtils;

import com.zalrinex.garnevan.model.ui.common.form.AskForm;
import com.zalrinex.garnevan.ui.my.ask.AskFragment;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AskFormObserver<T> implements Observer {

    public final AskFragment fragment;

    @Override
    public final void onChanged(Object tObj) {
        AskForm t = (AskForm) tObj;

        ViewBinding binding = this.fragment.getMBinding();
        // Throws NullPointerException when the fragment holds no binding, so this observer must
        // only receive values while the fragment's view exists.
        Intrinsics.checkNotNull(binding);

        FragmentAskBinding askBinding = (FragmentAskBinding) binding;
        AskFormBinding formBinding = askBinding.layoutAskForm;
        Intrinsics.checkNotNullExpressionValue(formBinding, "");
        Intrinsics.checkNotNullParameter(t, "form");

        TextInputEditText etEmail = formBinding.etEmail;
        Intrinsics.checkNotNullExpressionValue(etEmail, "");
        // The order is the same for every field: selected state from the error, then the text,
        // then the error label.
        ViewUtils.setSelectedState(etEmail, t.getEmailErr());
        // The watchers in this package push each edit into formLiveData. When that is the source
        // of this observer, this line writes text back into the field being typed in.
        ViewUtils.setTextIfChanged(etEmail, t.getEmail());
        ErrorStateBinding tvEmailErr = formBinding.tvEmailErr;
        Intrinsics.checkNotNullExpressionValue(tvEmailErr, "");
        ViewUtils.setTextOrHide(tvEmailErr, t.getEmailErr());

        TextInputEditText etTitle = formBinding.etTitle;
        Intrinsics.checkNotNullExpressionValue(etTitle, "");
        ViewUtils.setSelectedState(etTitle, t.getTitleErr());
        ViewUtils.setTextIfChanged(etTitle, t.getTitle());
        ErrorStateBinding tvTitleErr = formBinding.tvTitleErr;
        Intrinsics.checkNotNullExpressionValue(tvTitleErr, "");
        ViewUtils.setTextOrHide(tvTitleErr, t.getTitleErr());

        TextInputEditText etContent = formBinding.etContent;
        Intrinsics.checkNotNullExpressionValue(etContent, "");
        ViewUtils.setSelectedState(etContent, t.getContentErr());
        ViewUtils.setTextIfChanged(etContent, t.getContent());
        ErrorStateBinding tvContentErr = formBinding.tvContentErr;
        Intrinsics.checkNotNullExpressionValue(tvContentErr, "");
        ViewUtils.setTextOrHide(tvContentErr, t.getContentErr());
        // The button is enabled only when the whole form passes isValid, whatever the per-field
        // errors show.
        askBinding.btnAsk.setEnabled(t.isValid());
    }

    public AskFormObserver(AskFragment fragment) {
        this.fragment = fragment;
    }
}
