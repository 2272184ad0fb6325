package app.profile.edit;

import android.content.Context;
import android.os.Bundle;

import app.util.IntentFactory;

import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bound to the fragment's resultPermissionSettings; opens the app settings only on a positive
 * answer, and does nothing otherwise.
 */
public final class PermissionSettingsResultHandler extends kc.h_2 implements Function1 {
    public PermissionSettingsResultHandler(Object obj) {
        super(obj, ProfileEditFragment.class, "resultPermissionSettings", "resultPermissionSettings(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;

        ProfileEditFragment fragment = (ProfileEditFragment)this.p;
        int i = ProfileEditFragment.ZERO;
        if (Objects.equals(IntentFactory.resultOf(bundle), "RESULT_POSITIVE")) {
            Context context = fragment.requireActivity();
            context.startActivity(IntentFactory.appSettingsIntent(context));
        }
        return Unit.INSTANCE;
    }
}
