/*
 * Routes clicks from many screens through a single onClick. The kind given at construction selects
 * a branch, and target must have the type that branch casts it to, or a ClassCastException
 * follows. Most branches navigate with a NavController or send a back press to the host activity.
 * The ID-find and phone-auth branches instead ask their view model's current state for the next
 * state; on success they build a chain of flows launched in the view model's scope, and a thrown
 * exception becomes an error state.
 */
package app.protector.home;

import static app.util2.FlowCatch.catchFlow;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.garnevan.util.ItemNumberFormatter;
import app.join.observers.PhoneAuthErrorContinuation;
import app.join.observers.PhoneAuthFailureCoroutineKt;
import app.join.observers.PhoneAuthSuccessCoroutineKt;
import app.join.observers.PhoneCertCheckKt;
import app.join.observers.PhoneAuthViewModel;
import app.join.observers.ReqAuthUpdater;
import app.prefs.AppPrefs;
import questdetail.QstDetailFragmentArgs;
import pwfind.PwFindViewModel;
import app.repository.coroutines.FindMemberIdRequestCoroutineKt;
import app.repository.coroutines.MemberRepository;
import app.sign.handlers.FindErrorHandler;
import app.sign.handlers.FindLoadingCoroutine;
import app.sign.handlers.IdFindViewModel;
import app.sign.handlers.OnFindFailureCollector;
import app.sign.handlers.OnFindSuccessCollector;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.search.SearchAreaItem;
import com.zalrinex.garnevan.model.ui.sign.IdFindState;
import com.zalrinex.garnevan.model.ui.sign.PhoneAuthState;
import com.zalrinex.garnevan.ui.protector.home.HomeFragment;
import com.zalrinex.garnevan.ui.protector.quest.QuestFragment;
import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareClazzFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareDateFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareKindFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CarePlaceFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareTimeFragment;
import com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditFragment;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;
import com.zalrinex.garnevan.ui.sign.idfind.FindFragment;
import com.zalrinex.garnevan.ui.sign.idfind.ResultFragment;
import com.zalrinex.garnevan.ui.sign.join.JoinFragment;
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment;
import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment;
import com.zalrinex.garnevan.ui.splash.intro.IntroFragment;
import com.navercorp.nid.oauth.view.DownloadBanner;
import com.navercorp.nid.oauth.view.NidOAuthLoginButton;




import java.util.Objects;



import ui.search.AreaSelectDialog;

// One click listener shared by several screens; the kind picks the action.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value not handled by cases 0 to 18 takes the default
     * branch.
     */
    public final int kind;
    /**
     * The object a branch acts on; its runtime type must match the cast in the branch that kind
     * selects.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0: {
                HomeFragment fragment = (HomeFragment) this.target;
                int initialState = HomeFragment.INITIAL_STATE;
                // checkNotNullParameter throws NullPointerException if the target is null, before
                // any navigation happens.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The empty Bundle carries no arguments, and navigate's third argument, null,
                // means no NavOptions.
                Bundle bundle = new Bundle();
                // The controller is looked up from the fragment that hostFragment() returns, not
                // from the home fragment itself.
                NavHostFragment.findNavController(fragment.hostFragment()).navigate(R.id.action_global_my_notice, bundle, null);
                return;
            }
            case 1: {
                QuestFragment fragment = (QuestFragment) this.target;
                int initialState = QuestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                // This follows the same pattern as case 0, using getHostFragment() and the global
                // request action.
                NavHostFragment.findNavController(fragment.getHostFragment()).navigate(R.id.action_global_protector_request, bundle, null);
                return;
            }
            case 2: {
                QstDetailFragment fragment = (QstDetailFragment) this.target;
                int initialState = QstDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The care number from the fragment's arguments is forwarded under the key careNo,
                // so the destination receives the same care.
                int careNo = fragment.getArgs().careNo;
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("careNo", careNo);
                navController.navigate(R.id.action_qst_detail_to_est_in, bundle, null);
                return;
            }
            // Cases 3 to 7 each move one step forward from their own fragment: class to kind, kind
            // to date, date to time, time to place, and place to patient.
            case 3: {
                CareClazzFragment fragment = (CareClazzFragment) this.target;
                int initialState = CareClazzFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_clazz_to_kind, bundle, null);
                return;
            }
            case 4: {
                CareDateFragment fragment = (CareDateFragment) this.target;
                int initialState = CareDateFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_date_to_time, bundle, null);
                return;
            }
            case 5: {
                CareKindFragment fragment = (CareKindFragment) this.target;
                int initialState = CareKindFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_kind_to_date, bundle, null);
                return;
            }
            case 6: {
                CarePlaceFragment fragment = (CarePlaceFragment) this.target;
                int initialState = CarePlaceFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_place_to_patient, bundle, null);
                return;
            }
            case 7: {
                CareTimeFragment fragment = (CareTimeFragment) this.target;
                int initialState = CareTimeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_time_to_place, bundle, null);
                return;
            }
            case 8: {
                Fragment fragment = (ReviewAddEditFragment) this.target;
                int initialState = ReviewAddEditFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 8, 9 and 13 close the screen by sending a back press to the activity;
                // requireActivity throws if the fragment is detached.
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 9: {
                Fragment fragment = (IxteVexFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            }
            // Saves the selected area to preferences, reports back, and closes the dialog.
            case 10: {
                AreaSelectDialog areaDialog = (AreaSelectDialog) this.target;
                AreaSelectDialog.Companion companion = AreaSelectDialog.Companion;
                Intrinsics.checkNotNullParameter(areaDialog, "this$0");
                Context context = areaDialog.requireContext();
                AppPrefs appPrefs = AppPrefs.instance;
                // Creates the shared AppPrefs instance on first use and stores it so later calls
                // reuse it.
                if (appPrefs == null) {
                    appPrefs = new AppPrefs(context);
                    AppPrefs.instance = appPrefs;
                }
                SearchAreaItem item = areaDialog.selectItem;
                // selectItem must be set before the confirm click; if it is null, this throws
                // UninitializedPropertyAccessException and nothing is saved.
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectItem");
                    throw null;
                }
                String siDoCd = item.getSiDoCd();
                SharedPreferences siPrefs = appPrefs.prefs;
                Intrinsics.checkNotNullExpressionValue(siPrefs, "prefs");
                // Each code is written through its own editor and committed with apply, which
                // updates memory at once and writes to disk in the background.
                SharedPreferences.Editor editor = siPrefs.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                editor.putString("garnevan.prefs.searchSi", siDoCd);
                editor.apply();
                // selectItem is read and checked again before the second code is written.
                SearchAreaItem selected = areaDialog.selectItem;
                if (selected == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectItem");
                    throw null;
                }
                String siGunGuCd = selected.getSiGunGuCd();
                SharedPreferences guPrefs = appPrefs.prefs;
                Intrinsics.checkNotNullExpressionValue(guPrefs, "prefs");
                SharedPreferences.Editor guEditor = guPrefs.edit();
                Intrinsics.checkNotNullExpressionValue(guEditor, "editor");
                guEditor.putString("garnevan.prefs.searchGu", siGunGuCd);
                guEditor.apply();
                // The result is sent before the dialog is dismissed; getDialog can return null, so
                // dismiss is guarded.
                areaDialog.sendResult(0);
                Dialog dialog = areaDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 11: {
                FindFragment fragment = (FindFragment) this.target;
                int initialState = FindFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Requires the fragment's view model; a null one throws NullPointerException
                // before any state is read.
                IdFindViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Object result;
                try {
                    // find() either returns the loading state that carries the member number or
                    // throws. The throw is caught and wrapped as a Result failure, so both paths
                    // end in the same error check below.
                    result = viewModel.currentState().find();
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (!(result instanceof Result.Failure)) {
                    // The cast assumes find() returns IdFindState.Auth.Loading on success; any
                    // other state type throws ClassCastException, which this branch does not
                    // catch.
                    IdFindState.Auth.Loading loading = (IdFindState.Auth.Loading) result;
                    MemberRepository repository = viewModel.getMemberRepository();
                    int memNo = loading.getMemNo();
                    Objects.requireNonNull(repository);
                    // The flows are built inside out. First the repository request, then onStart
                    // with FindLoadingCoroutine so the loading step runs before the request emits.
                    // Next the success and failure collectors, each wrapping the previous flow,
                    // and last catchFlow with FindErrorHandler. Nothing runs until launchIn starts
                    // collection in the view model scope, which ends with the view model.
                    Flow requestFlow = FlowKt.flow((c, k) -> FindMemberIdRequestCoroutineKt.findMemberIdRequestCoroutine((kotlinx.coroutines.flow.FlowCollector) c, memNo, repository, k));
                    FindLoadingCoroutine onLoading = new FindLoadingCoroutine(viewModel, loading, null);
                    Flow loadingFlow = FlowKt.onStart(requestFlow, onLoading);
                    OnFindSuccessCollector onSuccess = new OnFindSuccessCollector(loadingFlow, viewModel);
                    Flow successFlow = FlowKt.flow((c, k) -> onSuccess.invoke((kotlinx.coroutines.flow.FlowCollector) c, k));
                    OnFindFailureCollector onFailure = new OnFindFailureCollector(successFlow);
                    Flow failureFlow = FlowKt.flow((c, k) -> onFailure.invoke((kotlinx.coroutines.flow.FlowCollector) c, k));
                    FindErrorHandler onError = new FindErrorHandler(viewModel, null);
                    FlowKt.launchIn(catchFlow(failureFlow, onError), ViewModelKt.getViewModelScope(viewModel));
                }
                // Only a failure yields an error. For example, if find() throws, no flow is
                // launched and stateFlow receives currentState().tryError with that exception.
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    viewModel.stateFlow.setValue(viewModel.currentState().tryError(error));
                }
                return;
            }
            case 12: {
                Fragment fragment = (ResultFragment) this.target;
                int initialState = ResultFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                // Navigation starts from the fragment two levels up; requireParentFragment throws
                // IllegalStateException if either parent is absent.
                NavHostFragment.findNavController(fragment.requireParentFragment().requireParentFragment()).navigate(R.id.action_id_find_to_pw_find, bundle, null);
                return;
            }
            case 13: {
                Fragment fragment = (JoinFragment) this.target;
                int initialState = JoinFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 14: {
                PhoneAuthFragment fragment = (PhoneAuthFragment) this.target;
                int initialState = PhoneAuthFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PhoneAuthViewModel viewModel = fragment.getPhoneAuthViewModel();
                Objects.requireNonNull(viewModel);
                Object result;
                try {
                    // requestAuth takes the phone number from the current form and returns the
                    // requesting state, or throws, and the throw becomes a failure result.
                    result = viewModel.currentState().requestAuth(viewModel.currentForm().getPhone());
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (!(result instanceof Result.Failure)) {
                    PhoneAuthState.ReqIng ing = (PhoneAuthState.ReqIng) result;
                    MemberRepository repository = viewModel.getMemberRepository();
                    String phone = ing.getPhone();
                    Objects.requireNonNull(repository);
                    // phone must be non-null; checkNotNullParameter throws otherwise, and this
                    // check is outside the try above.
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    Flow requestFlow = FlowKt.flow((c, k) -> PhoneCertCheckKt.phoneCertCheck(repository, phone, c, k));
                    // The onStart action runs ReqAuthUpdater.update() with the requesting state
                    // before the check in requestFlow emits.
                    Flow requestingFlow = FlowKt.onStart(requestFlow, (c, k) -> { new ReqAuthUpdater(viewModel, ing).update(); return Unit.INSTANCE; });
                    Flow successFlow = FlowKt.flow((c, k) -> PhoneAuthSuccessCoroutineKt.collectPhoneAuthSuccess(requestingFlow, c, viewModel, k));
                    Flow failureFlow = FlowKt.flow((c, k) -> PhoneAuthFailureCoroutineKt.collectPhoneAuthFailure(successFlow, c, k));
                    PhoneAuthErrorContinuation onError = new PhoneAuthErrorContinuation(viewModel, null);
                    // As in case 11, the success and failure collectors wrap the request flow,
                    // errors reach PhoneAuthErrorContinuation through catchFlow, and collection
                    // begins only at launchIn.
                    FlowKt.launchIn(catchFlow(failureFlow, onError), ViewModelKt.getViewModelScope(viewModel));
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    // A failed requestAuth sets authState to the current state's error state, and
                    // no flow is launched.
                    viewModel.authState.setValue(viewModel.currentState().tryError(error));
                }
                return;
            }
            case 15: {
                ProtectorProfileFragment fragment = (ProtectorProfileFragment) this.target;
                int initialState = ProtectorProfileFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getString throws for a detached fragment; the text and the value in
                // privacyDetailUrl are both passed to openWebPage.
                String text = fragment.getString(R.string.pp);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.pp)");
                fragment.openWebPage(text, ItemNumberFormatter.privacyDetailUrl);
                return;
            }
            case 16: {
                // This FindFragment shares its simple name with the one in case 11, so the fully
                // qualified name is needed.
                com.zalrinex.garnevan.ui.sign.pwfind.FindFragment fragment = (com.zalrinex.garnevan.ui.sign.pwfind.FindFragment) this.target;
                int initialState = com.zalrinex.garnevan.ui.sign.pwfind.FindFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PwFindViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Object result;
                try {
                    // Unlike cases 11 and 14, the state returned by checkAuth for the form's auth
                    // number is stored right away, and no flow is launched.
                    viewModel.state.setValue(viewModel.getState().checkAuth(viewModel.getForm().getPhoneAuth().getAuthNo()));
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // Only a failure reaches tryError; on success result is Unit and the state set
                // above stands.
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    viewModel.state.setValue(viewModel.getState().tryError(error));
                }
                return;
            }
            case 17: {
                IntroFragment fragment = (IntroFragment) this.target;
                int initialState = IntroFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_intro_to_protector, bundle, null);
                return;
            }
            // Hides the DownloadBanner target with GONE, so it also stops taking layout space.
            case 18:
                ((DownloadBanner) this.target).setVisibility(View.GONE);
                return;
            // Every other kind, including negative ones, forwards the click to the
            // NidOAuthLoginButton target by calling its performClick.
            default:
                ((NidOAuthLoginButton) this.target).performClick();
                return;
        }
    }
}
