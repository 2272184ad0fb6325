/*
 * Shows the detail of one paid record chosen by the navigation argument paidNo. A factory builds
 * the view model from a bundle that holds paidNo and the fragment's extras. When the binding is
 * ready, the fragment sets up the app bar and a loading dialog. Once the view exists, it passes
 * the view model's detail and loading LiveData and its error message flow to observer objects that
 * receive this fragment.
 */
package com.zalrinex.garnevan.ui.my.paid.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import databinding.FragmentCarerPaidDetailBinding
import app.ui.viewer.LoadingDialog
import app.paid.detail.PaidDetailFragmentArgs
import app.paid.detail.PaidDetailLoadingObserver
import app.paid.detail.PaidDetailObserver
import app.paid.detail.PaidDetailViewModel
import app.di.ViewModelFactories
import app.paid.detail.PaidDetailObserver2
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.ui.my.create

class PaidDetailFragment : BaseFragment<FragmentCarerPaidDetailBinding>() {

  private val args: PaidDetailFragmentArgs by navArgs()
  private val viewModel: PaidDetailViewModel by viewModels(
      factoryProducer = {
        // The view model receives the paid record number together with the fragment's extras.
        val proxyBundle = Bundle().also {
          it.putInt("paidNo", args.paidNo)
          // Extras are added after paidNo, so an extra with the key "paidNo" replaces the
          // navigation argument's value.
          intentExtras?.let(it::putAll)
        }

        ViewModelFactories.create(this, proxyBundle)
      },
  )

  lateinit var loadingDialog: LoadingDialog

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCarerPaidDetailBinding =
      FragmentCarerPaidDetailBinding.inflate(inflater, container, false)

  override fun onBindingReady(binding: FragmentCarerPaidDetailBinding) = with(binding) {
    loadingDialog = LoadingDialog(root.context)

    appbar.root.setBackgroundResource(R.color.white)
    appbar.backButton.setOnClickListener { findNavController().navigateUp() }
    appbar.titleView.setText(R.string.paid_detail_history)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(viewModel) {
      // Observing with viewLifecycleOwner removes these observers when the view is destroyed, even
      // if the fragment itself lives on.
      detailLiveData.observe(viewLifecycleOwner, PaidDetailObserver<Any>(this@PaidDetailFragment))
      loadingLiveData.observe(viewLifecycleOwner, PaidDetailLoadingObserver<Any>(this@PaidDetailFragment))

      // The error flow is collected only while the view is at least resumed, and the block
      // suspends below that state.
      viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        PaidDetailObserver2(errorMessageFlow, this@PaidDetailFragment)(this)
      }
    }
  }

  override fun onDestroyView() {
    // loadingDialog must already have been set by onBindingReady, since reading an unset lateinit
    // property throws.
    loadingDialog.dismiss()
    super.onDestroyView()
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
