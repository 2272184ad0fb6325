package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_carer_protector_card: the protector's name and phone, as CardBinder.bindProtector fills them.
 */
public final class ProtectorBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView nameText;
    public final ContactCardBinding contactCard;

    public ProtectorBinding(ConstraintLayout root, TextView nameText, ContactCardBinding contactCard) {
        this.root = root;
        this.nameText = nameText;
        this.contactCard = contactCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProtectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_carer_protector_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProtectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProtectorBinding bind(View view) {
        int id;
        id = R.id.txt_name;
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText != null) {
            id = R.id.in_contact;
            View contactCardView = ViewBindings.findChildViewById(view, id);
            if (contactCardView != null) {
                ContactCardBinding contactCard = ContactCardBinding.bind(contactCardView);
                return new ProtectorBinding((ConstraintLayout) view, nameText, contactCard);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
