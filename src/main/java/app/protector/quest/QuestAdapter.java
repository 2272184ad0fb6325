/*
 * Shows the quest list in a RecyclerView with two row kinds, header and content, chosen per
 * position by whether the item is a HeaderItem. ListAdapter diffs submitted lists with the
 * DIFF_CALLBACK from QuestItem's companion. onCreateViewHolder inflates the matching layout and
 * builds its binding by looking up each required child view. onBindViewHolder gives the header a
 * fixed title, and gives a content row its kind and class labels with icons, its date and time,
 * and a click listener.
 */
package app.protector.quest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemProtectorQstBinding;
import app.binding.ItemProtectorQstHeaderBinding;
import app.estimate.out.BlockUnblockClickListener;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.protector.quest.QuestItem;
import com.google.android.material.button.MaterialButton;


public final class QuestAdapter extends ListAdapter<QuestItem, RecyclerView.ViewHolder> {

    /**
     * Callback for content rows; the adapter itself is handed, together with each bound item, to
     * that row's click listener.
     */
    public final Function1<QuestItem.ContentItem, Unit> onItemClick;

    public QuestAdapter(Function1<? super QuestItem.ContentItem, Unit>
                                onItemClick) {
        super(QuestItem.Companion.getDIFF_CALLBACK());

        this.onItemClick = (Function1<QuestItem.ContentItem, Unit>) onItemClick;
    }
    @Override
    public final int getItemViewType(int position) {
        // View type 0 is the header and 1 is every other item; onCreateViewHolder depends on these
        // exact values.
        return getItem(position) instanceof QuestItem.HeaderItem ? 0 : 1;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
            View view = inflater.inflate(R.layout.item_protector_qst_header, parent, false);
            // The empty-state block and its label must exist in the header layout, or creation
            // throws naming the missing resource, even though only the root and headline go into
            // the binding.
            View empty_qstView = ViewBindings.findChildViewById(view, R.id.empty_qst);
            if (empty_qstView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.empty_qst)));
            TextView lblQstEmpty = (TextView) ViewBindings.findChildViewById(empty_qstView, R.id.empty);
            if (lblQstEmpty == null) throw new NullPointerException("Missing required view with ID: ".concat(empty_qstView.getResources().getResourceName(R.id.empty)));
            ConstraintLayout emptyLayout = (ConstraintLayout) empty_qstView;
            TextView headlineView = (TextView) ViewBindings.findChildViewById(view, R.id.headline);
            if (headlineView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.headline)));
            ItemProtectorQstHeaderBinding binding = new ItemProtectorQstHeaderBinding((ConstraintLayout) view, headlineView);
            return new HeaderViewHolder(binding);
        } else if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
            View view = inflater.inflate(R.layout.item_protector_qst, parent, false);
            // id records which child is being looked up, so the single throw after the nested
            // checks names the first one that was missing.
            int id;
            id = R.id.btn_arrow;
            MaterialButton arrowView = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_arrow);
            if (arrowView != null) {
                id = R.id.img_clazz;
                MaterialButton clazzView = (MaterialButton) ViewBindings.findChildViewById(view, R.id.img_clazz);
                if (clazzView != null) {
                    id = R.id.lbl_date;
                    MaterialButton labelDateView = (MaterialButton) ViewBindings.findChildViewById(view, R.id.lbl_date);
                    if (labelDateView != null) {
                        id = R.id.lbl_time;
                        MaterialButton labelTimeView = (MaterialButton) ViewBindings.findChildViewById(view, R.id.lbl_time);
                        if (labelTimeView != null) {
                            id = R.id.txt_date;
                            TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_date);
                            if (dateView != null) {
                                id = R.id.txt_kind;
                                MaterialButton kindView = (MaterialButton) ViewBindings.findChildViewById(view, R.id.txt_kind);
                                if (kindView != null) {
                                    id = R.id.txt_time;
                                    TextView timeView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_time);
                                    if (timeView != null) {
                                        // The arrow and the two label buttons must be present, but
                                        // they are not stored in the binding.
                                        ItemProtectorQstBinding binding = new ItemProtectorQstBinding((ConstraintLayout) view, clazzView, dateView, kindView, timeView);
                                        return new ContentViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null; id still holds that child's ID, e.g. a layout
            // without txt_date produces a message naming txt_date.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            // Any view type other than 0 or 1 is rejected.
            throw new ClassCastException("Unknown viewType " + viewType);
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch checks the item's type again, so a holder paired with an item of the other
        // kind is left unbound instead of being cast.
        if (holder instanceof HeaderViewHolder) {
            QuestItem item = getItem(position);
            if (item != null && item instanceof QuestItem.HeaderItem) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                QuestItem.HeaderItem headerItem = (QuestItem.HeaderItem) item;
                // The header text is a fixed string resource; nothing from the header item is
                // shown.
                headerViewHolder.binding.headline.setText(R.string.h_protector_qst);
            }
        } else if (holder instanceof ContentViewHolder) {
            QuestItem item = getItem(position);
            if (item != null && item instanceof QuestItem.ContentItem) {
                ContentViewHolder itemViewHolder = (ContentViewHolder) holder;
                QuestItem.ContentItem qst = (QuestItem.ContentItem) item;
                ItemProtectorQstBinding binding = itemViewHolder.binding;
                // A new listener is set on every bind, replacing the previous one, so a recycled
                // row acts on the item it currently shows.
                binding.root.setOnClickListener(new BlockUnblockClickListener(this, qst, 9));
                MaterialButton matCont = binding.txtKind;
                // Kinds other than FIXED_TERM and PART_TIME set nothing here, so the button keeps
                // whatever text and icon it last showed.
                switch (qst.getKind()) {
                    case FIXED_TERM:
                        matCont.setText(R.string.fixed_term_1);
                        matCont.setIconResource(R.drawable.ic_fixed_term);
                        break;
                    case PART_TIME:
                        matCont.setText(R.string.part_time);
                        matCont.setIconResource(R.drawable.ic_part_time);
                        break;
                    default:
                        break;
                }
                MaterialButton timeCont = binding.imgClazz;
                // Likewise, classes other than SIMPLE and EXPERT leave this button's previous text
                // and icon in place.
                switch (qst.getClazz()) {
                    case SIMPLE:
                        timeCont.setText(R.string.simple_care);
                        timeCont.setIconResource(R.drawable.ic_simple_care);
                        break;
                    case EXPERT:
                        timeCont.setText(R.string.expert_care);
                        timeCont.setIconResource(R.drawable.ic_expert_care);
                        break;
                    default:
                        break;
                }
                // Date and time are shown as the item supplies them; no formatting happens here.
                binding.txtDate.setText(qst.getDate());
                binding.txtTime.setText(qst.getTime());
            }
        }
    }
    /**
     * Keeps the header binding so that binding can reach the headline view.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ItemProtectorQstHeaderBinding binding;
        public HeaderViewHolder(ItemProtectorQstHeaderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
    /**
     * Keeps the content-row binding built in onCreateViewHolder for use in onBindViewHolder.
     */
    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_VIEW_TYPE = 0;
        public final ItemProtectorQstBinding binding;
        public ContentViewHolder(ItemProtectorQstBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
