/*
 * Runs the screen for writing or editing an estimate. It builds a view model from the navigation
 * arguments, attaches listener objects to the back button, cost field, remove button and send
 * button, then subscribes to the view model's LiveData and flows. Each listener, observer and
 * collector is handed this fragment (or the form binding) so it can act on the screen.
 */
package com.zalrinex.garnevan.ui.carer.estimate.write

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.binding.FragmentCarerEstWriteBinding
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import app.bell.ClickHandler
import app.ui.viewer.LoadingDialog
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.form.EstimateForm
import estimate.write.CostTextWatcher
import estimate.write.EditModeObserver
import estimate.write.ErrorCollector
import estimate.write.EstWriteFragmentArgs
import estimate.write.EstWriteViewModel
import estimate.write.EventCollector
import estimate.write.FinishCollector
import estimate.write.EstimateFormObserver
import estimate.write.LoadingObserver

class EstWriteFragment : BaseFragment<FragmentCarerEstWriteBinding>() {

  private val navArgs: EstWriteFragmentArgs by navArgs()

  lateinit var loadingDialog: LoadingDialog

  /**
   * estNo and careNo from navArgs go into the bundle first and intentExtras last, so an extra with
   * either key overrides the navigation value.
   */
  val viewModel: EstWriteViewModel by viewModels {
    val bundle = Bundle()
    bundle.putInt("estNo", navArgs.estNo)
    bundle.putInt("careNo", navArgs.careNo)
    bundle.putAll(intentExtras)
    carerViewModelFactory(bundle)
  }

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCarerEstWriteBinding {
    return FragmentCarerEstWriteBinding.inflate(inflater, parent, false)
  }

  override fun onBindingReady(viewBinding: FragmentCarerEstWriteBinding) {
    with(viewBinding) {
      // Built from the root's context; being lateinit, it must be set here before onDestroyView
      // calls dismiss, or that call throws.
      loadingDialog = LoadingDialog(root.context)

      appbar.backButton.setOnClickListener(FragmentClickListener(this@EstWriteFragment, 5))
      appbar.titleView.setText(R.string.est_addedit)

      form.editCareCost.addTextChangedListener(CostTextWatcher(this@EstWriteFragment))
      form.btnRemove.setOnClickListener(ClickHandler(form, 3))

      btnSend.setOnClickListener(ClickRouter(this@EstWriteFragment, 6))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(viewModel) {
      form.observe(viewLifecycleOwner, EstimateFormObserver<EstimateForm>(this@EstWriteFragment))
      editingData.observe(viewLifecycleOwner, EditModeObserver<Boolean>(this@EstWriteFragment))

      // Each flow gets its own coroutine bound to the view lifecycle, so one suspended collect
      // does not hold up the others; collection pauses while the view is below STARTED.
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        eventFlow.collect(EventCollector(this@EstWriteFragment))
      }
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        finishFlow.collect(FinishCollector(this@EstWriteFragment))
      }
      loadingData.observe(viewLifecycleOwner, LoadingObserver<Boolean>(this@EstWriteFragment))
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        error.collect(ErrorCollector(this@EstWriteFragment))
      }
    }
  }

  override fun onDestroyView() {
    // Dismissed before super so the dialog does not outlive the view.
    loadingDialog.dismiss()
    super.onDestroyView()
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
