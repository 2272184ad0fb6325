package app.pwfind;

import static app.util2.FlowCatch.catchFlow;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.zalrinex.garnevan.ui.sign.pwfind.FindFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import app.repository.coroutines.CheckMemberIdFindPwContinuationKt;
import app.repository.coroutines.MemberRepository;
import pwfind.PwFindViewModel;

/**
 * Reacts to edits of the id text on the find screen. Every edit is first stored in the view
 * model's form. When the form judges the new id checkable, any running check in the view model's
 * job is cancelled. A new member-id check flow is then launched on the main dispatcher.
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
		// The form is updated before any check, so it holds the typed id even when no check
		// starts, including when editable is null.
		viewModel.form.setValue(viewModel.getForm().setId(editable));

		if (editable != null) {
			String id = editable.toString();
			if (id != null) {
				// isCheckableId gates the lookup. An id it rejects leaves checkableId null, and
				// nothing is launched.
				String checkableId = viewModel.getForm().isCheckableId(id) ? id : null;
				if (checkableId != null) {
					//  a new check replaces the running one
					JobKt.cancelChildren(viewModel.job, (java.util.concurrent.CancellationException) null);
					MemberRepository memberRepository = viewModel.getMemberRepository();
					// Throws a NullPointerException if the view model has no repository.
					Objects.requireNonNull(memberRepository);
					Flow idCheckFlow = CheckMemberIdFindPwContinuationKt.checkMemberIdFindPw(memberRepository, checkableId);
					OnEditIdFailureCoroutine onFailure = new OnEditIdFailureCoroutine(idCheckFlow, viewModel, checkableId);
					// The flow is cold. Its body hands the collector and continuation to
					// onFailure, and nothing runs until launchIn starts collection.
					Flow resultFlow = FlowKt.flow((c, k) -> onFailure.invoke((FlowCollector) c, k));
					// Errors from the check are caught and dropped, and the flow runs in a scope
					// bound to the view model's job, on the main thread as the form is a LiveData.
					FlowKt.launchIn(catchFlow(resultFlow, new EditIdErrorCoroutine(null)), CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(viewModel.job)));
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
