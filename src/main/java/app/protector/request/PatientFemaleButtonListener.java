/*
 * Handles two patient-screen choices in one class, chosen by the index given at construction.
 * Index 0 sets the patient's gender to female, and any other index marks the patient as not
 * movable, both through the status view model.
 */
package app.protector.request;

import android.view.View;

import com.zalrinex.garnevan.model.ui.common.care.PatientGender;
import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment;

public final class PatientFemaleButtonListener implements View.OnClickListener {

    public final int index;
    public final PatientFragment fragment;

    @Override
    public final void onClick(final View unused) {
        // Only 0 picks gender; every other index updates the movable flag with false.
        switch (this.index) {
            case 0: {
                final int unusedIndex = PatientFragment.unusedIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");
                this.fragment.getStatusViewModel().updateGender(PatientGender.FEMALE);
                return;
            }
            default: {
                final int unusedIndex = PatientFragment.unusedIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");
                // false is the counterpart of PatientMaleButtonListener's default branch, which
                // passes true.
                this.fragment.getStatusViewModel().updateMovable(false);
                return;
            }
        }
    }

    public PatientFemaleButtonListener(PatientFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }
}
