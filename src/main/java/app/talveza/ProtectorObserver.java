/*
 * Copies the name and phone of each observed TalveZaObj into the profile views of
 * TalveZaFragment's binding. Unlike the carer profile, it sets no image, label or gender.
 */
package app.talveza;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import app.binding.ConstraintTextBinding;

import app.binding.ItemProfileBinding;

import com.zalrinex.garnevan.model.ui.my.TalveZaObj;
import com.zalrinex.garnevan.ui.my.TalveZaFragment;

/**
 * 보호자 프로필
 **/

public final class ProtectorObserver<T> implements Observer {

    public final TalveZaFragment fragment;

    public ProtectorObserver(TalveZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {

        final TalveZaObj obj = (TalveZaObj) value;

                // This binding's profile section is the field named profile, not inProfile as in
                // the carer screen.
                ItemProfileBinding protector = fragment.getMBinding().profile;
        protector.txtName.setText(obj.getName());
        protector.inContact.valueText.setText(obj.getPhone());
    }
}
