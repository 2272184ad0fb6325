package app.join.observers;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.ImageHelper;

public final class IxteVexImagePickerFunction extends kc.h_2 implements Function1 {
    public IxteVexImagePickerFunction(Object obj) {
        super(obj, IxteVexFragment.class, "resultImagePicker", "resultImagePicker(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        IxteVexFragment fragment = (IxteVexFragment) this.p;
        // Reads the list popup choice: 0 picks an image source, 1 launches a content picker for
        // images, 2 clears the image; any other value does nothing.
        int i = bundle.getInt("RESULT_LIST_POPUP");
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    fragment.getCarerViewModel().updateImage(null);
                }
            } else {
                (fragment.firstLaunch ? fragment.joinBackLauncher : fragment.areaPickerLauncher)
                        .a("image/*");
            }
        } else {
            Pair sourceTitle = ImageHelper.Companion.pickSource(fragment.T());
            // If no source is available, nothing happens and selectedArea keeps its old value.
            if (sourceTitle != null) {
                // selectedArea is stored before the launcher runs, so the result handler can read
                // it.
                fragment.selectedArea = (String) sourceTitle.getFirst();
                fragment.permissionSettingsLauncher.a(sourceTitle.getSecond());
            }
        }
        return Unit.INSTANCE;
    }
}
