/*
 * Fills the profile section of MyCarerFragment's binding from each MyCarerObj it observes: image,
 * name, a label chosen by certification, gender and phone.
 */
package app.talveza;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.ItemProfileBinding;
import app.script.ViewUtils;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.member.Gender;
import com.zalrinex.garnevan.model.ui.my.MyCarerObj;
import com.zalrinex.garnevan.ui.my.MyCarerFragment;

/** 간병인 프로필 **/

public final class CarerObserver<T> implements Observer {

    public final MyCarerFragment fragment;

    public CarerObserver(MyCarerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {

        final MyCarerObj obj = (MyCarerObj) value;

        ItemProfileBinding profile = fragment.getMBinding().inProfile;

        // 프로필 이미지 설정
        ViewUtils.loadImageWithPlaceholder(profile.imgProfile, obj.getImgUrl());
        profile.txtName.setText(obj.getName());
        // A certified carer gets R.string.expert_carer; any other gets R.string.simple_carer.
        profile.txtKind.setText(obj.getCertified() ? R.string.expert_carer : R.string.simple_carer);
        // 성별 유무에 따라 보이게 안보이게
        TextView txtGender = profile.txtGender;
        // 8 is View.GONE and 0 is View.VISIBLE, so the gender view disappears when no gender is
        // set.
        txtGender.setVisibility(obj.getGender() == null ? 8 : 0);
        Gender gender = obj.getGender();
        String genderText;
        if (gender != null) {
            int resId;
            switch (gender) {
                case MALE:
                    resId = R.string.male;
                    break;
                case FEMALE:
                    resId = R.string.female;
                    break;
                default:
                    // Any Gender constant other than MALE and FEMALE ends here and throws.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            genderText = fragment.getString(resId);
        } else {
            // The text is null only when the step above has already hidden the view.
            genderText = null;
        }
        txtGender.setText(genderText);
        profile.inContact.valueText.setText(obj.getPhone());
    }

}
