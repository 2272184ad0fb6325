package com.zalrinex.garnevan.ui.protector.estimate.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalrinex.garnevan.R
import app.base.BaseFragment
import binding.EstDetailBinding
import app.ui.viewer.LoadingDialog
import app.estimate.detail.EstDetailFragmentArgs
import app.estimate.detail.EstDetailViewModel
import app.di.ViewModelFactories

class EstDetailFragment : BaseFragment<EstDetailBinding>() {

    private val args by navArgs<EstDetailFragmentArgs>()

    // The estimate number and the base fragment's default arguments are handed to the view model factory
    private val vm by viewModels<EstDetailViewModel> {
        val bundle = Bundle()
        bundle.putInt("estNo", args.estNo)
        // Added after estNo, so a default argument under the same key would replace it.
        bundle.putAll(defaultArgs())
        ViewModelFactories.create(this, bundle)
    }

    /**
     * Set in bindViews; reading it earlier throws.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(vm) {
            detailLiveData.observe(viewLifecycleOwner) { detail ->
                with(binding) {
                    txtCarePerDay.text = detail.carePerDay
                    txtTotalDay.text = detail.totalDay
                    txtTotalCare.text = detail.totalCare
                    txtSubtotalCare.text = detail.subtotalCare
                    txtFee.text = detail.fee
                    txtSurtax.text = detail.surtax
                    txtTotal.text = detail.total
                }
            }
            // launchWhenStarted suspends collection while the view is stopped, so navigation is
            // never attempted from a stopped fragment; scoping to viewLifecycleOwner cancels the
            // collector when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                payEvents.collect { directions ->
                    findNavController().navigate(directions)
                }
            }
            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                errorMessages.collect { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
            // Any detailEvents emission leaves this screen; the event's value is ignored.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                detailEvents.collect {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): EstDetailBinding =
        EstDetailBinding.inflate(inflater, parent, false)

    override fun bindViews(binding: EstDetailBinding) {
        with(binding) {
            // Must exist before the loading observer in onViewCreated can fire, since show and
            // dismiss are called on it unchecked.
            loadingDialog = LoadingDialog(root.context)
            with(appbar) {
                root.setBackgroundResource(R.color.white)
                backButton.setOnClickListener {
                    requireActivity().onBackPressed()
                }
                titleView.setText(R.string.est_detail)
            }

            btnPay.setOnClickListener {
                vm.onPayClick()
            }
        }
    }

    /**
     * The dialog was created in bindViews for this view; dismissing it before the view goes
     * prevents it outliving the view and leaking its window.
     */
    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
