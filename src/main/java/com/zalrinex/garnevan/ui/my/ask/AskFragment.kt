/*
 * Hosts an inquiry form. Its three text fields each get a watcher built around this fragment, and
 * the send button calls the view model's onAsk. The view model answers through LiveData for form
 * state and loading, and through flows for a completion event and messages. All of these are
 * observed against the view's lifecycle, so nothing is delivered once the view is gone.
 */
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
import app.base.BaseFragment
import app.ask.AskFormObserver
import app.ask.ContentWatcher
import app.ask.EmailWatcher
import app.ask.LoadingObserver
import app.ask.TitleWatcher
import com.zalrinex.garnevan.ui.my.create
import app.ui.viewer.LoadingDialog
import app.ask.AskViewModel
import app.binding.FragmentAskBinding

class AskFragment : BaseFragment<FragmentAskBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first access through the shared factory with intentExtras and scoped to the
     * fragment, so it survives view recreation.
     */
    val viewModel: AskViewModel by viewModels { ViewModelFactories.create(this, intentExtras) }

    lateinit var loadingDialog: LoadingDialog

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAskBinding =
        FragmentAskBinding.inflate(inflater, parent, false)

    override fun onBindingReady(b: FragmentAskBinding) {
        // Built from the root view's context on every new binding, so each view gets its own
        // dialog.
        loadingDialog = LoadingDialog(b.root.context)

        // 앱바 초기 세팅
        with(b.appbar) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            titleView.setText(R.string.ask_2)
        }

        // The watchers are built around the fragment, not the view model, and run on every text
        // change.
        b.layoutAskForm.etEmail.addTextChangedListener(EmailWatcher(this))
        b.layoutAskForm.etTitle.addTextChangedListener(TitleWatcher(this))
        b.layoutAskForm.etContent.addTextChangedListener(ContentWatcher(this))

        // 버튼 클릭
        b.btnAsk.setOnClickListener {
            // The click passes no field values, so onAsk acts on whatever state the view model
            // already holds.
            viewModel.onAsk()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 입력 폼 상태 반영
        viewModel.formObservable.observe(viewLifecycleOwner, AskFormObserver<Any>(this))

        // 이벤트 수집: a sent inquiry closes the screen
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends collection while the view is below STARTED and cancels it
            // with the view's lifecycle; the emitted value is ignored.
            viewModel.eventFlow.collect {
                findNavController().navigateUp()
            }
        }

        // 로딩 여부
        viewModel.stateLiveData.observe(viewLifecycleOwner, LoadingObserver<Any>(this))

        // 메시지 수집
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.messageFlow.collect { message ->
                showMessage(message)
            }
        }
    }

    /**
     * The dialog is dismissed before the view is torn down so it does not outlive the view's
     * window; this relies on onBindingReady having created it.
     */
    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
