/*
 * Shows a list of EstInItem rows in a RecyclerView using two row kinds. Header items map to view
 * type 0 and every other item maps to type 1. onCreateViewHolder inflates and binds the matching
 * layout, and it fails fast when a required child view is absent. onBindViewHolder fills each
 * content row with its image, name, carer kind, gender and daily cost, and it routes profile and
 * cost clicks to the listener given at construction.
 */
package app.eltabex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.member.Gender;
import com.zalrinex.garnevan.model.ui.protector.estimate.EstInItem;
import com.google.android.material.button.MaterialButton;

import app.binding.CareCardBinding;
import app.binding.OutMemberActFlowWrapper;
import app.binding.SimpleLayoutBinding;
import app.garnevan.util.TextUtils2;
import app.script.ViewUtils;

/**
 * ListAdapter holds the current list, and rows read items through getItem, so the shown data
 * changes only when a new list is submitted and diffed.
 */
public final class EstInAdapter extends ListAdapter<EstInItem, RecyclerView.ViewHolder> {
    /**
     * One listener serves every content row, and each row passes its own item back on a click.
     */
    public final EstInItemListener listener;

    public EstInAdapter(EstInItemListener estInItemListener) {
        // The shared diff callback decides which rows are inserted, removed or rebound when a new
        // list arrives.
        super(EstInItem.Companion.getDIFF_CALLBACK());
        this.listener = estInItemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only HeaderItem gets type 0. Any other subtype, including one added later, gets a
        // content holder, and onBindViewHolder leaves that holder unfilled unless the item is a
        // ContentItem.
        return !(((EstInItem) getItem(position)) instanceof EstInItem.HeaderItem) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 is the header value produced by getItemViewType.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View view = inflater.inflate(R.layout.item_est_in_header, viewGroup, false);
            // Bind the header layout, reporting the first required child that is missing
            int missingId = R.id.headline;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.headline) != null) {
                missingId = R.id.p_est_in;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.p_est_in) != null) {
                    // Only the root is passed on, so the header keeps the text its layout defines,
                    // because onBindViewHolder sets nothing on header rows.
                    SimpleLayoutBinding headerBinding = new SimpleLayoutBinding((ConstraintLayout) view);
                    return new HeaderViewHolder(headerBinding);
                }
            }
            // The numeric id is turned into its full resource name so the exception message is
            // readable.
            String resourceName = view.getResources().getResourceName(missingId);
            // Failing here means a layout that no longer matches this code breaks as soon as a row
            // is created, not later with a null field during binding.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View view = inflater.inflate(R.layout.item_est_in, viewGroup, false);
            // Bind the content layout, reporting the first required child that is missing
            int missingId = R.id.btn_profile;
            MaterialButton profileButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_profile);
            if (profileButton != null) {
                missingId = R.id.img_profile;
                ImageView profileImage = (ImageView) ViewBindings.findChildViewById(view, R.id.img_profile);
                if (profileImage != null) {
                    missingId = R.id.in_care_cost;
                    View careCostView = ViewBindings.findChildViewById(view, R.id.in_care_cost);
                    if (careCostView != null) {
                        // The cost card is bound as a nested binding, so its own required children
                        // are checked inside CareCardBinding.bindCost.
                        CareCardBinding careCost = CareCardBinding.bindCost(careCostView);
                        missingId = R.id.txt_gender;
                        TextView genderText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_gender);
                        if (genderText != null) {
                            missingId = R.id.txt_kind;
                            TextView kindText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_kind);
                            if (kindText != null) {
                                missingId = R.id.txt_name;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
                                if (nameText != null) {
                                    // At this point all six children are non-null, so binding can
                                    // use the fields without null checks.
                                    OutMemberActFlowWrapper contentBinding = new OutMemberActFlowWrapper((ConstraintLayout) view,
                                            profileButton, profileImage, careCost, genderText, kindText, nameText);
                                    return new ContentViewHolder(contentBinding);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Only 0 and 1 are accepted, which are the only values getItemViewType returns.
            throw new ClassCastException("Unknown viewType " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type picks the branch, and each branch then rechecks the item type, so an
        // item that does not match its holder is skipped without any binding.
        if (holder instanceof HeaderViewHolder) {
            EstInItem estInItem = getItem(position);
            if (estInItem != null && (estInItem instanceof EstInItem.HeaderItem)) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                EstInItem.HeaderItem headerItem = (EstInItem.HeaderItem) estInItem;
            }
        } else if (holder instanceof ContentViewHolder) {
            EstInItem contentEstInItem = getItem(position);
            if (contentEstInItem != null && (contentEstInItem instanceof EstInItem.ContentItem)) {
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                EstInItem.ContentItem contentItem = (EstInItem.ContentItem) contentEstInItem;
                OutMemberActFlowWrapper outMemberActFlowWrapper = contentViewHolder.binding;
                EstInAdapter estInAdapter = this;
                ImageView imageView = outMemberActFlowWrapper.profileImage;
                ViewUtils.loadImageWithPlaceholder(imageView, contentItem.getImgPath());
                outMemberActFlowWrapper.nameText.setText(contentItem.getName());
                TextView kindView = outMemberActFlowWrapper.kindText;
                // Certified carers get the expert label and all others get the simple label.
                kindView.setText(kindView.getContext().getString(contentItem.getCertified() ? R.string.expert_carer : R.string.simple_carer));
                TextView genderView = outMemberActFlowWrapper.genderText;
                Context context = genderView.getContext();
                Gender gender = contentItem.getGender();
                int genderRes;
                // Only MALE and FEMALE have labels. Any other Gender constant throws
                // NoWhenBranchMatchedException, and a null gender throws NullPointerException at
                // the switch itself.
                switch (gender) {
                    case MALE:
                        genderRes = R.string.male;
                        break;
                    case FEMALE:
                        genderRes = R.string.female;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                genderView.setText(context.getString(genderRes));
                // Click listeners are set again on every bind, so a recycled row reports the item
                // it currently shows and not the one it showed before.
                outMemberActFlowWrapper.profileButton.setOnClickListener(v -> estInAdapter.listener.onProfileClick(contentItem));
                CareCardBinding careCardBinding = outMemberActFlowWrapper.careCost;
                TextView costView = careCardBinding.valueText;
                // The daily cost is first formatted as a number and then inserted into the
                // format_money string.
                costView.setText(costView.getContext().getString(R.string.format_money, TextUtils2.formatNumber(contentItem.getCostPerDay())));
                careCardBinding.actionButton.setOnClickListener(v -> estInAdapter.listener.onCareCostClick(contentItem));
            }
        }
    }

    /**
     * This holder keeps no binding because nothing on a header is updated after it is created.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(SimpleLayoutBinding simpleLayoutBinding) {
            super(simpleLayoutBinding.rootLayout);
        }
    }

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_CONTENT = 1;
        /**
         * The binding gives onBindViewHolder direct access to the six child views without looking
         * them up on each bind.
         */
        public final OutMemberActFlowWrapper binding;
        public static final int DEFAULT_VALUE = 0;

        public ContentViewHolder(OutMemberActFlowWrapper outMemberActFlowWrapper) {
            // The binding's root becomes the item view that the RecyclerView lays out and
            // recycles.
            super(outMemberActFlowWrapper.root);
            this.binding = outMemberActFlowWrapper;
        }
    }
}
