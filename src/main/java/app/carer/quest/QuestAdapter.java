/*
 * Shows a list of QuestItem values in a RecyclerView as header rows and quest rows.
 * getItemViewType gives HeaderItem type 0 and any other item type 1. onCreateViewHolder inflates
 * the layout for that type, confirms each required child view exists and wraps the view in a
 * binding and holder. onBindViewHolder fills only quest rows, using the item's class, kind, date,
 * time and address, and gives each row a click listener. ListAdapter finds list changes with the
 * diff callback passed to the super constructor.
 */
package app.carer.quest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.carer.quest.QuestItem;
import com.zalrinex.garnevan.model.ui.common.care.CareClazz;
import com.zalrinex.garnevan.model.ui.common.care.CareKind;
import com.google.android.material.button.MaterialButton;

import app.binding.PlainRootBinding;
import app.binding.SectionBinding;
import app.estimate.out.BlockUnblockClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuestAdapter extends ListAdapter<QuestItem, RecyclerView.ViewHolder> {
    /**
     * Callback for quest items, set once in the constructor.
     */
    public final Function1<QuestItem.ContentItem, Unit> onItemClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch checks both the holder type and the item type, and a mismatch leaves the row
        // unbound.
        if (holder instanceof HeaderViewHolder) {
            QuestItem item = getItem(position);
            // Header rows take no data from their item, so this branch only checks types.
            if (item != null && item instanceof QuestItem.HeaderItem) {
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                QuestItem.HeaderItem headerItem = (QuestItem.HeaderItem) item;
            }
        } else if (holder instanceof ContentViewHolder) {
            QuestItem item = getItem(position);
            if (item != null && item instanceof QuestItem.ContentItem) {
                ContentViewHolder contentHolder = (ContentViewHolder) holder;
                QuestItem.ContentItem contentItem = (QuestItem.ContentItem) item;
                SectionBinding binding = contentHolder.binding;
                // A new listener is set on every bind, so a recycled row reports the item it now
                // shows rather than the earlier one.
                binding.root.setOnClickListener(new BlockUnblockClickListener(this, contentItem, 1));
                MaterialButton imgClazz = binding.imgClazz;
                CareClazz clazz = contentItem.getClazz();
                // A null clazz makes this switch throw NullPointerException. Any value other than
                // SIMPLE or EXPERT keeps the icon from the layout or from an earlier bind.
                switch (clazz) {
                    case SIMPLE:
                        // simple care icon
                        imgClazz.setIconResource(2131231038);
                        break;
                    case EXPERT:
                        // expert care icon
                        imgClazz.setIconResource(2131231013);
                        break;
                    default:
                        break;
                }
                TextView txtClazz = binding.txtClazz;
                // Same cases as the icon switch. The default keeps the previous label, so a
                // recycled row could still show an earlier item's class text.
                switch (contentItem.getClazz()) {
                    case SIMPLE:
                        txtClazz.setText(R.string.simple_care);
                        break;
                    case EXPERT:
                        txtClazz.setText(R.string.expert_care);
                        break;
                    default:
                        break;
                }
                TextView txtKind = binding.txtKind;
                CareKind kind = contentItem.getKind();
                // Only FIXED_TERM and PART_TIME set text, and other kinds keep whatever the view
                // already shows.
                switch (kind) {
                    case FIXED_TERM:
                        txtKind.setText(R.string.fixed_term_1);
                        break;
                    case PART_TIME:
                        txtKind.setText(R.string.part_time);
                        break;
                    default:
                        break;
                }
                // Date, time and address are written on every bind, so these three never carry
                // over from a recycled item.
                binding.txtDate.setText(contentItem.getDate());
                binding.txtTime.setText(contentItem.getTime());
                binding.txtAddr.setText(contentItem.getAddr());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 0 is the header, 1 is a quest entry
        if (viewType != 0) {
            if (viewType != 1) {
                // getItemViewType returns only 0 or 1, so this is reached only if that mapping
                // changes.
                throw new ClassCastException("Unknown viewType " + viewType);
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_carer_qst, parent, false);
            // missingId is moved to each id just before its lookup, so on failure it names the
            // first absent view. For example, if ic_addr is found but ic_date is not, the
            // exception reports ic_date.
            int missingId = R.id.ic_addr;
            // ic_addr, ic_date and ic_time are checked for presence only and are not kept in the
            // binding.
            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_addr) != null) {
                missingId = R.id.ic_date;
                if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_date) != null) {
                    missingId = R.id.ic_time;
                    if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_time) != null) {
                        missingId = R.id.img_clazz;
                        MaterialButton imgClazz = (MaterialButton) ViewBindings.findChildViewById(view, R.id.img_clazz);
                        if (imgClazz != null) {
                            missingId = R.id.txt_addr;
                            TextView txtAddr = (TextView) ViewBindings.findChildViewById(view, R.id.txt_addr);
                            if (txtAddr != null) {
                                missingId = R.id.txt_clazz;
                                MaterialButton txtClazz = (MaterialButton) ViewBindings.findChildViewById(view, R.id.txt_clazz);
                                if (txtClazz != null) {
                                    missingId = R.id.txt_date;
                                    TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txt_date);
                                    if (txtDate != null) {
                                        missingId = R.id.txt_kind;
                                        MaterialButton txtKind = (MaterialButton) ViewBindings.findChildViewById(view, R.id.txt_kind);
                                        if (txtKind != null) {
                                            missingId = R.id.txt_time;
                                            TextView txtTime = (TextView) ViewBindings.findChildViewById(view, R.id.txt_time);
                                            if (txtTime != null) {
                                                // Arguments follow the binding constructor's order:
                                                // root, then img_clazz, txt_addr, txt_clazz,
                                                // txt_date, txt_kind, txt_time.
                                                SectionBinding binding = new SectionBinding((ConstraintLayout) view,
                                                        imgClazz, txtAddr, txtClazz, txtDate, txtKind, txtTime);
                                                return new ContentViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_carer_qst_header, parent, false);
        // Header rows need empty_qst, headline and p_qst, checked in that order, but the binding
        // holds only the root.
        int missingId = R.id.empty_qst;
        View emptyQstView = ViewBindings.findChildViewById(view, R.id.empty_qst);
        if (emptyQstView != null) {
            // The cast throws ClassCastException if empty_qst is not a TextView.
            TextView emptyQst = (TextView) emptyQstView;
            missingId = R.id.headline;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.headline) != null) {
                missingId = R.id.p_qst;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.p_qst) != null) {
                    PlainRootBinding binding = new PlainRootBinding((ConstraintLayout) view);
                    return new HeaderViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public QuestAdapter(Function1<? super QuestItem.ContentItem, Unit> onItemClick) {
        // The diff callback decides which rows changed when a new list is submitted.
        super(QuestItem.Companion.getDIFF_CALLBACK());
        this.onItemClick = (Function1<QuestItem.ContentItem, Unit>) onItemClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, a HeaderItem at position 0 gives 0 and a ContentItem at position 1 gives 1.
        // A null item also gives 1.
        return !((QuestItem) getItem(position) instanceof QuestItem.HeaderItem) ? 1 : 0;
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(PlainRootBinding binding) {
            // Header holders keep no binding because nothing in the header is updated on bind.
            super(binding.root);
        }
    }

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAGS = 0;
        /**
         * Kept so onBindViewHolder can reach the child views without looking them up again.
         */
        public final SectionBinding binding;

        public ContentViewHolder(SectionBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
