/*
 * On each patient info update, writes the new value into the fragment's patient layout through
 * CardBinder, looking up the binding again on every change.
 */
package caring;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.info.PatientInfo;
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;

import app.care.bind.CardBinder;
import app.binding.PatientBinding;

public final class PatientInfoObserver<T> implements Observer {
    public final CarIngFragment this$0;

    public PatientInfoObserver(CarIngFragment carIngFragment) {
        this.this$0 = carIngFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PatientInfo patientInfo = (PatientInfo) o;
        PatientBinding patientBinding = this.this$0.getRequireBinding().patientLayout;
        CardBinder.bindPatient(patientBinding, patientInfo);
    }
}
