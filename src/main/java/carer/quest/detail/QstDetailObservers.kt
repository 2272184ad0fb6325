/*
 * Wires up the carer's request detail screen. Nav args carry careNo, and LiveData observers paint
 * the three info cards and the estimate button from QstDetailViewModel. A result handler reloads
 * the detail after an estimate changes. Every view is reached through mBinding cast to
 * FragmentCarerQstDetailBinding, so the observers must only fire while that binding exists.
 */
package carer.quest.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavArgs
import app.care.bind.CardBinder
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo
import com.zalrinex.garnevan.ui.carer.quest.detail.QstDetailFragment
import databinding.FragmentCarerQstDetailBinding

/** Nav args of the carer's request detail: the care (request) number. */
data class QstDetailArgs(val careNo: Int) : NavArgs {
    fun toBundle() = Bundle().apply { putInt("careNo", careNo) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QstDetailArgs {
            // Setting the class loader first lets the bundle unparcel its contents with this app's
            // classes.
            bundle.classLoader = QstDetailArgs::class.java.classLoader
            // A missing key fails here with IllegalArgumentException, instead of getInt quietly
            // returning 0.
            require(bundle.containsKey("careNo")) { "Required argument \"careNo\" is missing and does not have an android:defaultValue" }
            return QstDetailArgs(bundle.getInt("careNo"))
        }
    }
}

private val QstDetailFragment.detailBinding get() = mBinding as FragmentCarerQstDetailBinding

class ProtectorInfoObserver(private val fragment: QstDetailFragment) : Observer<ProtectorInfo?> {
    override fun onChanged(value: ProtectorInfo?) {
        // A null value leaves the card untouched; the care and patient observers below behave the
        // same way.
        value?.let { CardBinder.bindProtector(fragment.detailBinding.protectorLayout, it) }
    }
}

class CareInfoObserver(private val fragment: QstDetailFragment) : Observer<CareInfo?> {
    override fun onChanged(value: CareInfo?) {
        value?.let { CardBinder.bindCareInfo(fragment.detailBinding.careDetailLayout, it) }
    }
}

class PatientInfoObserver(private val fragment: QstDetailFragment) : Observer<PatientInfo?> {
    override fun onChanged(value: PatientInfo?) {
        value?.let { CardBinder.bindPatient(fragment.detailBinding.patientLayout, it) }
    }
}

/** The estimate button works only once all three cards have loaded. */
class InfoMissingObserver(private val fragment: QstDetailFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.detailBinding.btnEst.isEnabled = !value
    }
}

/** An estimate already sent turns the button into "edit"; after the care ended it calls instead. */
class HasEstNoObserver(
    private val fragment: QstDetailFragment,
    private val viewModel: QstDetailViewModel,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Reading careEnded from the current state keeps this observer from overwriting the call
        // label set by CareEndedObserver. For example, value true with careEnded false shows
        // est_edit, and with careEnded true the text is left alone.
        if (!viewModel.getState().careEnded) {
            fragment.detailBinding.btnEst.setText(if (value) R.string.est_edit else R.string.est_addedit)
        }
    }
}

class CareEndedObserver(private val fragment: QstDetailFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // A false value does nothing, so the label then comes from HasEstNoObserver.
        if (value) fragment.detailBinding.btnEst.setText(R.string.carer_call)
    }
}

class QstLoadingObserver(private val fragment: QstDetailFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.loadingDialog.setLoadingVisible(value)
    }
}

/** REQUEST_UPDATE_EST (an estimate was written or edited): reload the detail. */
class EstUpdateFunction(private val fragment: QstDetailFragment) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // The bundle's contents are not read; any REQUEST_UPDATE_EST result triggers a full
        // reload.
        fragment.detailViewModel.loadDetail()
    }
}
