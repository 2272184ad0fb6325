/*
 * Serves two buttons of the profile edit screen, picked by mode. Mode 0 sets isReady on the
 * fragment and requests the photo permissions that match the platform level through
 * permissionLauncher. Any other mode sets the gender to female in the view model.
 */
package app.profile.edit;

import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.photo.PhotoUtils;

import com.zalrinex.garnevan.model.ui.common.member.Gender;
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

public final class ProfileEditPhotoClickListener implements View.OnClickListener {

    public final ProfileEditFragment fragment;
    /**
     * 0 requests permissions, and any other value sets the gender to female.
     */
    public final int mode;

    public ProfileEditPhotoClickListener(ProfileEditFragment fragment, int _mode) {
        this.mode = _mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (this.mode) {
            case 0:

                ProfileEditFragment fragment = this.fragment;
                int i = ProfileEditFragment.ZERO;
                // isReady is set before the launch because ImagePickerResultHandler and
                // ProfileImagePickCallback read it later to choose their branch.
                fragment.isReady = true;
                // One permission set is used from API 34, another for API 33, and a base set below
                // 33. For example, a device on API 33 gets PERMISSIONS_API_33.
                String[] permissions = (Build.VERSION.SDK_INT >= 34) ? PhotoUtils.PERMISSIONS_API_34 : (Build.VERSION.SDK_INT >= 33) ? PhotoUtils.PERMISSIONS_API_33 : PhotoUtils.PERMISSIONS;
                ActivityResultLauncher<String[]> launcher = fragment.permissionLauncher;
                launcher.launch(permissions);
                return;
            default:
                ProfileEditFragment fragment2 = this.fragment;
                int i2 = ProfileEditFragment.ZERO;
                fragment2.getViewModel().updateGender(Gender.FEMALE);
                return;
        }
    }
}
