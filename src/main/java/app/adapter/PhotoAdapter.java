/*
 * Shows a list of photo URLs as cards in a RecyclerView, each card with an optional remove button.
 * setPhotos replaces the whole backing list and redraws every row. onCreateViewHolder inflates a
 * row and checks that its required child views exist. onBindViewHolder loads the URL at the row's
 * position into the image and sets the row and button click listeners. The photos list is the
 * state shared by getItemCount and onBindViewHolder, so edits made to it directly are not shown
 * until a notify call.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.script.ViewUtils;

import app.binding.ItemPhotoBinding;

import app.estimate.out.BlockUnblockClickListener;

import app.bell.ItemClickListener;

import app.bell.ViewInflater;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    public final Function2<ArrayList<String>, Integer, Unit> onRemove;
    public ArrayList<String> photos;
    /**
     * Fixed at construction: true shows the remove button on every row, false hides it with GONE
     * so it takes no space.
     */
    public final boolean showRemove;

    public PhotoAdapter(boolean showRemove2, Function2<? super ArrayList<String>, ? super Integer, ?> onRemove2) {
        this.showRemove = showRemove2;
        this.onRemove = (Function2<ArrayList<String>, Integer, Unit>) (Function2) onRemove2;
        this.photos = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setPhotos(List<String> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The caller's items are copied, not kept, so later edits to that list don't reach the
        // adapter; an empty list leaves zero rows.
        this.photos.clear();
        this.photos.addAll(items);
        // Every row is rebound because no finer change information is tracked.
        notifyDataSetChanged();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_care_note_photo, parent, false);
        // Tracks which required child view is being looked up, for the error message.
        int missingId = R.id.btn_remove;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_remove);
        if (button != null) {
            missingId = R.id.container_photo;
            // The card container is only checked for presence; the binding keeps just the root,
            // the button and the image.
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.container_photo) != null) {
                missingId = R.id.img_photo;
                ImageView photoView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_photo);
                if (photoView != null) {
                    ItemPhotoBinding binding = new ItemPhotoBinding((ConstraintLayout) view, button, photoView);
                    return new PhotoViewHolder(binding);
                }
            }
        }
        // Reached when any lookup failed; missingId names the first absent view, e.g. a found
        // button but a missing card gives container_photo.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // getOrNull returns null for an index outside the list, so a stale position binds nothing
        // instead of throwing.
        String photo = (String) CollectionsKt.getOrNull(this.photos, position);
        if (photo != null) {
            ItemPhotoBinding it = holder.binding;
            // Both listeners receive this adapter and the holder rather than a fixed index.
            it.root.setOnClickListener(new BlockUnblockClickListener(this, holder, 5));
            MaterialButton button = it.button;
            Intrinsics.checkNotNullExpressionValue(button, "");
            // 0 and 8 are View.VISIBLE and View.GONE.
            button.setVisibility(this.showRemove ? 0 : 8);
            button.setOnClickListener(new ItemClickListener(this, holder, 1));
            ImageView image = it.photo;
            Intrinsics.checkNotNullExpressionValue(image, "");
            ViewUtils.loadImageUrl(image, photo);
        }
    }

    /**
     * Holds the binding so that binding a row needs no further view lookups.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ItemPhotoBinding binding;
        public static final int VIEW_TYPE = 0;

        public PhotoViewHolder(ItemPhotoBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
