/*
 * Copies each edit of a text field into the estimate form held by the fragment's view model. After
 * every change it builds a new form with the edited text as the cost and sets it back on the form
 * LiveData, which notifies that LiveData's observers. The before-change and during-change
 * callbacks do nothing.
 */
package estimate.write;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.garnevan.model.ui.common.form.EstimateForm;
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CostTextWatcher implements TextWatcher {
    public final EstWriteFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        EstWriteFragment estWriteFragment = this.fragment;
        MutableLiveData mutableLiveData = estWriteFragment.getViewModel().formData;
        Object value = mutableLiveData.getValue();
        // formData must already hold a form. If it is null, this throws before setCost is reached.
        Intrinsics.checkNotNull(value);
        mutableLiveData.setValue(((EstimateForm) value).setCost(editable));
    }

    /**
     * The fragment is kept so its view model is looked up on each edit rather than once.
     */
    public CostTextWatcher(EstWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
