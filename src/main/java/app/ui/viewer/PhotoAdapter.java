/*
 * Feeds a RecyclerView pager with one zoomable PhotoView page per path in photoUrls, loading each
 * image with Glide. A full bind loads the image and sets the zoom ceiling. A bind carrying the
 * PAYLOAD_PHOTO_RESET payload only returns that page to scale 1 without reloading the image.
 * PhotoPageListener sends that payload for neighbouring pages.
 */
package app.ui.viewer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bell.ViewInflater;
import app.binding.PhotoBinding;

import com.bumptech.glide.Glide;
import com.zalrinex.garnevan.R;
import io.getstream.photoview.PhotoView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter of the photo pager.
 */
public final class PhotoAdapter extends RecyclerView.Adapter {

    /** Image paths shown in the pager. */
    public List<String> photoUrls = CollectionsKt.emptyList();

    @Override
    public final int getItemCount() {
        return photoUrls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        String item = photoUrls.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        PhotoView photoView = viewHolder.binding.photoView;
        // Lets the user zoom up to ten times the fitted size.
        photoView.setMaximumScale(10.0f);
        Glide.with(photoView.getContext())
                .load(item)
                .into(photoView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind, so the image is loaded again through the
        // two-argument bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            for (Object obj : payloads) {
                // Any other payload is ignored and leaves the page as it is. The reset changes
                // only the zoom, so the loaded image is kept.
                if (obj instanceof String && Intrinsics.areEqual(obj, "PAYLOAD_PHOTO_RESET")) {
                    viewHolder.binding.photoView.setScale(1.0f);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The page view is inflated without attaching it to parent. The photoView child is
        // required, and a layout without it fails here, naming the missing resource.
        View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_photo, parent, false);
        int id = R.id.photoView;
        PhotoView photoView = (PhotoView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (photoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new PhotoViewHolder(new PhotoBinding((FrameLayout) view, photoView));
    }

    /** Holds the binding of one photo page. */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {

        /** ViewBinding container. */
        public final PhotoBinding binding;

        public PhotoViewHolder(PhotoBinding photoBinding) {
            super(photoBinding.rootView);
            this.binding = photoBinding;
        }
    }

}
