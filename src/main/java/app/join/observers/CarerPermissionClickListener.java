/*
 * Opens the image picker on the carer profile step for one of two purposes, chosen by the type
 * given at construction. A non-zero type adds a certificate photo, allowed only while the adapter
 * holds fewer than five items; type 0 picks the profile photo. Both paths set firstLaunch, which
 * tells the pick result where it belongs, and then launch the permission request matching the
 * device's SDK level.
 */
package app.join.observers;

import android.os.Build;
import android.view.View;

import app.garnevan.util.ImageFileHelper;

import com.zalrinex.garnevan.model.exception.AppException;
import com.zalrinex.garnevan.model.ui.common.MessageUI;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CarerPermissionClickListener implements View.OnClickListener {
    public final int type;
    public final IxteVexFragment fragment;

    public CarerPermissionClickListener(IxteVexFragment ixteVexFragment, int i) {
        this.type = i;
        this.fragment = ixteVexFragment;
    }

    public final void onClick(View view) {
        if (this.type != 0) {
            IxteVexFragment profileFragment = this.fragment;
            int i = IxteVexFragment.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(profileFragment, "this$0");
            // With five or more items, the message built from AppException 9010 is shown and
            // nothing is launched; at four items, a fifth can still be added.
            if (profileFragment.getAdapter().getItemCount() >= 5) {
                profileFragment.showMessage(MessageUI.Companion.from(new AppException(9010)));
                return;
            }
            // Cleared before launching, so the result of this pick goes to the certificate photos
            // and not to the profile photo.
            profileFragment.firstLaunch = false;
            // SDK 34 and above uses cameraVisualPermissions, SDK 33 uses cameraImagePermissions,
            // and anything older uses cameraReadPermissions; the profile branch below repeats the
            // same split.
            if (Build.VERSION.SDK_INT >= 34) {
                profileFragment.imagePickerLauncher.launch(ImageFileHelper.cameraVisualPermissions);
            } else if (Build.VERSION.SDK_INT >= 33) {
                profileFragment.imagePickerLauncher.launch(ImageFileHelper.cameraImagePermissions);
            } else {
                profileFragment.imagePickerLauncher.launch(ImageFileHelper.cameraReadPermissions);
            }
        } else {
            IxteVexFragment profileFragment2 = this.fragment;
            int i2 = IxteVexFragment.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(profileFragment2, "this$0");
            // The profile photo: a certificate photo picked before must not send this pick to the
            // certificate photos.
            profileFragment2.firstLaunch = true;
            if (Build.VERSION.SDK_INT >= 34) {
                profileFragment2.imagePickerLauncher.launch(ImageFileHelper.cameraVisualPermissions);
            } else if (Build.VERSION.SDK_INT >= 33) {
                profileFragment2.imagePickerLauncher.launch(ImageFileHelper.cameraImagePermissions);
            } else {
                profileFragment2.imagePickerLauncher.launch(ImageFileHelper.cameraReadPermissions);
            }
        }
    }
}
