/*
 * Observer that passes each new PatientInfo, with the fragment's layoutPatient binding, to
 * CardBinder.bindPatient so the patient card follows the observed value.
 */
package questdetail;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.binding.PatientBinding;
import app.care.bind.CardBinder;

import com.zalrinex.garnevan.model.ui.common.info.PatientInfo;
import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

public final class PatientInfoObserver implements Observer {
    public final QstDetailFragment fragment;

    public PatientInfoObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PatientInfo patientInfo = (PatientInfo) obj;
        PatientBinding patientBinding = this.fragment.getMBinding().layoutPatient;
        // A null layoutPatient throws here, before CardBinder receives it.
        Intrinsics.checkNotNullExpressionValue(patientBinding, "");
        CardBinder.bindPatient(patientBinding, patientInfo);
    }
}
