/*
 * Nav arguments and LiveData observers for the carer's completed-care screen. The args class puts
 * and reads the care number under the key careNo in a Bundle. Every observer writes into the
 * fragment's binding, unwrapped with !!, so values must arrive only while the view binding is set.
 * Null card data is ignored, and the card keeps what it last showed. The payment button's
 * enablement and its clickability and label are driven by two separate observers.
 */
package app.ralnolia

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavArgs
import app.care.bind.CardBinder
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.PaidProcess
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo
import com.zalrinex.garnevan.ui.carer.caring.completed.RalnoLiaFragment

/** Nav args of the carer's care-completed screen: the care number. */
data class RalnoLiaArgs(val careNo: Int) : NavArgs {
    fun toBundle() = Bundle().apply { putInt("careNo", careNo) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalnoLiaArgs {
            // The class loader is set before any lookup, so values unparcelled from the bundle
            // resolve against the app's classes.
            bundle.classLoader = RalnoLiaArgs::class.java.classLoader
            // Without this check, getInt would quietly return 0, so a missing argument fails with
            // IllegalArgumentException instead.
            require(bundle.containsKey("careNo")) { "Required argument \"careNo\" is missing and does not have an android:defaultValue" }
            return RalnoLiaArgs(bundle.getInt("careNo"))
        }
    }
}

class CareInfoObserver(private val fragment: RalnoLiaFragment) : Observer<CareInfo?> {
    override fun onChanged(value: CareInfo?) {
        // A null value leaves the card untouched rather than clearing it; the same holds for the
        // patient and protector cards below.
        value?.let { CardBinder.bindCareInfo(fragment.mBinding!!.careDetailLayout, it) }
    }
}

class PatientInfoObserver(private val fragment: RalnoLiaFragment) : Observer<PatientInfo?> {
    override fun onChanged(value: PatientInfo?) {
        value?.let { CardBinder.bindPatient(fragment.mBinding!!.patientLayout, it) }
    }
}

class ProtectorInfoObserver(private val fragment: RalnoLiaFragment) : Observer<ProtectorInfo?> {
    override fun onChanged(value: ProtectorInfo?) {
        value?.let { CardBinder.bindProtector(fragment.mBinding!!.protectorLayout, it) }
    }
}

class LoadingObserver(private val fragment: RalnoLiaFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.loadingDialog.setLoadingVisible(value)
    }
}

/** Payment can be asked for only once all three cards have loaded. */
class HasMissingInfoObserver(private val fragment: RalnoLiaFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // True means some card is still missing, so the button is disabled; false enables it.
        fragment.mBinding!!.btnPaid.isEnabled = !value
    }
}

/**
 * The payment-request button takes taps only before a request is made; once it is, it shows the
 * request's stage; before the care has loaded (a null stage) it takes none.
 */
class PaidProcessObserver(private val fragment: RalnoLiaFragment) : Observer<PaidProcess?> {
    override fun onChanged(value: PaidProcess?) {
        val btnPaid = fragment.mBinding!!.btnPaid
        // Only BEFORE_REQUEST keeps the button clickable. A made request, a paid stage and a null
        // stage all block taps. isEnabled is left to HasMissingInfoObserver.
        btnPaid.isClickable = value == PaidProcess.BEFORE_REQUEST
        // The when covers every enum value plus null, so a new PaidProcess value will not compile
        // here until it gets a label. For example, REQUEST_BEFORE_ACCEPT shows paid_complete_yet,
        // and null falls back to the request label.
        btnPaid.setText(when (value) {
            null, PaidProcess.BEFORE_REQUEST -> R.string.carer_paid_req
            PaidProcess.REQUEST_BEFORE_ACCEPT -> R.string.paid_complete_yet
            PaidProcess.ACCEPT_BEFORE_PAID -> R.string.paid_complete_3
            PaidProcess.PAID, PaidProcess.AUTO_PAID -> R.string.paid_complete_1
        })
    }
}
