/*
 * Drives a RecyclerView list made of a carer header row followed by review rows. getItemViewType
 * maps HeaderItem to 0 and any other item to 1. onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it from the item at that position. The header shows the carer's
 * photo, name, kind, gender, certification badge and phone; review rows show name, rating, date
 * and text. Buttons hand taps to the ReviewActionListener: own reviews get edit and delete, other
 * reviews get report and block.
 */
package app.ixtevex.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CareCardBinding;
import app.binding.ContentBinding;
import app.binding.HeaderBinding;
import app.binding.CarerHeaderBinding;
import app.script.ViewUtils;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo;
import com.zalrinex.garnevan.model.ui.common.member.Gender;
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.BaseRatingBar;

public final class ReviewAdapter extends ListAdapter<ReviewItem, RecyclerView.ViewHolder> {
    /**
     * Receives every button tap bound in onBindViewHolder.
     */
    public final ReviewActionListener listener;

    public ReviewAdapter(ReviewActionListener listener) {
        // Uses ReviewItem's shared diff callback, so submitList computes row changes against the
        // list already shown.
        super(ReviewItem.Companion.getDIFF_CALLBACK());
        this.listener = listener;
    }

    // View types: 0 is the header, 1 is a review
    @Override
    public int getItemViewType(int position) {
        ReviewItem item = getItem(position);
        // Anything not a HeaderItem, ContentItem included, becomes type 1.
        if (!(item instanceof ReviewItem.HeaderItem)) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            final int viewType) {
        // Both branches inflate with attachToParent false because RecyclerView attaches the row
        // itself.
        if (viewType == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            HeaderBinding binding = HeaderBinding.inflate(layoutInflater, parent, false);
            return new HeaderViewHolder(binding);
        } else if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ContentBinding binding = ContentBinding.inflate(layoutInflater, parent, false);
            return new ContentViewHolder(binding);
        }
        // Any viewType other than 0 or 1 throws a ClassCastException that names the value.
        throw new ClassCastException("Unknown viewType " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class first, then on the item class; if the item at this
        // position is not the expected kind, the row keeps its old content.
        if (holder instanceof HeaderViewHolder) {
            ReviewItem header = getItem(position);
            // A null item leaves the row untouched.
            if (header == null) {
                return;
            }
            if (header instanceof ReviewItem.HeaderItem) {
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                ReviewItem.HeaderItem headerItem = (ReviewItem.HeaderItem) header;
                HeaderBinding binding = headerHolder.binding;
                {
                    CarerHeaderBinding inPayBinding = binding.inPay;
                    ImageView avatar = inPayBinding.avatar;
                    // Each field calls getCarerInfo again and allows null: the image loader gets a
                    // null source and the text views are set to null, which blanks them.
                    CarerInfo carerInfo = headerItem.getCarerInfo();
                    ViewUtils.loadImageWithPlaceholder(avatar,
                            carerInfo != null ? carerInfo.getImage() : null );

                    TextView txtName = inPayBinding.nameText;
                    CarerInfo carerInfo1 = headerItem.getCarerInfo();
                    txtName.setText(carerInfo1 != null ? carerInfo1.getName() : null);

                    TextView txtKind = inPayBinding.kindText;
                    {
                        CarerInfo carerInfo2 = headerItem.getCarerInfo();
                        // Certified carers read expert_carer, others simple_carer; no carer info
                        // clears the text.
                        txtKind.setText(carerInfo2 != null
                                ? txtKind.getContext().getString(carerInfo2.getCertified()
                                        ? R.string.expert_carer
                                        : R.string.simple_carer)
                                : null);
                    }

                    TextView txtGender = inPayBinding.genderText;
                    {
                        CarerInfo carerInfo2 = headerItem.getCarerInfo();
                        String gender;
                        if (carerInfo2 != null) {
                            Context context = txtGender.getContext();
                            Gender gender1 = carerInfo2.getGender();
                            int stringId;
                            // Only MALE and FEMALE map to strings; any other constant throws
                            // NoWhenBranchMatchedException.
                            switch (gender1) {
                                case MALE:
                                    stringId = R.string.male;
                                    break;
                                case FEMALE:
                                    stringId = R.string.female;
                                    break;
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                            gender = context.getString(stringId);
                        } else {
                            gender = null;
                        }
                        txtGender.setText(gender);
                    }

                    MaterialButton certified = inPayBinding.certifiedButton;
                    CarerInfo carerInfo2 = headerItem.getCarerInfo();
                    // Missing carer info counts as not certified, so the badge is hidden with GONE
                    // and takes no space.
                    boolean isCertified = carerInfo2 != null ? carerInfo2.getCertified() : false;
                    certified.setVisibility(isCertified ? View.VISIBLE : View.GONE);

                    CareCardBinding contactBinding = inPayBinding.contact;
                    {
                        TextView valueText = contactBinding.valueText;
                        CarerInfo carerInfo3 = headerItem.getCarerInfo();
                        valueText.setText(carerInfo3 != null ? carerInfo3.getPhone() : null);

                        // The lambda captures this bind's headerItem; rebinding the holder
                        // replaces it with a listener for the new item.
                        contactBinding.actionButton.setOnClickListener(v -> listener.onHeaderClick(headerItem));
                    }
                }

                View empty = binding.empty.getRoot();
                // The empty placeholder inside the header is visible only when the header item
                // reports isEmpty.
                empty.setVisibility(headerItem.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else if (holder instanceof ContentViewHolder) {
            ReviewItem content = getItem(position);
            if (content == null) {
                return;
            }
            if (content instanceof ReviewItem.ContentItem) {
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                ReviewItem.ContentItem contentItem = (ReviewItem.ContentItem) content;
                ContentBinding binding = contentViewHolder.binding;
                {
                    TextView txtName = binding.nameText;
                    txtName.setText(contentItem.getName());

                    BaseRatingBar barRating = binding.ratingBar;
                    barRating.setRating(contentItem.getScore());

                    TextView txtDate = binding.dateText;
                    txtDate.setText(contentItem.getRegDate());

                    TextView txtContent = binding.contentText;
                    txtContent.setText(contentItem.getContent());

                    // Both buttons depend on isMy: own reviews read edit and delete, others read
                    // report_1 and block. Each click lambda checks isMy again to pick the matching
                    // listener call, so label and action stay in step.
                    TextView btAction1 = binding.editButton;
                    btAction1.setText(contentItem.isMy() ? R.string.edit : R.string.report_1);
                    btAction1.setOnClickListener(
                            v -> { if (contentItem.isMy()) listener.onEditContent(contentItem); else listener.onReportContent(contentItem); });

                    TextView btAction2 = binding.deleteButton;
                    btAction2.setText(contentItem.isMy() ? R.string.delete : R.string.block);
                    btAction2.setOnClickListener(
                            v -> { if (contentItem.isMy()) listener.onDeleteContent(contentItem); else listener.onBlockContent(contentItem); });
                }
            }
        }
    }


    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Matches the 0 that getItemViewType returns for header items.
         */
        public static final int VIEW_TYPE = 0;
        public final HeaderBinding binding;

        public HeaderViewHolder(HeaderBinding binding) {
            // The binding's root is the row view, so the holder and its binding share one view
            // tree.
            super(binding.root);
            this.binding = binding;
        }
    }

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ContentBinding binding;

        public ContentViewHolder(ContentBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
