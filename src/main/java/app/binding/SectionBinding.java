/*
 * Pairs one list row's root with six child views passed in by the caller; no lookup or null check
 * happens here. imgClazz, txtClazz and txtKind are typed MaterialButton, while txtAddr, txtDate
 * and txtTime are plain TextView. getRoot returns the ConstraintLayout type, so callers need no
 * cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_carer_qst (one care request row in the carer job list); QuestAdapter looks the views up.
 */
public final class SectionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton imgClazz;
    public final TextView txtAddr;
    public final MaterialButton txtClazz;
    public final TextView txtDate;
    public final MaterialButton txtKind;
    public final TextView txtTime;

    public SectionBinding(ConstraintLayout root, MaterialButton imgClazz, TextView txtAddr, MaterialButton txtClazz, TextView txtDate, MaterialButton txtKind, TextView txtTime) {
        this.root = root;
        this.imgClazz = imgClazz;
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
