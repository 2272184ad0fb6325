/*
 * Holds the views of one row: a profile button and image, a nested CareCardBinding under careCost,
 * and three text views. It has only a constructor, so the caller must find every view and build
 * the nested binding before creating it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** Binding for item_est_in (a received estimate row); EstInAdapter looks the views up. */
public final class OutMemberActFlowWrapper implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton profileButton;
    public final ImageView profileImage;
    /**
     * A nested binding rather than a single view, so the views inside it are reached through its
     * own fields.
     */
    public final CareCardBinding careCost;
    public final TextView genderText;
    public final TextView kindText;
    public final TextView nameText;

    public OutMemberActFlowWrapper(ConstraintLayout root, MaterialButton profileButton, ImageView profileImage,
            CareCardBinding careCost, TextView genderText, TextView kindText, TextView nameText) {
        this.root = root;
        this.profileButton = profileButton;
        this.profileImage = profileImage;
        this.careCost = careCost;
        this.genderText = genderText;
        this.kindText = kindText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
