/*
 * Lets the user pick one of four report types and passes the choice on through the positive
 * button. Each type button calls updateSelection, which marks exactly that button selected in
 * bold, sets the rest to regular, and stores the type in reportType. The positive button's
 * listener receives this dialog, so it can read that field. The root and the negative button
 * dismiss without touching the selection.
 */
package app.ui.viewer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.base.SizedDialogFragment
import app.binding.ReportBinding
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.ReportType

class ProgressDialog : SizedDialogFragment<ReportBinding>()
{
    /**
     * Stays null until a type button is tapped, because nothing sets it from arguments and each
     * new instance starts empty.
     */
    var reportType: ReportType?= null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReportBinding =
        ReportBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: ReportBinding) {
        val b = binding
        b.root.setOnClickListener { view -> dismissAllowingStateLoss() }
        b.btnViolence.setOnClickListener { view -> updateSelection(b, ReportType.VIOLENCE) }
        b.btnSensation.setOnClickListener { view -> updateSelection(b, ReportType.SENSATION) }
        b.btnAdvertising.setOnClickListener { view -> updateSelection(b, ReportType.ADVERTISING) }
        b.btnFake.setOnClickListener { view -> updateSelection(b, ReportType.FAKE) }
        b.btnNegative.setOnClickListener { view -> dismissAllowingStateLoss() }
        // The listener is given the dialog itself and the value 1. What a click does is decided
        // there, using reportType as it stands at that moment.
        b.btnPositive.setOnClickListener(ReportDialogClickListener(this, 1))
    }

    // The name the report type buttons call updateSelection under.
    fun selectReportType(binding: ReportBinding, type: ReportType) = updateSelection(binding, type)

    fun updateSelection(binding: ReportBinding, type: ReportType) {

        binding.btnViolence.apply {
            isSelected = type == ReportType.VIOLENCE
            // The font is chosen after isSelected is set, so it reads the new state: the chosen
            // button gets pretendard_700 and every other button gets pretendard_400.
            typeface = ResourcesCompat.getFont(
                context,
                if (isSelected) R.font.pretendard_700 else R.font.pretendard_400
            )
        }
        binding.btnSensation.apply {
            isSelected = type == ReportType.SENSATION
            typeface = ResourcesCompat.getFont(
                context,
                if (isSelected) R.font.pretendard_700 else R.font.pretendard_400
            )
        }
        binding.btnAdvertising.apply {
            isSelected = type == ReportType.ADVERTISING
            typeface = ResourcesCompat.getFont(
                context,
                if (isSelected) R.font.pretendard_700 else R.font.pretendard_400
            )
        }
        binding.btnFake.apply {
            isSelected = type == ReportType.FAKE
            typeface = ResourcesCompat.getFont(
                context,
                if (isSelected) R.font.pretendard_700 else R.font.pretendard_400
            )
        }

        reportType = type
    }

    companion object ProgressDialogCompanion{

    }

}
