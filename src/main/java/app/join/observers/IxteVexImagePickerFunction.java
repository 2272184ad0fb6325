/*
 * Acts as a reference to the fragment's resultImagePicker method and handles the choice from the
 * image picker list. The chosen index either starts a camera capture, opens a gallery pick, or
 * clears the carer image.
 */
package app.join.observers;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.net.Uri;
import app.garnevan.util.ImageFileHelper;

public final class IxteVexImagePickerFunction extends FunctionReferenceImpl implements Function1 {
    public IxteVexImagePickerFunction(Object obj) {
        // Stores the fragment as the receiver; invoke reads it back from the base class field.
        super(1, obj, IxteVexFragment.class, "resultImagePicker", "resultImagePicker(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        // Bundle.getInt returns 0 when the key is missing, so an absent choice takes the capture
        // branch; 1 picks any image type through the launcher selected by firstLaunch, 2 clears
        // the image, and other values do nothing.
        int i = bundle.getInt("RESULT_LIST_POPUP");
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    fragment.getCarerViewModel().updateImage(null);
                }
            } else {
                (fragment.firstLaunch ? fragment.joinBackLauncher : fragment.areaPickerLauncher)
                        .launch("image/*");
            }
        } else {
            // createCaptureTarget returns a path and uri pair or null; the path is stored on the
            // fragment before the uri is handed to the launcher, and on null nothing is launched.
            Pair<String, Uri> sourceTitle = ImageFileHelper.instance.createCaptureTarget(fragment.requireContext());
            if (sourceTitle != null) {
                fragment.selectedArea = (String) sourceTitle.getFirst();
                fragment.permissionSettingsLauncher.launch(sourceTitle.getSecond());
            }
        }
        return Unit.INSTANCE;
    }
}
