package app.pwfind;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.zalrinex.garnevan.ui.sign.pwfind.FindFragment;

import java.util.Objects;

import flow.CallbackFlow;
import flow.CatchingFlow;
import jobs.JobHelper;
import app.repository.coroutines.CheckMemberIdFindPwContinuation;
import repository.MemberRepository;
import scope.ScopeKt;
import app.script.FlowCollectKt;

/**
 * Watches the id field, stores each edit in the form and starts an id check for checkable ids.
 */
public final class IdTextWatcher implements TextWatcher {

	public final FindFragment fragment;

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		FindFragment findFragment = fragment;
		PwFindViewModel viewModel = findFragment.getViewModel();
		// The form is updated for every edit, including ones too short to check.
		viewModel.form.setValue(viewModel.getForm().setId(editable));

		if (editable != null) {
			String id = editable.toString();
			if (id != null) {
				// Only ids the form accepts as checkable start a network check; others leave any
				// running check in place.
				String checkableId = viewModel.getForm().isCheckableId(id) ? id : null;
				if (checkableId != null) {
					//  a new check replaces the running one
					JobHelper.cancel(viewModel.job);
					MemberRepository memberRepository = viewModel.memberRepository;
					Objects.requireNonNull(memberRepository);
					// The check flow is rebuilt per edit for the current id.
					CallbackFlow idCheckFlow = new CallbackFlow<>(new CheckMemberIdFindPwContinuation(checkableId, memberRepository, null));
					CallbackFlow resultFlow = new CallbackFlow<>(new OnEditIdFailureCoroutine(idCheckFlow, null, viewModel, checkableId));
					// Errors from the check are caught and dropped, and the flow runs in a scope
					// bound to the view model's job.
					FlowCollectKt.launchIn(new CatchingFlow(resultFlow, new EditIdErrorCoroutine(null)), ScopeKt.scopeOf(viewModel.job));
				}
			}
		}

	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	public IdTextWatcher(@NonNull FindFragment fragment) {
		this.fragment = fragment;
	}
}
