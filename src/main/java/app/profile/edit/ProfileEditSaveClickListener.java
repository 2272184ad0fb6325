/*
 * Serves two buttons of the profile edit screen, picked by mode. Both request the photo
 * permissions for the platform level through permissionLauncher, but they set isReady differently.
 * Mode 0 sets it to true. Any other mode first checks the area adapter's item count: at five or
 * more it shows an error message and stops, otherwise it clears isReady and requests permissions.
 */
package app.profile.edit;

import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.photo.PhotoUtils;

import com.zalrinex.garnevan.model.exception.AppException;
import com.zalrinex.garnevan.model.ui.common.MessageUI;
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

public final class ProfileEditSaveClickListener implements View.OnClickListener {

    public final ProfileEditFragment fragment;
    /**
     * 0 requests permissions with isReady true, and any other value runs the limited request with
     * isReady false.
     */
    public final int mode;

    public ProfileEditSaveClickListener(ProfileEditFragment fragment, int _mode) {
        this.mode = _mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (this.mode) {
            case 0:

                ProfileEditFragment fragment = this.fragment;
                int i = ProfileEditFragment.ZERO;
                fragment.isReady = true;
                String[] permissions = (Build.VERSION.SDK_INT >= 34) ? PhotoUtils.PERMISSIONS_API_34 : (Build.VERSION.SDK_INT >= 33) ? PhotoUtils.PERMISSIONS_API_33 : PhotoUtils.PERMISSIONS;
                ActivityResultLauncher<String[]> launcher = fragment.permissionLauncher;
                launcher.launch(permissions);
                return;
            default:
                ProfileEditFragment fragment2 = this.fragment;
                int i2 = ProfileEditFragment.ZERO;
                // With 5 or more items the click shows a message and returns; for example, 5 items
                // stop here and 4 items continue.
                if (fragment2.getAreaAdapter().getItemCount() >= 5) {
                    fragment2.showMessage(MessageUI.Companion.from(new AppException(9010)));
                    return;
                }
                // When isReady is false, ImagePickerResultHandler launches settingsLauncher
                // instead of imagePickerLauncher, and ProfileImagePickCallback offers
                // img_picker_arr_2 instead of img_picker_arr_3.
                fragment2.isReady = false;

                // This is the same API-level choice as mode 0 (34 and up, then 33, then lower),
                // written as separate launches.
                if (Build.VERSION.SDK_INT >= 34) {
                    fragment2.permissionLauncher.launch(PhotoUtils.PERMISSIONS_API_34);
                    return;
                } else if (Build.VERSION.SDK_INT >= 33) {
                    fragment2.permissionLauncher.launch(PhotoUtils.PERMISSIONS_API_33);
                    return;
                } else {
                    fragment2.permissionLauncher.launch(PhotoUtils.PERMISSIONS);
                    return;
                }
        }

    }
}
