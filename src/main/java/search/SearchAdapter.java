/*
 * RecyclerView list adapter for search results. ListAdapter diffs submitted lists with the
 * callback from SearchItem.Companion. onCreateViewHolder inflates and binds one row layout, and
 * onBindViewHolder fills three text views and a click listener from the item at that position.
 * Rows are plain ViewHolder instances wrapping the binding, and all rows share one view type.
 */
package search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemSearchBinding;
import app.estimate.out.BlockUnblockClickListener;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.search.SearchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchAdapter extends ListAdapter<SearchItem, SearchAdapter.ViewHolder> {
    /**
     * Callback given to the constructor for item clicks; the adapter holds it for its whole
     * lifetime.
     */
    public final Function1<SearchItem, Unit> onItemClick;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchBinding binding;

        public ViewHolder(ItemSearchBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public static final int VIEW_TYPE = 0;
    }

    public SearchAdapter(Function1<? super SearchItem, Unit> function1) {
        // The diff callback decides which rows are changed, moved or redrawn when submitList is
        // called with a new list.
        super(SearchItem.Companion.getDIFF_CALLBACK());
        this.onItemClick = (Function1<SearchItem, Unit>) function1;
    }

    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        // Binds the item layout; on failure the first missing view's id is reported
        int missingId = R.id.distance;
        if (ViewBindings.findChildViewById(view, R.id.distance) != null) {
            missingId = R.id.text_bot;
            TextView textBot = ViewBindings.findChildViewById(view, R.id.text_bot);
            if (textBot != null) {
                missingId = R.id.text_distance;
                if (ViewBindings.findChildViewById(view, R.id.text_distance) != null) {
                    missingId = R.id.text_lyt;
                    if (ViewBindings.findChildViewById(view, R.id.text_lyt) != null) {
                        missingId = R.id.text_mid;
                        TextView textMid = ViewBindings.findChildViewById(view, R.id.text_mid);
                        if (textMid != null) {
                            missingId = R.id.text_top;
                            TextView textTop = ViewBindings.findChildViewById(view, R.id.text_top);
                            if (textTop != null) {
                                ItemSearchBinding binding = new ItemSearchBinding((ConstraintLayout) view, textBot, textMid, textTop);
                                return new ViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(SearchAdapter.ViewHolder holder, int position) {
        SearchItem item = getItem(position);
        // A null item skips binding entirely, so the row keeps whatever it was last bound with.
        if (item != null) {
            ItemSearchBinding binding = holder.binding;
            // A new listener is set on each bind, so a click on the row refers to the item now
            // shown at this position.
            binding.root.setOnClickListener(new BlockUnblockClickListener(this, item, 12));
            // The top, middle and bottom lines show the search type, name and address, in that
            // order.
            binding.textTop.setText(item.getSearchType());
            binding.textMid.setText(item.getName());
            binding.textBot.setText(item.getAddress());
        }
    }
}
