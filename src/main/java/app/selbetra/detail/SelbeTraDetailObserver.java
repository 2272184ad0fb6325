/*
 * Draws each SelbeTraDetail into the care-note detail binding: the formatted date, the content
 * text, the photo list and whether the app bar action button is enabled.
 */
package app.selbetra.detail;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.adapter.PhotoAdapter;
import databinding.CareNoteDetailBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraDetail;
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class SelbeTraDetailObserver<T> implements Observer<SelbeTraDetail> {
    public final SelbeTraDetailFragment fragment;

    public SelbeTraDetailObserver(SelbeTraDetailFragment selbeTraDetailFragment) {
        this.fragment = selbeTraDetailFragment;
    }

    @Override
    public final void onChanged(SelbeTraDetail selbeTraDetail) {
        int i = SelbeTraDetailFragment.DEFAULT_ARG;
        ViewBinding viewBinding = this.fragment.getMBinding();
        // Fails when the fragment has no binding, for example after its view is destroyed.
        Intrinsics.checkNotNull(viewBinding);
        CareNoteDetailBinding binding = (CareNoteDetailBinding) viewBinding;
        TextView textView = binding.dateText;
        // An empty date leaves this null, which clears the date text.
        String str = null;
        if (!selbeTraDetail.getEmptyDate()) {
            SelbeTraDetailFragment selbeTraDetailFragment = this.fragment;
            // format_date receives year, month and day in that order.
            str = selbeTraDetailFragment.getString(R.string.format_date, Integer.valueOf(selbeTraDetail.getYear()), Integer.valueOf(selbeTraDetail.getMonth()), Integer.valueOf(selbeTraDetail.getDay()));
        }
        textView.setText(str);
        binding.contentText.setText(selbeTraDetail.getContent());
        View view = binding.listPhoto;
        Intrinsics.checkNotNullExpressionValue(view, "");
        // 4 is View.INVISIBLE, so an empty photo list keeps its layout space; 0 is View.VISIBLE.
        view.setVisibility(selbeTraDetail.getImages().isEmpty() ? 4 : 0);
        ((PhotoAdapter) this.fragment.photoAdapter.getValue()).setPhotos(selbeTraDetail.getImages());
        // The action button is enabled only when the detail is not empty.
        binding.appbar.actionButton.setEnabled(!selbeTraDetail.isEmpty());
    }
}
