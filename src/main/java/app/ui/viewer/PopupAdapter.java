/*
 * Lists popup items as image rows in a RecyclerView. Each row shows its item's image and passes
 * that item to the onPopupClick callback when tapped. The rows come from the items list, which is
 * assigned from outside and read by both getItemCount and binding.
 */
package app.ui.viewer;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bell.ViewInflater;
import app.binding.PopupItemBinding;
import app.script.ViewUtils;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.home.PopupItem;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupAdapter extends RecyclerView.Adapter {
    public final Function1<PopupItem, Unit> onPopupClick;
    /**
     * Starts empty, so the list shows no rows until a list is assigned here.
     */
    public List<PopupItem> items = CollectionsKt.emptyList();

    public PopupAdapter(Function1<? super PopupItem, Unit> function1) {
        this.onPopupClick = (Function1<PopupItem, Unit>) function1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PopupViewHolder popupViewHolder = (PopupViewHolder) viewHolder;
        // getOrNull gives null for an index outside the list. In that case nothing is rebound, and
        // the row keeps the listener and image from its earlier bind.
        PopupItem item = CollectionsKt.getOrNull(this.items, i);
        if (item != null) {
            final PopupItemBinding popupItemBinding = popupViewHolder.binding;
            final PopupAdapter popupAdapter = this;

            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows, not the one it held before.
            popupItemBinding.root.setOnClickListener(v -> popupAdapter.onPopupClick.invoke(item));

            ShapeableImageView shapeableImageView = popupItemBinding.imgAdv;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "");
            ViewUtils.loadImage(shapeableImageView, item.getImgPath());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_popup without attaching it to the parent. The img_adv child is required,
        // and a layout without it fails here, naming the missing resource.
        View inflateView = ViewInflater.inflateView(viewGroup, "parent", "from(context)", R.layout.item_popup, viewGroup, false);
        int id = R.id.img_adv;
        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, id);
        if (shapeableImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(id)));
        }
        return new PopupViewHolder(new PopupItemBinding((ConstraintLayout) inflateView, shapeableImageView));
    }

    public final class PopupViewHolder extends RecyclerView.ViewHolder {
        public final PopupItemBinding binding;

        public PopupViewHolder(PopupItemBinding popupItemBinding) {
            super(popupItemBinding.root);
            this.binding = popupItemBinding;
        }
    }
}
