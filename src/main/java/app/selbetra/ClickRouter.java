/*
 * Routes view clicks for many screens and dialogs through one listener. The constructor stores a
 * case number and the object it acts on, and onClick switches on that number, casts the stored
 * object to the matching fragment or dialog type, then runs that screen's action. Most cases go
 * back, navigate, or cancel or dismiss a dialog. Cases 1, 6, 22 and 23 ask the view model's
 * current state to advance. When that succeeds they build a chain of Kotlin flows that calls a
 * repository and launch it in the view model's scope, and a thrown exception becomes an error
 * state instead.
 */
package app.selbetra;

import static app.util2.FlowCatch.catchFlow;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.carer.estimate.EstWriteState;
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraAddEditState;
import com.zalrinex.garnevan.model.ui.common.form.SelbeTraForm;
import com.zalrinex.garnevan.model.ui.common.form.EstimateForm;
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.my.phone.PhoneChangeState;
import com.zalrinex.garnevan.model.ui.my.profile.ProfileEditState;
import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment;
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment;
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment;
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;
import com.zalrinex.garnevan.ui.carer.caring.completed.RalnoLiaFragment;
import com.zalrinex.garnevan.ui.carer.estimate.out.EstOutFragment;
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment;
import com.zalrinex.garnevan.ui.carer.home.HomeFragment;
import com.zalrinex.garnevan.ui.common.area.AreaSearchFragment;
import com.zalrinex.garnevan.ui.common.webview.WebViewFragment;
import com.zalrinex.garnevan.ui.my.MyCarerFragment;
import com.zalrinex.garnevan.ui.my.TalveZaFragment;
import com.zalrinex.garnevan.ui.my.ask.AskFragment;
import com.zalrinex.garnevan.ui.my.block.BlockFragment;
import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment;
import com.zalrinex.garnevan.ui.my.paid.detail.PaidDetailFragment;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;
import com.zalrinex.garnevan.ui.my.profile.protector.ProfileEditFragment;
import com.zalrinex.garnevan.ui.my.signout.SignOutFragment;
import com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailFragment;
import com.zalrinex.garnevan.ui.protector.estimate.in.EstInFragment;

import estimate.write.OnSendSuccessCollector;
import estimate.write.EstWriteAddStep;
import estimate.write.EstWriteEditErrorStep;
import estimate.write.EstWriteOnSendSuccess;
import estimate.write.EstWriteEditStep;
import estimate.write.EstWriteErrorStep;
import estimate.write.EstWriteViewModel;
import estimate.write.OnSendFailureCollector;
import estimate.write.SecondSendFailureCollector;



import app.estimate.detail.EstDetailViewModel;
import app.estimate.detail.OnCheckPayContinuation;
import app.estimate.detail.OnCheckPayErrorContinuation;

import java.util.List;
import java.util.Objects;

import app.repository.coroutines.CareRepositoryImpl;
import app.repository.coroutines.EstimateRepository;
import app.repository.coroutines.EstimateWriteFlow;
import app.repository.coroutines.MdPayCheckFlow;
import app.repository.coroutines.MedicEstimateModContinuation2;
import app.repository.coroutines.MemberRepository;
import app.repository.coroutines.ModSelbeTraFlow;
import app.repository.coroutines.ModGdMemberPrCoroutineKt;
import app.repository.coroutines.PhoneCertChangeSuspendKt;
import app.repository.coroutines.RegSelbeTraFiles;
import app.repository.coroutines.RegSelbeTraTransformKt;




import app.selbetra.addedit.SelbeTraAddEditViewModel;
import app.selbetra.addedit.SaveSelbeTraErrorLambda;
import app.selbetra.addedit.SaveSelbeTraLambda;
import app.selbetra.addedit.SaveErrorCoroutine;
import app.selbetra.addedit.SaveFailureContinuation;
import app.selbetra.addedit.SaveFailureRetryContinuation;
import app.selbetra.addedit.SaveNoteLambda;
import app.selbetra.addedit.SaveStateCoroutine;
import app.selbetra.addedit.SaveSuccessContinuation;


/**
 * Shared click listener for several screens; caseIndex selects the handler and target is the screen or dialog it acts on.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 28 select the cases listed in onClick. Any other value, including a negative
     * one, runs the default branch, which expects an EstInFragment.
     */
    public final int caseIndex;
    /**
     * Must be an instance of the type that the chosen case casts to. A mismatch is not detected at
     * construction but throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * The arguments come in the reverse of the field order: the target object first, then the case
     * number. Neither is checked here.
     */
    public ClickRouter(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        // Defaults for the dialog cases: z stays true for case 13, so a ChoiceDialog with no
        // arguments bundle still dismisses, and z2 stays false for case 11, so an OptionDialog
        // with no arguments never cancels.
        boolean z = true;
        boolean z2 = false;
        switch (i) {
            case 0:
                SelbeTraFragment selbeTraFragment = (SelbeTraFragment) this.target;
                int i2 = SelbeTraFragment.ZERO_VALUE;
                // A null target passes the cast but fails here with a NullPointerException, before
                // any screen action runs.
                Intrinsics.checkNotNullParameter(selbeTraFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // a click on a detached screen fails instead of being ignored.
                selbeTraFragment.requireActivity().onBackPressed();
                return;
            case 1:
                SelbeTraAddEditFragment selbeTraAddEditFragment = (SelbeTraAddEditFragment) this.target;
                int i3 = SelbeTraAddEditFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(selbeTraAddEditFragment, "this$0");
                SelbeTraAddEditViewModel viewModel = selbeTraAddEditFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Object saveResult;
                // An exception thrown by save() is wrapped as a Result failure instead of leaving
                // onClick, and the error branch below turns it into an error state.
                try {
                    saveResult = viewModel.currentState().save();
                } catch (Throwable th) {
                    saveResult = ResultKt.createFailure(th);
                }
                // Only a successful save() reaches the repository. An Add state registers a new
                // note under its careNo. An Edit state modifies an existing note by selbeTraNo.
                // Any other state is stored as-is.
                if (!(saveResult instanceof Result.Failure)) {
                    // On success, save() returned the next state, which decides which repository
                    // call, if any, follows.
                    SelbeTraAddEditState currentState = (SelbeTraAddEditState) saveResult;
                    if (currentState instanceof SelbeTraAddEditState.Add) {
                        // The repository and member key are read from the view model, and the form
                        // is captured once, when the click happens. Later edits to the form do not
                        // change this request.
                        CareRepositoryImpl careRepository = viewModel.careRepository;
                        MemKey memKey = viewModel.memKey;
                        int careNo = ((SelbeTraAddEditState.Add) currentState).getCareNo();
                        SelbeTraForm form = viewModel.currentForm();
                        Objects.requireNonNull(careRepository);
                        Intrinsics.checkNotNullParameter(memKey, "memKey");
                        List<Pair<String, Integer>> photoList = form.getPhotoList();
                        // Any photos in the form are uploaded first through RegSelbeTraFiles, and
                        // the note registration runs on that result. An empty photo list still
                        // goes through the same chain.
                        Flow regSelbeTraTransform = RegSelbeTraTransformKt.regSelbeTra(careRepository, memKey, careNo, form, FlowKt.flow((c, k) -> new RegSelbeTraFiles(photoList, careRepository).invoke((FlowCollector) c, k)));
                        // Attached with onStart, so this step runs before the upload and
                        // registration flow starts producing values.
                        SaveStateCoroutine saveStateCoroutine = new SaveStateCoroutine(viewModel, currentState, null);
                        // The registration flow is wrapped in two further steps, first
                        // SaveSuccessContinuation and then SaveFailureContinuation. The outer
                        // catchFlow is given SaveErrorCoroutine to handle exceptions raised inside
                        // that chain.
                        Flow b = catchFlow(FlowKt.flow((c, k) -> new SaveFailureContinuation(FlowKt.flow((c2, k2) -> new SaveSuccessContinuation(FlowKt.onStart(regSelbeTraTransform, saveStateCoroutine), viewModel).invoke((FlowCollector) c2, k2))).invoke((FlowCollector) c, k)), new SaveErrorCoroutine(viewModel, null));
                        // launchIn starts collection asynchronously in viewModelScope, so onClick
                        // returns at once and the work is cancelled when the view model is
                        // cleared. Each click launches a separate collection.
                        FlowKt.launchIn(b, ViewModelKt.getViewModelScope(viewModel));
                    } else if (currentState instanceof SelbeTraAddEditState.Edit) {
                        CareRepositoryImpl careRepository = viewModel.careRepository;
                        MemKey memKey = viewModel.memKey;
                        // Edit targets an existing note through selbeTraNo from the state, where
                        // Add used the careNo.
                        int selbeTraNo = ((SelbeTraAddEditState.Edit) currentState).getSelbeTraNo();
                        SelbeTraForm form = viewModel.currentForm();
                        Objects.requireNonNull(careRepository);
                        Intrinsics.checkNotNullParameter(memKey, "memKey");
                        List<Pair<String, Integer>> photoList = form.getPhotoList();
                        // The same photo-upload flow as the Add branch is handed to
                        // ModSelbeTraFlow, which applies the modification to the note.
                        ModSelbeTraFlow modSelbeTraFlow = new ModSelbeTraFlow(FlowKt.flow((c, k) -> new RegSelbeTraFiles(photoList, careRepository).invoke((FlowCollector) c, k)), memKey, selbeTraNo, form, careRepository);
                        SaveSelbeTraLambda saveSelbeTraLambda = new SaveSelbeTraLambda(viewModel, currentState, null);
                        // Same layering as the Add branch, with the Edit steps: SaveSelbeTraLambda
                        // on start, then SaveNoteLambda, then SaveFailureRetryContinuation, with
                        // SaveSelbeTraErrorLambda as the catch handler.
                        Flow bVar2 = catchFlow(FlowKt.flow((c, k) -> new SaveFailureRetryContinuation(FlowKt.flow((c2, k2) -> new SaveNoteLambda(FlowKt.onStart(FlowKt.flow((c3, k3) -> modSelbeTraFlow.invoke((FlowCollector) c3, k3)), saveSelbeTraLambda), viewModel).invoke((FlowCollector) c2, k2))).invoke((FlowCollector) c, k)), new SaveSelbeTraErrorLambda(viewModel, null));
                        FlowKt.launchIn(bVar2, ViewModelKt.getViewModelScope(viewModel));
                    } else {
                        // A state that is neither Add nor Edit is written directly, and no
                        // repository request is made.
                        viewModel.state.setValue(currentState);
                    }
                }
                // The exception is null when save() succeeded, so the error branch runs only for a
                // thrown save().
                Throwable saveError = (saveResult instanceof Result.Failure ? ((Result.Failure) saveResult).exception : null);
                if (saveError != null) {
                    // tryError maps the failure onto the current state, and the result replaces
                    // the state value.
                    viewModel.state.setValue(viewModel.currentState().tryError(saveError));
                }
                return;
            case 2:
                SelbeTraDetailFragment selbeTraDetailFragment = (SelbeTraDetailFragment) this.target;
                int i4 = SelbeTraDetailFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(selbeTraDetailFragment, "this$0");
                selbeTraDetailFragment.requireActivity().onBackPressed();
                return;
            case 3:
                CarIngFragment carIngFragment = (CarIngFragment) this.target;
                int i5 = CarIngFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(carIngFragment, "this$0");
                carIngFragment.requireActivity().onBackPressed();
                return;
            case 4:
                RalnoLiaFragment ralnoLiaFragment = (RalnoLiaFragment) this.target;
                int i6 = RalnoLiaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(ralnoLiaFragment, "this$0");
                // The care number comes from this screen's navigation arguments and is forwarded
                // under the "careNo" key that the care-note destination reads.
                int careNo = ralnoLiaFragment.getArgs().getCareNo();
                NavController navController = NavHostFragment.findNavController(ralnoLiaFragment);
                Bundle bundle = new Bundle();
                bundle.putInt("careNo", careNo);
                // Null navigation options mean the action's default animations and back-stack
                // behaviour apply.
                navController.navigate(R.id.action_care_completed_to_care_note, bundle, null);
                return;
            case 5:
                EstOutFragment estOutFragment = (EstOutFragment) this.target;
                int i7 = EstOutFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(estOutFragment, "this$0");
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing, unlike the cases that use requireActivity.
                ComponentActivity activity = estOutFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 6:
                EstWriteFragment estWriteFragment = (EstWriteFragment) this.target;
                int i8 = EstWriteFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(estWriteFragment, "this$0");
                EstWriteViewModel viewModel2 = estWriteFragment.getViewModel();
                Objects.requireNonNull(viewModel2);
                Object estSaveResult;
                try {
                    estSaveResult = viewModel2.currentState().save();
                } catch (Throwable th) {
                    estSaveResult = ResultKt.createFailure(th);
                }
                if (!(estSaveResult instanceof Result.Failure)) {
                    EstWriteState currentState2 = (EstWriteState) estSaveResult;
                    // formData must hold a value at click time. Intrinsics.checkNotNull throws a
                    // NullPointerException if it is empty, and that exception is not caught by the
                    // save handling.
                    Object formValue = viewModel2.formData.getValue();
                    Intrinsics.checkNotNull(formValue);
                    Integer cost = ((EstimateForm) formValue).getCost();
                    // A missing cost is sent as 0. For example, a null cost gives 0, and a cost of
                    // 15000 is sent as 15000.
                    int i9 = 0;
                    if (cost != null) {
                        i9 = cost.intValue();
                    }
                    if (currentState2 instanceof EstWriteState.Add) {
                        EstimateRepository repository = viewModel2.estimateRepository;
                        MemKey memKey = viewModel2.memKey;
                        // Add sends the view model's memberIndex with the cost, while Edit below
                        // sends the estNo held by its state.
                        int memberIndex = viewModel2.memberIndex;
                        Objects.requireNonNull(repository);
                        Intrinsics.checkNotNullParameter(memKey, "memKey");
                        EstimateWriteFlow estimateWriteFlow = new EstimateWriteFlow(memKey, memberIndex, i9, repository);
                        EstWriteAddStep estWriteAddStep = new EstWriteAddStep(viewModel2, currentState2, null);
                        // The write flow runs EstWriteAddStep on start and is then wrapped by
                        // OnSendSuccessCollector and OnSendFailureCollector, with
                        // EstWriteErrorStep handling exceptions. The chain is launched in the view
                        // model scope.
                        Flow bVar4 = catchFlow(FlowKt.flow(new OnSendFailureCollector(FlowKt.flow(new OnSendSuccessCollector(FlowKt.onStart(FlowKt.flow((c, k) -> estimateWriteFlow.invoke(c, k)), estWriteAddStep), viewModel2)))), new EstWriteErrorStep(viewModel2, null));
                        FlowKt.launchIn(bVar4, ViewModelKt.getViewModelScope(viewModel2));
                    } else if (currentState2 instanceof EstWriteState.Edit) {
                        EstimateRepository repository = viewModel2.estimateRepository;
                        MemKey memKey = viewModel2.memKey;
                        int estNo = ((EstWriteState.Edit) currentState2).getEstNo();
                        Objects.requireNonNull(repository);
                        Intrinsics.checkNotNullParameter(memKey, "memKey");
                        MedicEstimateModContinuation2 medicEstimateModContinuation2 = new MedicEstimateModContinuation2(memKey, estNo, i9, repository);
                        EstWriteEditStep estWriteEditStep = new EstWriteEditStep(viewModel2, currentState2, null);
                        // Mirrors the Add chain for modification: EstWriteEditStep on start, then
                        // EstWriteOnSendSuccess and SecondSendFailureCollector, with
                        // EstWriteEditErrorStep as the catch handler.
                        Flow bVar3 = catchFlow(FlowKt.flow(new SecondSendFailureCollector(FlowKt.flow(new EstWriteOnSendSuccess((Flow) FlowKt.onStart(FlowKt.flow(medicEstimateModContinuation2), estWriteEditStep), viewModel2)))), new EstWriteEditErrorStep(viewModel2, null));
                        FlowKt.launchIn(bVar3, ViewModelKt.getViewModelScope(viewModel2));
                    } else {
                        // Any other state is stored unchanged, with no request sent.
                        viewModel2.state.setValue(currentState2);
                    }
                }
                Throwable estSaveError = (estSaveResult instanceof Result.Failure ? ((Result.Failure) estSaveResult).exception : null);
                if (estSaveError != null) {
                    // A failed save() is turned into an error state through tryError on the
                    // current state.
                    viewModel2.state.setValue(viewModel2.currentState().tryError(estSaveError));
                }
                return;
            case 7:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int i10 = HomeFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Bundle bundle2 = new Bundle();
                // The controller is looked up from the fragment returned by
                // getActivityFragmentManager() rather than from this fragment. The notice action
                // therefore has to exist in that fragment's navigation graph. The bundle is empty.
                NavHostFragment.findNavController(homeFragment.getActivityFragmentManager()).navigate(R.id.action_global_my_notice, bundle2, null);
                return;
            case 8:
                app.areasearch.ActionDialogHolder actionDialogHolder = (app.areasearch.ActionDialogHolder) this.target;
                int i11 = app.areasearch.ActionDialogHolder.ActionDialogConstants.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(actionDialogHolder, "this$0");
                // All behaviour comes from the callback stored in clickAction, so this case only
                // forwards the click.
                actionDialogHolder.clickAction.invoke();
                return;
            case 9:
                AreaSearchFragment areaSearchFragment = (AreaSearchFragment) this.target;
                int i12 = AreaSearchFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(areaSearchFragment, "this$0");
                areaSearchFragment.requireActivity().onBackPressed();
                return;
            case 10:
                app.ui.viewer.ConfirmDialog confirmDialog = (app.ui.viewer.ConfirmDialog) this.target;
                int i13 = app.ui.viewer.ConfirmDialog.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // A non-cancelable dialog ignores the click. Otherwise Dialog.cancel() runs any
                // cancel listener and then dismisses.
                if (confirmDialog.isCancelable()) {
                    Dialog dialog = confirmDialog.getDialog();
                    if (dialog != null) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                app.ui.viewer.OptionDialog optionDialog = (app.ui.viewer.OptionDialog) this.target;
                app.ui.viewer.OptionDialog.OptionDialogCompanion optionDialogCompanion = app.ui.viewer.OptionDialog.OptionDialogCompanion;
                Intrinsics.checkNotNullParameter(optionDialog, "this$0");
                // Cancelling needs both conditions: the dialog is cancelable and the
                // "cancelOutside" argument is true. Missing arguments, or a bundle without that
                // key, leave the flag false.
                if (optionDialog.isCancelable()) {
                    BaseBundle arguments = optionDialog.getArguments();
                    if (arguments != null) {
                        z2 = arguments.getBoolean("cancelOutside");
                    }
                    if (z2) {
                        Dialog dialog2 = optionDialog.getDialog();
                        if (dialog2 != null) {
                            dialog2.cancel();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                app.ui.viewer.InfoDialog infoDialog = (app.ui.viewer.InfoDialog) this.target;
                app.ui.viewer.InfoDialog.InfoDialogCompanion infoDialogCompanion = app.ui.viewer.InfoDialog.InfoDialogCompanion;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                infoDialog.dismiss();
                return;
            case 13:
                app.ui.viewer.ChoiceDialog choiceDialog = (app.ui.viewer.ChoiceDialog) this.target;
                app.ui.viewer.ChoiceDialog.PopupDialogCompanion popupDialogCompanion = app.ui.viewer.ChoiceDialog.PopupDialogCompanion;
                Intrinsics.checkNotNullParameter(choiceDialog, "this$0");
                // The negative result is reported before any dismissal, so a listener receives it
                // even when the dialog stays open.
                choiceDialog.notifyResult("RESULT_NEGATIVE");
                BaseBundle arguments2 = choiceDialog.getArguments();
                if (arguments2 != null) {
                    // Inside a bundle, a missing "negativeDismiss" key reads as false and keeps
                    // the dialog open. A null bundle keeps the default of true and dismisses it.
                    z = arguments2.getBoolean("negativeDismiss");
                }
                if (z) {
                    choiceDialog.dismiss();
                    return;
                }
                return;
            case 14:
                app.ui.viewer.ProgressDialog progressDialog = (app.ui.viewer.ProgressDialog) this.target;
                app.ui.viewer.ProgressDialog.ProgressDialogCompanion progressDialogCompanion = app.ui.viewer.ProgressDialog.ProgressDialogCompanion;
                Intrinsics.checkNotNullParameter(progressDialog, "this$0");
                // Only the underlying Dialog is dismissed, and only if the fragment has already
                // created one. Otherwise the click is ignored.
                Dialog dialog3 = progressDialog.getDialog();
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
            case 15:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                int i14 = WebViewFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                // Same null-activity guard as case 5, so a detached web view ignores the click.
                ComponentActivity activity2 = webViewFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            case 16:
                MyCarerFragment myCarerFragment = (MyCarerFragment) this.target;
                int i15 = MyCarerFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(myCarerFragment, "this$0");
                Bundle bundle3 = new Bundle();
                // Cases 16 and 17 both open the profile action but find the controller from
                // different fragments: getHostActivity() here, grandParentFragment() in case 17.
                NavHostFragment.findNavController(myCarerFragment.getHostActivity()).navigate(R.id.action_global_my_profile, bundle3, null);
                return;
            case 17:
                TalveZaFragment talveZaFragment = (TalveZaFragment) this.target;
                int i16 = TalveZaFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(talveZaFragment, "this$0");
                Bundle bundle4 = new Bundle();
                NavHostFragment.findNavController(talveZaFragment.grandParentFragment()).navigate(R.id.action_global_my_profile, bundle4, null);
                return;
            case 18:
                AskFragment askFragment = (AskFragment) this.target;
                int i17 = AskFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(askFragment, "this$0");
                askFragment.requireActivity().onBackPressed();
                return;
            case 19:
                BlockFragment blockFragment = (BlockFragment) this.target;
                int i18 = BlockFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(blockFragment, "this$0");
                blockFragment.requireActivity().onBackPressed();
                return;
            case 20:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                int i19 = HistoryFragment.defaultArg;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                historyFragment.requireActivity().onBackPressed();
                return;
            case 21:
                PaidDetailFragment paidDetailFragment = (PaidDetailFragment) this.target;
                int i20 = PaidDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(paidDetailFragment, "this$0");
                paidDetailFragment.requireActivity().onBackPressed();
                return;
            case 22:
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) this.target;
                int i21 = PhoneChangeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(phoneChangeFragment, "this$0");
                app.phone.change.PhoneChangeViewModel viewModel3 = phoneChangeFragment.getViewModel();
                Objects.requireNonNull(viewModel3);
                Object requestResult;
                try {
                    // The phone number is read from the authentication form when the click happens
                    // and passed to the state's request().
                    requestResult = viewModel3.getState().request(viewModel3.getAuthForm().getPhone());
                } catch (Throwable th) {
                    requestResult = ResultKt.createFailure(th);
                }
                if (!(requestResult instanceof Result.Failure)) {
                    // A successful request() must return a ReqIng state. The cast is outside the
                    // try, so any other type throws ClassCastException from onClick.
                    PhoneChangeState.ReqIng ing = (PhoneChangeState.ReqIng) requestResult;
                    MemberRepository memberRepository = viewModel3.memberRepository;
                    MemKey memKey = viewModel3.memKey;
                    String phone = ing.getPhone();
                    Objects.requireNonNull(memberRepository);
                    Intrinsics.checkNotNullParameter(memKey, "memKey");
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    // Captures the member key, phone and repository so that each collection of the
                    // flow below calls phoneCertChangeSuspend with the same values.
                    kotlin.jvm.functions.Function2 phoneCertChangeSuspend = (c, k) -> PhoneCertChangeSuspendKt.phoneCertChangeSuspend((FlowCollector) c, memKey, phone, memberRepository, (kotlin.coroutines.Continuation) k);
                    // Added with onStart, so this step runs before the certification call begins.
                    app.phone.change.ReqAuthStateContinuation reqAuthStateContinuation = new app.phone.change.ReqAuthStateContinuation(viewModel3, ing, null);
                    // The certification flow is wrapped by PhoneCertResultStep and
                    // PhoneCertCatchStep, with PhoneCertErrorHandler as the catch handler, and
                    // launched in the view model scope.
                    FlowKt.launchIn(catchFlow(FlowKt.flow(new app.phone.change.PhoneCertCatchStep(FlowKt.flow(new app.phone.change.PhoneCertResultStep(FlowKt.onStart(FlowKt.flow(phoneCertChangeSuspend), reqAuthStateContinuation), null, viewModel3)), null)), new app.phone.change.PhoneCertErrorHandler(viewModel3, null)), ViewModelKt.getViewModelScope(viewModel3));
                }
                Throwable requestError = (requestResult instanceof Result.Failure ? ((Result.Failure) requestResult).exception : null);
                if (requestError != null) {
                    // A failed request() becomes the error state that tryError derives from the
                    // current state.
                    viewModel3.state.setValue(viewModel3.getState().tryError(requestError));
                }
                return;
            case 23:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                int i22 = ProfileEditFragment.ZERO;
                Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
                app.profileedit.ProfileEditViewModel viewModel4 = profileEditFragment.getViewModel();
                Objects.requireNonNull(viewModel4);
                Object profileSaveResult;
                try {
                    // Unlike the other save cases, the new state is written inside the try, so the
                    // state flow already holds the saved state before any repository call. The
                    // result is only a success marker.
                    MutableStateFlow mutableStateFlowHolder3 = viewModel4.stateFlow;
                    mutableStateFlowHolder3.setValue(((ProfileEditState) mutableStateFlowHolder3.getValue()).save());
                    profileSaveResult = Unit.INSTANCE;
                } catch (Throwable th) {
                    // On failure nothing is written, and the method returns without changing the
                    // state.
                    profileSaveResult = ResultKt.createFailure(th);
                }
                if (!(profileSaveResult instanceof Result.Failure)) {
                    // An unchanged form skips the update request
                    if (Intrinsics.areEqual(viewModel4.form, viewModel4.getForm())) {
                        // Launched directly in viewModelScope with the default context and start
                        // mode, and no repository request is made.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.profileedit.SaveLoadingContinuation(viewModel4, null));
                    } else {
                        MemberRepository memberRepository = viewModel4.memberRepository;
                        MemKey memKey = viewModel4.memKey;
                        // The form compared above through getForm() is the one sent, so the
                        // request carries exactly what differed from the form field.
                        ProtectorProfileForm form = viewModel4.getForm();
                        Objects.requireNonNull(memberRepository);
                        Intrinsics.checkNotNullParameter(memKey, "memKey");
                        kotlin.jvm.functions.Function2 modGdMemberPrCoroutine = (c, k) -> ModGdMemberPrCoroutineKt.modGdMemberPrCoroutine((FlowCollector) c, memKey, form, memberRepository, (kotlin.coroutines.Continuation) k);
                        // The profile update flow is wrapped by ProfileSaveResultStep and
                        // ProfileSaveCatchStep, with ProfileEditErrorStep as the catch handler,
                        // and launched in the view model scope. Unlike cases 1, 6 and 22, no
                        // onStart step is attached.
                        FlowKt.launchIn(catchFlow(FlowKt.flow(new app.profileedit.ProfileSaveCatchStep(FlowKt.flow(new app.profileedit.ProfileSaveResultStep(FlowKt.flow(modGdMemberPrCoroutine), null, viewModel4)), null)), new app.profileedit.ProfileEditErrorStep(viewModel4, null)), ViewModelKt.getViewModelScope(viewModel4));
                    }
                }
                return;
            case 24:
                SignOutFragment signOutFragment = (SignOutFragment) this.target;
                int i23 = SignOutFragment.ownerTag;
                Intrinsics.checkNotNullParameter(signOutFragment, "this$0");
                signOutFragment.requireActivity().onBackPressed();
                return;
            case 25:
                com.zalrinex.garnevan.ui.protector.selbetra.SelbeTraFragment selbeTraFragment2 = (com.zalrinex.garnevan.ui.protector.selbetra.SelbeTraFragment) this.target;
                Intrinsics.checkNotNullParameter(selbeTraFragment2, "this$0");
                selbeTraFragment2.requireActivity().onBackPressed();
                return;
            case 26:
                com.zalrinex.garnevan.ui.protector.caring.CarIngFragment carIngFragment2 = (com.zalrinex.garnevan.ui.protector.caring.CarIngFragment) this.target;
                int i25 = com.zalrinex.garnevan.ui.protector.caring.CarIngFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(carIngFragment2, "this$0");
                app.ui.viewer.ChoiceDialog.PopupDialogCompanion popupDialogCompanion2 = app.ui.viewer.ChoiceDialog.PopupDialogCompanion;
                // Opens a confirmation popup under the request key "REQUEST_PAY_CANCEL". The
                // answer arrives as a fragment result under that key, and the listener must use
                // the same key. The other arguments are newInstance's defaults.
                popupDialogCompanion2.newInstance("REQUEST_PAY_CANCEL", null, carIngFragment2.getString(R.string.msg_pay_cancel_confirm), true, false, null, true, true, null, true, true, true).show(carIngFragment2.getParentFragmentManager(), "PopupDialog");
                return;
            case 27:
                com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment ralnoLiaFragment2 = (com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment) this.target;
                int i26 = com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ralnoLiaFragment2, "this$0");
                // The care number is read from the navArgs value, which is cast to RalnoLiaState2.
                // The destination, key and bundle are the same as in case 4.
                int careNo2 = ((app.care.completed.RalnoLiaState2) ralnoLiaFragment2.navArgs.getValue()).careNo;
                NavController navController2 = NavHostFragment.findNavController(ralnoLiaFragment2);
                Bundle bundle5 = new Bundle();
                bundle5.putInt("careNo", careNo2);
                navController2.navigate(R.id.action_care_completed_to_care_note, bundle5, null);
                return;
            case 28:
                EstDetailFragment estDetailFragment = (EstDetailFragment) this.target;
                int i27 = EstDetailFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(estDetailFragment, "this$0");
                // Checks payment for the estimate; every click sends a request
                // (EstDetailViewModel.onPayClick).
                estDetailFragment.getViewModel().onPayClick();
                return;
            default:
                // Reached for every case number not listed above, so any stray index is treated as
                // an EstInFragment.
                EstInFragment estInFragment = (EstInFragment) this.target;
                int i28 = EstInFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(estInFragment, "this$0");
                estInFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
