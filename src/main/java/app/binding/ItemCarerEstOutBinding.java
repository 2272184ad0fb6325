/*
 * Holds typed references for one item_carer_est_out row: address, date and time texts, plus two
 * MaterialButton fields. The class offers no inflate or bind. The constructor stores whatever
 * views it receives, without checks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_carer_est_out (one sent estimate row); EstOutAdapter looks the views up.
 */
public final class ItemCarerEstOutBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView txtAddr;
    /**
     * txtClazz and txtKind are typed as MaterialButton, while the other txt fields are TextView.
     */
    public final MaterialButton txtClazz;
    public final TextView txtDate;
    public final MaterialButton txtKind;
    public final TextView txtTime;

    public ItemCarerEstOutBinding(ConstraintLayout root, TextView txtAddr, MaterialButton txtClazz, TextView txtDate, MaterialButton txtKind, TextView txtTime) {
        this.root = root;
        this.txtAddr = txtAddr;
        this.txtClazz = txtClazz;
        this.txtDate = txtDate;
        this.txtKind = txtKind;
        this.txtTime = txtTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
