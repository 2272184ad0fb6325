/*
 * Shows a horizontal set of selectable buttons, one per DetailHItem. Each button's label is the
 * item's kind and its selected state mirrors isSelect. Every bound button gets a
 * DetailItemClickListener that holds this adapter and the item. On click, that listener clears the
 * selection across detailList, calls itemClickListener, marks the item and refreshes the rows.
 * DetailHeaderObserver keeps detailList and the submitted list the same.
 */
package app.search.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.search.detail.DetailHItem;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.binding.ButtonBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailHAdapter extends ListAdapter {

    /**
     * The click listener iterates this, so it must be assigned before any click is handled.
     * DetailHeaderObserver assigns it before each submitList.
     */
    public List<DetailHItem> detailList;
    /**
     * Called by DetailItemClickListener with the newly chosen item, only when the clicked button
     * was not already selected.
     */
    public final Function1<DetailHItem, Unit> itemClickListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_non_salary, viewGroup, false);
        final MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_salary);
        if (button == null) {
            final String resourceName = view.getResources().getResourceName(R.id.btn_salary);
            // A layout without btn_salary fails fast, with the resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final ButtonBarBinding inflate = new ButtonBarBinding((ConstraintLayout) view, button);
        return new DetailHViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final DetailHViewHolder vh = (DetailHViewHolder)holder;
        final DetailHItem listItem = (DetailHItem) this.getItem(n);
        if (listItem != null) {
            final DetailHAdapter adapter = this;
            final MaterialButton btnItem = vh.binding.actionButton;
            // Setting the selected state from isSelect lets the click listener ignore clicks on
            // the button that is already selected. A fresh listener is bound on every bind, so it
            // always refers to the current item for that position.
            btnItem.setText((CharSequence)listItem.getKind());
            btnItem.setSelected(listItem.isSelect());
            ((View)btnItem).setOnClickListener((View.OnClickListener)new DetailItemClickListener(btnItem, adapter, listItem));
        }
    }

    public DetailHAdapter(final Function1<? super DetailHItem, Unit> itemClickListener) {
        // Diffing uses DetailHItem's callback. Items are changed in place on click, so the click
        // listener also forces a full refresh.
        super(DetailHItem.Companion.getDIFF_CALLBACK());
        this.itemClickListener = (Function1<DetailHItem, Unit>)itemClickListener;
    }

    public final class DetailHViewHolder extends RecyclerView.ViewHolder {

        public final ButtonBarBinding binding;

        public DetailHViewHolder(final ButtonBarBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
