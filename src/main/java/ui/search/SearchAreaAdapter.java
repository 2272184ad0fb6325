/*
 * Lists the districts of one area as selectable buttons. Items arrive through ListAdapter's
 * submitList and are diffed with the callback on SearchAreaItem. searchList is a separate
 * reference that click handlers change in place and then resubmit. Each bind writes the button's
 * text and selected state from the item and attaches a listener that enforces a single choice and
 * reports it to the owner through onAreaSelected.
 */
package ui.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import app.binding.SearchAreaItemBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.search.SearchAreaItem;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchAreaAdapter extends ListAdapter<SearchAreaItem, SearchAreaAdapter.SearchAreaViewHolder> {
    /**
     * Called with the tapped item when an unselected button is clicked.
     */
    public final Function1<SearchAreaItem, Unit> onAreaSelected;
    /**
     * Never assigned in this class; listeners that read it throw an uninitialized-property
     * exception if the owner has not set it yet.
     */
    public List<SearchAreaItem> searchList;

    public SearchAreaAdapter(Function1<? super SearchAreaItem, Unit> onAreaSelected) {
        super(SearchAreaItem.Companion.getDIFF_CALLBACK());
        this.onAreaSelected = (Function1<SearchAreaItem, Unit>) onAreaSelected;
    }

    @Override
    public void onBindViewHolder(SearchAreaViewHolder holder, int i10) {
        // getItem reads ListAdapter's current list, not searchList, so the two show the same rows
        // only after searchList has been submitted.
        SearchAreaItem item = getItem(i10);
        if (item != null) {
            SearchAreaItemBinding binding = holder.binding;
            MaterialButton materialButton = binding.siButton;
            materialButton.setText(item.getSiGunGu());
            // The selected look is redrawn from the item's flag on every bind, so a recycled
            // button does not keep a stale highlight.
            materialButton.setSelected(item.isSelect());
            materialButton.setOnClickListener(new AreaButtonClickListener(materialButton, this, item));
        }
    }

    @Override
    public SearchAreaViewHolder onCreateViewHolder(ViewGroup parent, int i10) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_gu, parent, false);
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_si);
        if (materialButton == null) {
            // Fails immediately if the row layout lacks btn_si, naming the missing ID in the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.btn_si)));
        }

        SearchAreaItemBinding binding = new SearchAreaItemBinding((ConstraintLayout) viewInflate, materialButton);
        return new SearchAreaViewHolder(binding);
    }

    public final class SearchAreaViewHolder extends RecyclerView.ViewHolder {
        public final SearchAreaItemBinding binding;

        public SearchAreaViewHolder(SearchAreaItemBinding searchAreaItemBinding) {
            super(searchAreaItemBinding.rootLayout);
            this.binding = searchAreaItemBinding;
        }
    }
}
