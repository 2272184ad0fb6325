/*
 * Routes a click to one of several screen actions picked by an integer kind fixed at construction,
 * with target holding the fragment, activity or view that the action works on. Kinds 0 and 5 run a
 * synchronous state step on a view model and turn any thrown exception into an error state; kind 5
 * also builds and launches the password-find auth-request flow. Kinds 2 and 4 launch
 * join-submission coroutines in the view model scope, 1 and 6 go back, 7 and 8 leave the intro for
 * the sign screen, and 9 and any other value close or hide target.
 */
package app.sign.handlers;

import static app.util2.FlowCatch.catchFlow;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util2.IntentFactory;
import app.join.observers.AccountExceptionHandler;
import app.join.observers.SubmitAccountCoroutineKt;
import app.join.observers.SubmitPhoneAuthCoroutineKt;
import join.JoinViewModel;
import app.pwfind.OnReqAuthCoroutine;
import app.pwfind.OnReqAuthErrorCoroutine;
import pwfind.PwFindViewModel;
import app.pwfind.ReqAuthFailureLambda;
import app.pwfind.ReqAuthSuccessLambda;
import app.repository.coroutines.MemberPhoneCertFindPwFlowCoroutineKt;
import app.repository.coroutines.MemberRepository;
import com.zalrinex.garnevan.model.ui.common.member.MemType;
import com.zalrinex.garnevan.model.ui.sign.PwFindState;
import com.zalrinex.garnevan.ui.sign.idfind.FindFragment;
import com.zalrinex.garnevan.ui.sign.idfind.IdFindFragment;
import com.zalrinex.garnevan.ui.sign.join.AccountFragment;
import com.zalrinex.garnevan.ui.sign.join.MemTypeFragment;
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment;
import com.zalrinex.garnevan.ui.sign.pwfind.PwFindFragment;
import com.zalrinex.garnevan.ui.splash.intro.CarerIntroFragment;
import com.zalrinex.garnevan.ui.splash.intro.ProtectorIntroFragment;
import com.navercorp.nid.oauth.activity.NidOAuthWebViewActivity;
import com.navercorp.nid.oauth.view.DownloadBanner;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Each value from 0 to 9 selects a case; any other value falls to the default branch.
     */
    public final int kind;

    public final Object target;

    /**
     * target must be of the type the chosen case casts to, otherwise onClick throws
     * ClassCastException.
     */
    public NavClickListener(Object target, int kind) {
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
                    // checkAuth gets the typed auth number and its result replaces the state; an
                    // exception from any step is caught below rather than escaping the click.
                    viewModel.stateFlow.setValue(viewModel.currentState().checkAuth(viewModel.currentForm().getPhoneAuth().getAuthNo()));
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }

                // exception held by a failed result, if any
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;

                // On failure setValue above never ran, so tryError is applied to the state as it
                // was before the click.
                if (error != null) {
                    viewModel.stateFlow.setValue(viewModel.currentState().tryError(error));
                }
                break;
            }

            case 1: {
                IdFindFragment fragment = (IdFindFragment) target;

                // Hands off to the host activity's back handling, so the result is the same as a
                // system back press.
                fragment.requireActivity().onBackPressed();
                break;
            }

            case 2: {
                AccountFragment fragment = (AccountFragment) target;

                JoinViewModel viewModel = fragment.getJoinViewModel();
                // submitAccount runs in the view model's scope, so it outlives this click but is
                // cancelled with the view model; EmptyCoroutineContext adds no exception handler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, k) -> SubmitAccountCoroutineKt.submitAccount(viewModel, k));
                break;
            }

            case 3: {
                MemTypeFragment fragment = (MemTypeFragment) target;

                // Kind 3 submits CARER as the member type, with no check or coroutine.
                fragment.getViewModel().onSubmitMemType(MemType.CARER);
                break;
            }

            case 4: {
                PhoneAuthFragment fragment = (PhoneAuthFragment) target;

                JoinViewModel viewModel = fragment.getJoinViewModel();
                // Same launch as kind 2, but AccountExceptionHandler is added to the context for
                // submitPhoneAuth.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new AccountExceptionHandler(), CoroutineStart.DEFAULT, (scope, k) -> SubmitPhoneAuthCoroutineKt.submitPhoneAuth(viewModel, k));
                break;
            }

            case 5: {
                com.zalrinex.garnevan.ui.sign.pwfind.FindFragment fragment = (com.zalrinex.garnevan.ui.sign.pwfind.FindFragment) target;

                PwFindViewModel viewModel = fragment.getViewModel();

                Object result;

                try {
                    // requestAuth gets the typed id and phone; a normal return is used below as
                    // the request-in-progress state.
                    result = viewModel.getState().requestAuth(viewModel.getForm().getId(), viewModel.getForm().getPhoneAuth().getPhone());
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }

                if (!(result instanceof Result.Failure)) {
                    PwFindState.UnAuth.ReqIng reqIng = (PwFindState.UnAuth.ReqIng) result;
                    MemberRepository repository = viewModel.getMemberRepository();
                    String id = reqIng.getId();
                    String phone = reqIng.getPhone();
                    // The repository call takes phone before id, the reverse of the order
                    // requestAuth received them.
                    Flow certFlow = MemberPhoneCertFindPwFlowCoroutineKt.phoneCertFindPwFlow(repository, phone, id);
                    OnReqAuthCoroutine startAction = new OnReqAuthCoroutine(viewModel, reqIng);
                    // onStart runs startAction before the certification flow is collected, so it
                    // runs before any value from that flow.
                    Flow startFlow = FlowKt.onStart(certFlow, (c, k) -> { startAction.invoke(); return Unit.INSTANCE; });
                    // A new ReqAuthSuccessLambda is made for each collection, wrapping the start
                    // flow together with the collector it emits to.
                    Flow successFlow = FlowKt.flow((c, k) -> new ReqAuthSuccessLambda(startFlow, viewModel, (FlowCollector) c).invoke(k));
                    // The failure stage wraps the success stage, so collecting failureFlow drives
                    // the success, start and certification flows in that nesting.
                    Flow failureFlow = FlowKt.flow((c, k) -> new ReqAuthFailureLambda(successFlow, (FlowCollector) c).invoke(k));
                    OnReqAuthErrorCoroutine errorHandler = new OnReqAuthErrorCoroutine(viewModel, null);
                    // The flows are cold, so nothing runs until launchIn collects the chain in the
                    // view model scope; errorHandler is handed to catchFlow together with the
                    // chain.
                    FlowKt.launchIn(catchFlow(failureFlow, errorHandler), ViewModelKt.getViewModelScope(viewModel));
                }

                // Only an exception from requestAuth leaves a failure here; after a normal return
                // this error path is skipped.
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;

                if (error != null) {
                    viewModel.state.setValue(viewModel.getState().tryError(error));
                }
                break;
            }

            case 6: {
                PwFindFragment fragment = (PwFindFragment) target;

                fragment.requireActivity().onBackPressed();
                break;
            }

            case 7: {
                CarerIntroFragment fragment = (CarerIntroFragment) target;

                FragmentActivity activity = fragment.requireActivity();
                // signIntent builds the sign-screen intent from the activity; finish afterwards
                // removes the intro activity, so back does not return to it.
                activity.startActivity(IntentFactory.signIntent(activity));
                activity.finish();
                break;
            }

            case 8: {
                ProtectorIntroFragment fragment = (ProtectorIntroFragment) target;

                FragmentActivity activity = fragment.requireActivity();
                // Same as kind 7, for the other intro fragment.
                activity.startActivity(IntentFactory.signIntent(activity));
                activity.finish();
                break;
            }

            // Kind 9 closes the activity held in target.
            case 9: {
                ((NidOAuthWebViewActivity) target).finish();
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
