package questdetail;

import androidx.lifecycle.i0_2;

import app.binding.PatientBinding;
import app.care.bind.CardBinder;

import com.zalrinex.garnevan.model.ui.common.info.PatientInfo;
import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

/**
 * Rebinds the patient card with each emitted PatientInfo; CardBinder fills the fields, and this
 * class only picks the binding.
 */
public final class PatientInfoObserver<T> implements i0_2 {
    public final QstDetailFragment fragment;

    public PatientInfoObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void a(Object obj) {
        PatientInfo patientInfo = (PatientInfo) obj;
        PatientBinding patientBinding = QstDetailFragment.getBinding(this.fragment).layoutPatient;
        vc.h_2.g(patientBinding, "");
        CardBinder.bindPatient(patientBinding, patientInfo);
    }
}
