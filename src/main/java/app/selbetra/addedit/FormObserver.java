/*
 * Redraws the add/edit screen's fields from each new form value: the date and content text, the
 * content error line, the photo button and its count, the photo list, and the save button's
 * enabled state. It reads the fragment's binding, so it must only run while that binding exists;
 * checkNotNull throws otherwise.
 */
package app.selbetra.addedit;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.form.SelbeTraForm;
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.binding.SelbeTraAddEditBinding;
import app.binding.ErrorStateBinding;
import app.adapter.PhotoAdapter;
import app.script.ViewUtils;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FormObserver<T> implements Observer {
    public final SelbeTraAddEditFragment fragment;

    @Override
    public final void onChanged(Object o) {
        SelbeTraForm form = (SelbeTraForm) o;
        BaseFragment baseFragment = fragment;
        int zeroValue = SelbeTraAddEditFragment.ZERO_VALUE;
        ViewBinding binding = baseFragment.getMBinding();
        Intrinsics.checkNotNull(binding);
        SelbeTraAddEditBinding viewBinding = (SelbeTraAddEditBinding) binding;
        app.binding.FieldsBinding fields = viewBinding.layoutFields;
        Intrinsics.checkNotNullExpressionValue(fields, "");
        PhotoAdapter value = (PhotoAdapter) fragment.photoAdapter.getValue();
        Intrinsics.checkNotNullParameter(form, "form");
        Intrinsics.checkNotNullParameter(value, "photoAdapter");
        TextInputEditText dateField = fields.etDate;
        Intrinsics.checkNotNullExpressionValue(dateField, "");
        ViewUtils.setTextIfChanged(dateField, form.getDateStr());
        TextInputEditText contentField = fields.etContent;
        Intrinsics.checkNotNullExpressionValue(contentField, "");
        // The content field is marked selected only when the form carries a nonzero content error
        // id. The same id is then passed to setTextOrHide for the error view.
        contentField.setSelected(form.getContentErr() != 0);
        ViewUtils.setTextIfChanged(contentField, form.getContent());
        ErrorStateBinding errorState = fields.layoutContentError;
        Intrinsics.checkNotNullExpressionValue(errorState, "");
        ViewUtils.setTextOrHide(errorState, form.getContentErr());
        MaterialButton button = fields.btnPhoto;
        button.setEnabled(form.isAddPhoto());
        // The label is filled with the current photo count and a fixed 5, so 2 photos fill the
        // format string with 2 and 5. The button is enabled only while the form reports that a
        // photo may be added.
        button.setText(button.getContext().getString(R.string.format_photo_cnt, Integer.valueOf(form.getPhotoList().size()), Integer.valueOf(5)));
        Iterable photoList = form.getPhotoList();
        // The list is presized to the photo count, or to 10 when the iterable is not a collection.
        // Only the first element of each pair, a String, is handed to the adapter.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photoList, 10));
        for (Pair pair : (Iterable<Pair>) photoList) {
            list.add((String) pair.getFirst());
        }
        value.setPhotos(list);
        // Save is enabled only while the form reports itself valid.
        viewBinding.btnSave.setEnabled(form.isValid());
    }

    public FormObserver(SelbeTraAddEditFragment fragment3) {
        this.fragment = fragment3;
    }


}
