package app.selbetra.addedit;

import android.os.BaseBundle;
import android.os.Bundle;

import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment;

import java.util.Objects;

import app.garnevan.util.ImageFileHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        BaseBundle bundle = (Bundle) value;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SelbeTraAddEditFragment fragment = (SelbeTraAddEditFragment) this.receiver;
        int zeroValue = SelbeTraAddEditFragment.ZERO_VALUE;
        Objects.requireNonNull(fragment);
        // A missing RESULT_LIST_POPUP key reads as 0 from Bundle.getInt, which takes the
        // capture-target branch.
        int choice = bundle.getInt("RESULT_LIST_POPUP");
        if (choice != 0) {
            if (choice == 1) {
                fragment.captureImageLauncher.launch("image/*");
            }
        } else {
            Pair pair = ImageFileHelper.instance.createCaptureTarget(fragment.requireContext());
            if (pair != null) {
                // The path in the pair's first element is stored as pendingImage before launching,
                // so it is already set when the result comes back. A null pair launches nothing.
                fragment.pendingImage = (String) pair.getFirst();
                fragment.pickImageLauncher.launch((android.net.Uri) pair.getSecond());
            }
        }
        return Unit.INSTANCE;
    }

    public ImagePickerResultHandler(Object receiver) {
        // Arity 1, the owner class, and the name and signature given here describe the fragment
        // method this reference stands for.
        super(1, receiver, SelbeTraAddEditFragment.class, "resultImagePicker", "resultImagePicker(Landroid/os/Bundle;)V", 0);
    }
}
