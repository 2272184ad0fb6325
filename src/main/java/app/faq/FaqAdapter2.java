/*
 * Shows FAQ entries in a RecyclerView. Each row is inflated from item_home_faq and checked for its
 * arrow button, image and title views, then wrapped in a FaqViewHolder whose binding keeps the
 * root and the title. Binding a row sets the title text and a click listener built from this
 * adapter and the item. The items list starts empty and is read on every count and bind, and
 * nothing here notifies the adapter when that list is replaced.
 */
package app.faq;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bell.ItemActionListener;
import app.bell.ViewInflater;
import app.binding.TextLayoutBinding2;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FaqAdapter2 extends RecyclerView.Adapter {
    /**
     * Public and reassignable; getItemCount and onBindViewHolder both read whatever list is set at
     * the moment they run.
     */
    public List<FaqItem> items;
    /**
     * Stored click callback that this class never invokes itself; it can only be reached through
     * the listener that receives this adapter in onBindViewHolder.
     */
    public final Function1<FaqItem, Unit> onItemClick;

    public FaqAdapter2(Function1<? super FaqItem, Unit> function1) {
        this.onItemClick = (Function1<FaqItem, Unit>) function1;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        // getOrNull returns null for an index past the end, for example position 3 of a 3-item
        // list, so a stale position leaves the row unbound instead of throwing.
        FaqItem item = (FaqItem) CollectionsKt.getOrNull(this.items, i10);
        if (item != null) {
            TextLayoutBinding2 textLayoutBinding = faqViewHolder.binding;
            // The listener goes on the root view, so a tap anywhere on the row counts.
            textLayoutBinding.root.setOnClickListener(new ItemActionListener(FaqAdapter2.this, item, 9));
            textLayoutBinding.labelView.setText(item.getTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i10) {
        View viewInflate = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_home_faq, parent, false);
        // i10 is reused to hold the ID of the first missing child, checked in the order arrow,
        // image, title; only the title view is kept in the binding, and the other two merely have
        // to exist.
        if (((MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_arrow)) == null) {
            i10 = R.id.btn_arrow;
        } else if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.img_faq)) == null) {
            i10 = R.id.img_faq;
        } else {
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_title);
            if (textView != null) {
                TextLayoutBinding2 textLayoutBinding = new TextLayoutBinding2((ConstraintLayout) viewInflate, textView);
                return new FaqViewHolder(textLayoutBinding);
            }
            i10 = R.id.txt_title;
        }

        // Reached only when one of the three views is absent; getResourceName turns the stored ID
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the title view without looking it up again.
     */
    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextLayoutBinding2 binding;
        public static final int VIEW_TYPE = 0;

        public FaqViewHolder(TextLayoutBinding2 textLayoutBinding2) {
            super(textLayoutBinding2.root);
            binding = textLayoutBinding2;
        }
    }
}
