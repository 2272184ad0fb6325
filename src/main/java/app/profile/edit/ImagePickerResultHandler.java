/*
 * Acts on the row chosen in the image source list dialog for the profile edit fragment, which it
 * holds as the function reference receiver. The row index comes from the result Bundle. Depending
 * on it, the handler starts a capture into a newly created target, launches a content picker with
 * an image MIME filter, or clears the profile image.
 */
package app.profile.edit;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.photo.PhotoUtils;
import app.garnevan.util.ImageFileHelper;

import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ImagePickerResultHandler extends FunctionReferenceImpl implements Function1 {
    public ImagePickerResultHandler(Object p1) {
        super(1, p1, ProfileEditFragment.class, "resultImagePicker", "resultImagePicker(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Bundle bundle  = (Bundle) p1;
        ProfileEditFragment fragment = (ProfileEditFragment)this.receiver;
        int i = ProfileEditFragment.ZERO;
        ActivityResultLauncher launcher;

        // Index 0 captures, 1 picks, 2 clears, and any other value does nothing.
        int i2 = bundle.getInt("RESULT_LIST_POPUP");
        if (i2 == 0) {

            Pair<String, Uri> pair = ImageFileHelper.instance.createCaptureTarget(fragment.requireContext());
            if (pair != null) {
                // The key of the created target is stored on the fragment before the launch. If no
                // target could be created, the pair is null and nothing is launched.
                fragment.pendingKey = (String) pair.getFirst();
                launcher = fragment.areaLauncher;
                launcher.launch(pair.getSecond());
            }
        } else if (i2 != 1) {
            // Clearing applies only while isReady is set; otherwise index 2 is ignored.
            if ((i2 == 2) && fragment.isReady) {
                fragment.getViewModel().updateImage(null);
            }
        } else {
            launcher = fragment.isReady ? fragment.imagePickerLauncher : fragment.settingsLauncher;
            launcher.launch("image/*");
        }
        return Unit.INSTANCE;
    }
}
