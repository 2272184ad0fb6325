/*
 * Fills the views of four view bindings from care, protector, carer and patient info objects
 * through static methods that keep no state. Each method writes every view it touches, so a null
 * info clears the texts (setText(null) shows empty) and passes null to the image loaders instead
 * of leaving old values behind. Enum values map to string resources through exhaustive switch
 * expressions. Click listeners are replaced on each bind with new ones built from the same info.
 */
package app.care.bind;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo;
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo;
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo;

import app.script.ViewUtils;

import app.binding.CareDetailBinding;
import app.binding.ContactCardBinding;
import app.binding.ItemProfileBinding;
import app.binding.PatientBinding;
import app.binding.ProtectorBinding;

import app.bell.ItemActionListener;

import app.estimate.out.BlockUnblockClickListener;

public final class CardBinder {

    /**
     * Clazz and kind each pick one string resource. Only info itself may be null: a null
     * getClazz() or getKind() makes the switch throw NullPointerException.
     */
    public static void bindCareInfo(CareDetailBinding binding, CareInfo info) {
        var context = binding.txtCareClazz.getContext();
        // Adding a constant to the clazz enum makes this switch expression fail to compile until
        // it gets a case; the same holds for every enum switch in this class.
        binding.txtCareClazz.setText(
            info != null ? switch (info.getClazz()) {
                case SIMPLE -> context.getString(R.string.simple_care);
                case EXPERT -> context.getString(R.string.expert_care);
            } : null
        );
        context = binding.txtCareKind.getContext();
        binding.txtCareKind.setText(
            info != null ? switch (info.getKind()) {
                case FIXED_TERM -> context.getString(R.string.fixed_term_1);
                case PART_TIME -> context.getString(R.string.part_time);
            } : null
        );

        binding.txtCareDate.setText(info != null ? info.getDate() : null);
        binding.txtCareTime.setText(info != null ? info.getTime() : null);
        binding.txtCarePlace.setText(info != null ? info.getPlace() : null);

        // The map is loaded from the bitmap; a null bitmap still goes through the loader, which
        // replaces any earlier image.
        Glide.with(binding.imgMap)
            .asBitmap().load(
                info != null ? info.getBitmap() : null
            )
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(binding.imgMap);
    }

    /**
     * Shows the protector's name and phone and rewires the contact card's action button. nameText
     * and contactCard are cast, so a binding whose fields hold other types fails with
     * ClassCastException.
     */
    public static void bindProtector(ProtectorBinding binding, ProtectorInfo info) {
        ((TextView) binding.nameText).setText(
            info != null ? info.getName() : null
        );
        ContactCardBinding contactCard = (ContactCardBinding) binding.contactCard;
        contactCard.valueText.setText(
            info != null ? info.getPhone() : null
        );
        // setOnClickListener replaces any listener from an earlier bind. The new listener receives
        // info even when it is null, along with the button and the constant 2.
        contactCard.actionButton.setOnClickListener(
            new ItemActionListener(
                info, contactCard.actionButton, 2
            )
        );
    }

    /**
     * Binds a carer row: photo, name, kind, gender, certified badge and contact action.
     * getCertified() drives both the kind label and the badge, so the two always agree.
     */
    public static void bindCarer(ItemProfileBinding binding, CarerInfo item) {
        ViewUtils.loadImageWithPlaceholder(
            binding.imgProfile, item != null ? item.getImage() : null
        );

        binding.txtName.setText(item != null ? item.getName() : null);
        // Certified carers get expert_carer and others get simple_carer; for example,
        // getCertified() true gives the expert_carer text and also a visible badge below.
        binding.txtKind.setText(
            item != null
                ? binding.txtKind.getContext().getString(
                    item.getCertified() ? R.string.expert_carer : R.string.simple_carer
            )
            : null
        );

        var context = binding.txtGender.getContext();
        binding.txtGender.setText(
            item != null ? switch (item.getGender()) {
                case MALE -> context.getString(R.string.male);
                case FEMALE -> context.getString(R.string.female);
            } : null
        );

        // A null item counts as not certified, so the badge is GONE and takes no layout space,
        // rather than being merely invisible.
        binding.certifiedButton.setVisibility(
            (item != null ? item.getCertified() : false) ? View.VISIBLE : View.GONE
        );

        binding.inContact.valueText.setText(
            item != null ? item.getPhone() : null
        );
        // Uses BlockUnblockClickListener rather than the ItemActionListener used in bindProtector,
        // with the same argument shape: item, button and 2.
        binding.inContact.actionButton.setOnClickListener(
            new BlockUnblockClickListener(
                item, binding.inContact.actionButton, 2
            )
        );
    }

    /**
     * Each text comes from one getter, and a null info clears all six text views.
     */
    public static void bindPatient(PatientBinding binding, PatientInfo info) {
        // getAge() is passed as the format argument of format_age, so the wording around the
        // number comes from the resource.
        binding.txtAge.setText(
            info != null ? binding.txtAge.getContext()
                .getString(R.string.format_age, info.getAge()) : null
        );
        var context = binding.txtGender.getContext();
        binding.txtGender.setText(
            info != null ? switch (info.getGender()) {
                case MALE -> context.getString(R.string.male);
                case FEMALE -> context.getString(R.string.female);
            } : null
        );
        context = binding.txtRank.getContext();
        // The seven rank constants map one to one onto pt_rank strings; NONE has its own text
        // rather than an empty label.
        binding.txtRank.setText(
            info != null ? switch (info.getRank()) {
                case NONE -> context.getString(R.string.pt_rank_none);
                case RANK_1 -> context.getString(R.string.pt_rank_1st);
                case RANK_2 -> context.getString(R.string.pt_rank_2nd);
                case RANK_3 -> context.getString(R.string.pt_rank_3rd);
                case RANK_4 -> context.getString(R.string.pt_rank_4th);
                case RANK_5 -> context.getString(R.string.pt_rank_5th);
                case COGNITIVE_SUPPORT -> context.getString(R.string.pt_rank_cognitive_support);
            } : null
        );
        // getMovable() true selects able and false selects disable.
        binding.txtMovable.setText(
            info != null
                ? binding.txtMovable.getContext()
                .getString(info.getMovable() ? R.string.able : R.string.disable)
                : null
        );
        binding.txtDisease.setText(info != null ? info.getDisease() : null);
        binding.txtEtc.setText(info != null ? info.getEtc() : null);
    }
}
