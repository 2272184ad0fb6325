/*
 * One click listener for two controls on the SelbeTra add/edit screen, chosen by action. Action 0
 * acts like the back button; any other value requests the photo permissions through the fragment's
 * permissionLauncher.
 */
package app.selbetra.addedit;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment;

import app.garnevan.util.ImageFileHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final SelbeTraAddEditFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Fragment fragment = this.fragment;
                int zeroValue = SelbeTraAddEditFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            default:
                SelbeTraAddEditFragment fragment2 = this.fragment;
                zeroValue = SelbeTraAddEditFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The permission set depends on the API level: 34 and up uses
                // cameraVisualPermissions, 33 uses cameraImagePermissions, and anything lower uses
                // cameraReadPermissions. A device on API 33 fails the first check and passes the
                // second.
                if (Build.VERSION.SDK_INT >= 34) {
                    fragment2.permissionLauncher.launch(ImageFileHelper.cameraVisualPermissions);
                } else {
                    androidx.activity.result.ActivityResultLauncher permissionLauncher = fragment2.permissionLauncher;
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionLauncher.launch(ImageFileHelper.cameraImagePermissions);
                    } else {
                        permissionLauncher.launch(ImageFileHelper.cameraReadPermissions);
                    }
                }
                break;
        }
    }

    /**
     * Any action other than 0 takes the permission branch.
     */
    public ToolbarClickListener(SelbeTraAddEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
