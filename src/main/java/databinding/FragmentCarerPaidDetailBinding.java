/*
 * Binds fragment_carer_paid_detail: an action bar plus eleven views, mostly TextViews, under a
 * LinearLayout root. bind looks them up one after another in a deeply nested chain. Only when all
 * twelve are present does it call the constructor, and otherwise it throws naming the first ID it
 * failed to find. The fields are final, so the set of views is fixed once bind returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_paid_detail.
 */
public final class FragmentCarerPaidDetailBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    public final TextView carePerDay;
    public final TextView careTotal;
    public final TextView fee;
    /**
     * Bound from lbl_fee. It is the label beside fee, which is bound from txt_fee.
     */
    public final TextView feeLabel;
    public final TextView insuranceFee;
    /**
     * Bound from lyt_insurance_fee and typed as a plain View, unlike its neighbours.
     */
    public final View insuranceFeeLayout;
    public final TextView subtotal;
    /**
     * Bound from lbl_subtotal. It is the label beside subtotal, which is bound from txt_subtotal.
     */
    public final TextView subtotalLabel;
    /**
     * The field name differs from its ID: total is bound from txt_total_paid.
     */
    public final TextView total;
    public final TextView totalDay;
    public final TextView withholding;

    @Override
    public final View getRoot() {
        return root;
    }

    public FragmentCarerPaidDetailBinding(LinearLayout root, ActionBarBinding appbar, TextView carePerDay, TextView careTotal, TextView fee, TextView feeLabel, TextView insuranceFee, View insuranceFeeLayout, TextView subtotal, TextView subtotalLabel, TextView total, TextView totalDay, TextView withholding) {
        this.root = root;
        this.appbar = appbar;
        this.carePerDay = carePerDay;
        this.careTotal = careTotal;
        this.fee = fee;
        this.feeLabel = feeLabel;
        this.insuranceFee = insuranceFee;
        this.insuranceFeeLayout = insuranceFeeLayout;
        this.subtotal = subtotal;
        this.subtotalLabel = subtotalLabel;
        this.total = total;
        this.totalDay = totalDay;
        this.withholding = withholding;
    }

    /**
     * The parent supplies layout params only. The root is added to it only when attachToParent is
     * true, and parent must then not be null.
     */
    public static FragmentCarerPaidDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_paid_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCarerPaidDetailBinding bind(View view) {
        // id is reassigned before each of the twelve lookups, so whichever check fails leaves its
        // own ID here for the error message.
        int id = R.id.app_bar;
        View appbarView = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.txt_care_per_day;
            TextView carePerDay = ViewBindings.findChildViewById(view, R.id.txt_care_per_day);
            if (carePerDay != null) {
                id = R.id.txt_care_total;
                TextView careTotal = ViewBindings.findChildViewById(view, R.id.txt_care_total);
                if (careTotal != null) {
                    id = R.id.txt_fee;
                    TextView fee = ViewBindings.findChildViewById(view, R.id.txt_fee);
                    if (fee != null) {
                        id = R.id.lbl_fee;
                        TextView feeLabel = ViewBindings.findChildViewById(view, R.id.lbl_fee);
                        if (feeLabel != null) {
                            id = R.id.txt_insurance_fee;
                            TextView insuranceFee = ViewBindings.findChildViewById(view, R.id.txt_insurance_fee);
                            if (insuranceFee != null) {
                                id = R.id.lyt_insurance_fee;
                                View insuranceFeeLayout = ViewBindings.findChildViewById(view, R.id.lyt_insurance_fee);
                                if (insuranceFeeLayout != null) {
                                    id = R.id.txt_subtotal;
                                    TextView subtotal = ViewBindings.findChildViewById(view, R.id.txt_subtotal);
                                    if (subtotal != null) {
                                        id = R.id.lbl_subtotal;
                                        TextView subtotalLabel = ViewBindings.findChildViewById(view, R.id.lbl_subtotal);
                                        if (subtotalLabel != null) {
                                            id = R.id.txt_total_paid;
                                            TextView total = ViewBindings.findChildViewById(view, R.id.txt_total_paid);
                                            if (total != null) {
                                                id = R.id.txt_total_day;
                                                TextView totalDay = ViewBindings.findChildViewById(view, R.id.txt_total_day);
                                                if (totalDay != null) {
                                                    id = R.id.txt_withholding;
                                                    TextView withholding = ViewBindings.findChildViewById(view, R.id.txt_withholding);
                                                    if (withholding != null) {
                                                        // Arguments are passed by position, and most of them
                                                        // share the type TextView. Swapping two of them
                                                        // would still compile but would wire the wrong
                                                        // views, so this order must match the constructor's
                                                        // parameter list.
                                                        return new FragmentCarerPaidDetailBinding((LinearLayout) view, appbar, carePerDay, careTotal, fee, feeLabel, insuranceFee, insuranceFeeLayout, subtotal, subtotalLabel, total, totalDay, withholding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to lyt_insurance_fee is found but txt_subtotal is missing, id
        // is R.id.txt_subtotal and the five later lookups are skipped.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
