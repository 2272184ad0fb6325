/*
 * Dispatches clicks on the carer profile screen by an action code fixed when the listener is
 * built. Code 0 starts the image permission request, 1 sets the gender to female, 2 opens the
 * terms page in the web view destination, and every other code asks the profile view model to
 * proceed. Each view gets its own instance holding one code.
 */
package app.join.observers;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.member.Gender;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.garnevan.util.ImageFileHelper;
import app.garnevan.util.ItemNumberFormatter;

public final class IxteVexClickListener implements View.OnClickListener {
    // Selects which view of the carer profile screen was clicked
    public final int action;
    public final IxteVexFragment fragment;

    public IxteVexClickListener(IxteVexFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // firstLaunch is set before the request because IxteVexResultCallback reads it to
            // choose the picker items and IxteVexImagePickerFunction reads it to choose the
            // gallery launcher.
            case 0: {
                // The profile photo: a certificate photo picked before must not send this pick to
                // the certificate photos.
                fragment.firstLaunch = true;
                // The image permissions to request depend on the platform version
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 34 the visual set is requested, API 33 uses the image set, and anything
                // older the read set; for example a device on API 33 takes the middle branch.
                if (sdkInt >= 34) {
                    fragment.permissionLauncher.launch(ImageFileHelper.cameraVisualPermissions);
                } else {
                    ActivityResultLauncher<String[]> launcher = fragment.permissionLauncher;
                    if (sdkInt >= 33) {
                        launcher.launch(ImageFileHelper.cameraImagePermissions);
                    } else {
                        launcher.launch(ImageFileHelper.cameraReadPermissions);
                    }
                }
                return;
            }
            case 1: {
                // Only the female value is set here; this listener has no code for any other
                // gender.
                fragment.getCarerViewModel().setGender(Gender.FEMALE);
                return;
            }
            case 2: {
                String title = fragment.getString(R.string.tos);
                String url = ItemNumberFormatter.serviceDetailUrl;
                // requireView throws IllegalStateException if the fragment has no view, so this
                // click must arrive while the view exists.
                NavController navController = Navigation.findNavController(fragment.requireView());
                Bundle bundle = new Bundle();
                bundle.putString("webTitle", title);
                bundle.putString("webUrl", url);
                // The title and url travel in the bundle under webTitle and webUrl to the global
                // web view action, with no navigation options.
                navController.navigate(R.id.action_global_webview, bundle, null);
                return;
            }
            // Any code other than 0, 1 or 2 lands here and calls proceed.
            default: {
                fragment.getProfileViewModel().proceed();
                return;
            }
        }
    }
}
