/*
 * Performs one of several click actions picked by a kind fixed at construction, casting target to
 * the fragment or view that action needs. The two longer branches build cold flows in nested
 * stages (a start action, a success stage and a failure stage), pass them with an error handler to
 * catchFlow and launch them in the view model scope; kind 0 does this for the id-find phone
 * certification request, kind 4 for the password change. The other kinds run a direct auth check,
 * launch a find coroutine, set a member type, navigate, or hide a banner.
 */
package app.sign.handlers;

import static app.util2.FlowCatch.catchFlow;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.View;

import app.join.observers.PhoneAuthViewModel;
import app.pwfind.ChangeFragmentArgs;
import app.pwfind.OnChangeFailureCoroutine;
import app.pwfind.OnChangeSuccessCoroutine;
import app.pwfind.OnFindCoroutine;
import app.pwfind.PwFindChangeCoroutine;
import app.pwfind.PwFindChangeErrorCoroutine;
import app.pwfind.PwFindExceptionHandler;
import pwfind.PwFindViewModel;
import app.repository.coroutines.ChangeMemberPwFetchKt;
import app.repository.coroutines.MemberRepository;
import app.repository.coroutines.PhoneCertFindIdFlow;
import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.member.MemType;
import com.zalrinex.garnevan.model.ui.sign.IdFindState;
import com.zalrinex.garnevan.ui.sign.idfind.FindFragment;
import com.zalrinex.garnevan.ui.sign.idfind.ResultFragment;
import com.zalrinex.garnevan.ui.sign.join.MemTypeFragment;
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment;
import com.zalrinex.garnevan.ui.sign.pwfind.ChangeFragment;
import com.zalrinex.garnevan.ui.splash.intro.IntroFragment;
import com.navercorp.nid.oauth.view.DownloadBanner;

public final class SignClickListener implements View.OnClickListener {
    /**
     * Each value from 0 to 6 selects a case; any other value falls to the default branch.
     */
    public final int kind;

    public final Object target;

    /**
     * target must be of the type the chosen case casts to, otherwise onClick throws
     * ClassCastException.
     */
    public SignClickListener(Object target, int kind) {
        this.kind  = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // kind selects which screen's click action this listener performs
        switch (kind) {
            case 0: {
                FindFragment fragment = (FindFragment) target;

                IdFindViewModel viewModel = fragment.getViewModel();

                Object result;

                try {
                    // requestAuth gets the typed phone; a normal return becomes the
                    // request-in-progress state used to build the flow.
                    result = viewModel.currentState().requestAuth(viewModel.currentForm().getPhoneAuth().getPhone());
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }

                if (!(result instanceof Result.Failure)) {
                    IdFindState.UnAuth.ReqIng reqIng = (IdFindState.UnAuth.ReqIng) result;
                    MemberRepository repository = viewModel.getMemberRepository();
                    String phone = reqIng.getPhone();
                    // The phone is taken from the returned state, not re-read from the form.
                    PhoneCertFindIdFlow certFetch = new PhoneCertFindIdFlow(phone, repository);
                    Flow certFlow = FlowKt.flow((c, k) -> certFetch.invoke((FlowCollector) c, k));
                    ReqAuthStateUpdater startAction = new ReqAuthStateUpdater(viewModel, reqIng);
                    // startAction runs in onStart, so it runs before the certification flow is
                    // collected.
                    Flow startFlow = FlowKt.onStart(certFlow, (c, k) -> startAction.invoke((FlowCollector) c, k));
                    IdReqAuthSuccessLambda successAction = new IdReqAuthSuccessLambda(startFlow, viewModel);
                    // successAction is made once and reused for every collection of successFlow.
                    Flow successFlow = FlowKt.flow((c, k) -> successAction.invoke((FlowCollector) c, k));
                    OnReqAuthFailureCollector failureAction = new OnReqAuthFailureCollector(successFlow);
                    // Collecting failureFlow drives the success, start and certification flows in
                    // that nesting.
                    Flow failureFlow = FlowKt.flow((c, k) -> failureAction.invoke((FlowCollector) c, k));
                    PhoneCertErrorHandler errorHandler = new PhoneCertErrorHandler(viewModel, null);
                    // The chain is cold until launchIn collects it in the view model scope, which
                    // cancels it along with the view model.
                    FlowKt.launchIn(catchFlow(failureFlow, errorHandler), ViewModelKt.getViewModelScope(viewModel));
                }

                // exception held by a failed result, if any
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;

                // Only an exception from requestAuth or a failed cast above leads here; after a
                // normal return this error path is skipped.
                if (error != null) {
                    viewModel.stateFlow.setValue(viewModel.currentState().tryError(error));
                }
                break;
            }

            case 1: {
                ResultFragment fragment = (ResultFragment) target;

                // The nav controller is taken from the grandparent fragment; requireParentFragment
                // throws IllegalStateException if either level has no parent.
                NavHostFragment.findNavController(fragment.requireParentFragment().requireParentFragment()).navigateUp();
                break;
            }

            case 2: {
                MemTypeFragment fragment = (MemTypeFragment) target;

                // Kind 2 submits PROTECTOR as the member type.
                fragment.getViewModel().onSubmitMemType(MemType.PROTECTOR);
                break;
            }

            case 3: {
                PhoneAuthFragment fragment = (PhoneAuthFragment) target;

                PhoneAuthViewModel viewModel = fragment.getPhoneAuthViewModel();

                Object result;

                try {
                    // checkAuth gets the typed auth number and its result replaces authState; an
                    // exception is caught and turned into an error state below.
                    viewModel.authState.setValue(viewModel.currentState().checkAuth(viewModel.currentForm().getAuthNo()));
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }

                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;

                // On failure setValue above never ran, so tryError is applied to the state as it
                // was before the click.
                if (error != null) {
                    viewModel.authState.setValue(viewModel.currentState().tryError(error));
                }
                break;
            }

            case 4: {
                ChangeFragment fragment = (ChangeFragment) target;

                PwFindViewModel viewModel = fragment.getViewModel();
                // The member number comes from the fragment's navigation arguments and the new
                // password from the confirm field of the form.
                int memberNo = fragment.getArgs().memNo;
                MemberRepository repository = viewModel.getMemberRepository();
                String confirmPw = viewModel.getForm().getNewPw().getConfirmPw();
                // Unlike the id-find chain, this fetch is first passed through
                // repository.flowOnServer.
                Flow changeFlow = repository.flowOnServer(FlowKt.flow((c, k) -> ChangeMemberPwFetchKt.changeMemberPwFetch((FlowCollector) c, confirmPw, memberNo, repository, k)));
                PwFindChangeCoroutine startAction = new PwFindChangeCoroutine(viewModel, null);
                // PwFindChangeCoroutine is passed directly as the onStart action, so it runs
                // before the change request is collected.
                Flow startFlow = FlowKt.onStart(changeFlow, startAction);
                OnChangeSuccessCoroutine successAction = new OnChangeSuccessCoroutine(startFlow, viewModel);
                Flow successFlow = FlowKt.flow((c, k) -> successAction.invoke((FlowCollector) c, k));
                OnChangeFailureCoroutine failureAction = new OnChangeFailureCoroutine(successFlow);
                Flow failureFlow = FlowKt.flow((c, k) -> failureAction.invoke((FlowCollector) c, k));
                PwFindChangeErrorCoroutine errorHandler = new PwFindChangeErrorCoroutine(viewModel, null);
                // Nothing is sent until launchIn collects this chain in the view model scope;
                // errorHandler is handed to catchFlow with the chain.
                FlowKt.launchIn(catchFlow(failureFlow, errorHandler), ViewModelKt.getViewModelScope(viewModel));
                break;
            }

            case 5: {
                com.zalrinex.garnevan.ui.sign.pwfind.FindFragment fragment = (com.zalrinex.garnevan.ui.sign.pwfind.FindFragment) target;

                PwFindViewModel viewModel = fragment.getViewModel();
                OnFindCoroutine find = new OnFindCoroutine(viewModel);
                // OnFindCoroutine runs in the view model scope with PwFindExceptionHandler added
                // to the coroutine context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new PwFindExceptionHandler(), CoroutineStart.DEFAULT, (s, k) -> find.invoke(k));
                break;
            }

            case 6: {
                IntroFragment fragment = (IntroFragment) target;

                Bundle bundle = new Bundle();
                // Navigates with an empty argument bundle and no navigation options.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_intro_to_carer, bundle, null);
                break;
            }

            // Every other kind treats target as the download banner and removes it from layout
            // with GONE.
            default: {
                ((DownloadBanner) target).setVisibility(View.GONE);
                break;
            }
        }
    }
}
