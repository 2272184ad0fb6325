/*
 * Acts on the answer from a popup on behalf of the profile edit fragment, held as the function
 * reference receiver. When the popup's result in the Bundle is positive, it opens the app's system
 * settings screen from the fragment's activity.
 */
package app.profile.edit;

import android.content.Context;
import android.os.Bundle;

import app.util2.IntentFactory;

import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PermissionSettingsResultHandler extends FunctionReferenceImpl implements Function1 {
    public PermissionSettingsResultHandler(Object obj) {
        super(1, obj, ProfileEditFragment.class, "resultPermissionSettings", "resultPermissionSettings(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;

        ProfileEditFragment fragment = (ProfileEditFragment)this.receiver;
        int i = ProfileEditFragment.ZERO;
        // Objects.equals also covers a missing result, so only an exact "RESULT_POSITIVE" opens
        // settings, and anything else is ignored.
        if (Objects.equals(IntentFactory.getResultPopup(bundle), "RESULT_POSITIVE")) {
            Context context = fragment.requireActivity();
            context.startActivity(IntentFactory.appSettingsIntent(context));
        }
        return Unit.INSTANCE;
    }
}
