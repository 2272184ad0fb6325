/*
 * Binds each BannerItem's image path into an ImageView inflated from item_banner and loaded with
 * Glide. Assigning items does not notify the adapter, so callers must call a notify method after
 * replacing the list.
 */
package app.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.home.BannerItem;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pager adapter of the home banners. The list is replaced wholesale through {@link #items}; a tap
 * hands the banner to {@link #onItemClick}.
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    /**
     * Starts as an empty list, so the pager shows nothing until a list is assigned.
     */
    public List<BannerItem> items = Collections.emptyList();
    public final Function1<BannerItem, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public BannerAdapter(@NonNull Function1<? super BannerItem, Unit> onItemClick) {
        // The cast only narrows the parameter type, and the callback is only ever invoked with a
        // BannerItem taken from items.
        this.onItemClick = (Function1<BannerItem, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast assumes item_banner's root is an ImageView; any other root throws
        // ClassCastException here.
        ImageView view = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        BannerItem item = items.get(position);
        // Set on every bind because a recycled holder would otherwise keep the previous banner's
        // listener.
        holder.imageView.setOnClickListener(v -> onItemClick.invoke(item));
        Glide.with(holder.imageView).load(item.getImgPath()).into(holder.imageView);
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
