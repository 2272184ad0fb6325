package com.zalrinex.garnevan.ui.my.ask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.ViewModelFactories
import com.zalrinex.garnevan.R
import app.base.BaseFragmentWithBinding
import app.ui.viewer.LoadingDialog
import app.ask.AskViewModel
import app.binding.FragmentAskBinding

class AskFragment : BaseFragmentWithBinding<FragmentAskBinding>() {

    val viewModel: AskViewModel by viewModels { ViewModelFactories.create(this, factoryArgs()) }

    private lateinit var loadingDialog: LoadingDialog

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAskBinding =
        FragmentAskBinding.inflate(inflater, parent, false)

    override fun initializeBinding(b: FragmentAskBinding) {
        // The dialog is tied to the view's context and recreated on each view creation.
        loadingDialog = LoadingDialog(b.root.context)

        // 앱바 초기 세팅
        with(b.appbar) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            titleView.setText(R.string.ask_2)
        }

        // Every keystroke forwards the full current text to the view model, so the view model
        // always holds the latest field contents.
        b.form.editEmail.addTextChangedListener { e ->
            viewModel.onEmailChanged(e.toString())
        }
        b.form.editTitle.addTextChangedListener { t ->
            viewModel.onTitleChanged(t.toString())
        }
        b.form.editCont.addTextChangedListener { c ->
            viewModel.onContentChanged(c.toString())
        }

        // 버튼 클릭
        b.btnAsk.setOnClickListener {
            viewModel.sendAsk()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 입력 폼 상태 반영
        viewModel.formLiveData.observe(viewLifecycleOwner, Observer { formState ->
            val f = binding.form

            // Each field is rewritten only when the state's value differs from the field's current
            // hint, so a value that already matches the hint never triggers setText.
            if (formState.nameHint != f.editEmail.hint.toString()) {
                f.editEmail.setText(formState.nameHint)
            }
            if (formState.titleHint != f.editTitle.hint.toString()) {
                f.editTitle.setText(formState.titleHint)
            }
            if (formState.contHint != f.editCont.hint.toString()) {
                f.editCont.setText(formState.contHint)
            }

            binding.btnAsk.isEnabled = formState.isEnabled
        })

        // 이벤트 수집
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect { navi ->
                findNavController().navigate(navi)
            }
        }

        // 로딩 여부
        viewModel.loading.observe(viewLifecycleOwner, Observer { shouldShow ->
            if (shouldShow) loadingDialog.show() else loadingDialog.dismiss()
        })

        // 토스트 메시지 수집
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.message.collect { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The dialog is dismissed before the view is torn down so it does not outlive the view's
     * window; this relies on initializeBinding having created it.
     */
    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
