/*
 * One click listener shared by many screens: the constructor pairs a target object with an action
 * number, and onClick switches on that number, casts the target to the type its case expects and
 * performs a single step. The steps include navigation, back presses, closing dialogs, setting a
 * field on a view model, and starting coroutines or flow chains in a view model's scope. The flow
 * chains are cold: they are assembled on each click and only start when launchIn collects them, so
 * their lifetime follows the view model rather than the view. The number-to-type pairing is the
 * only contract, and a mismatch surfaces as a ClassCastException at click time.
 */
package app.bell;

import static app.util2.FlowCatch.catchFlow;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.GenderFormBinding;
import app.selbetra.detail.SelbeTraDetailArgs;
import app.talveza.CarerLogoutCoroutine;
import app.talveza.CarerLogoutErrorHandler;
import app.talveza.CarerLogoutSuccess;
import app.talveza.LogoutFailureObserver;
import app.talveza.LogoutSuccessObserver;
import app.talveza.MyCarerViewModel;
import app.talveza.TalveZaViewModel;
import app.talveza.ProtectorLogoutCoroutine;
import app.talveza.ProtectorLogoutErrorHandler;
import app.paid.account.PaidAccountViewModel;
import app.protector.request.CareDateViewModel;
import app.protector.request.CareTimeViewModel;
import app.protector.request.PickEndDateTaskKt;
import app.protector.request.PickEndTimeCollectorKt;
import app.pwchange.PwChangeViewModel;
import app.repository.coroutines.CareRepositoryImpl;
import app.repository.coroutines.LogoutCall;
import app.repository.coroutines.MedicCertifiCheckTwoContinuationKt;
import app.repository.coroutines.MemberRepository;
import app.repository.coroutines.ModPaidBankInfoAction;
import app.repository.coroutines.NotiRepository;
import app.repository.coroutines.PaidRepository;
import app.repository.coroutines.SetNotiCall;
import app.review.addedit.OnSaveErrorHandler;
import app.review.addedit.OnSaveFailureContinuation;
import app.review.addedit.OnSaveFailureHandler;
import app.review.addedit.OnSaveFailureRetryContinuation;
import app.review.addedit.OnSaveStateSuspend;
import app.review.addedit.OnSaveSuccessContinuation;
import app.review.addedit.OnSaveSuccessRetryContinuation;
import app.review.addedit.OnSaveSuccessSuspend;
import app.review.addedit.ReviewAddEditViewModel;
import app.ui.viewer.ChoiceDialog;
import app.ui.viewer.MapDialog;
import app.ui.viewer.OptionDialog;

import carer.quest.detail.OnWriteEstError;
import carer.quest.detail.OnWriteEstFailure;
import carer.quest.detail.OnWriteEstPrepare;
import carer.quest.detail.OnWriteEstSuccess;
import carer.quest.detail.ProtectorPhoneLoader;
import carer.quest.detail.QstDetailViewModel;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.noti.NotiListData;
import com.zalrinex.garnevan.model.ui.bell.BellState;
import com.zalrinex.garnevan.model.ui.common.care.CareClazz;
import com.zalrinex.garnevan.model.ui.common.care.CareKind;
import com.zalrinex.garnevan.model.ui.common.form.PaidAccountForm;
import com.zalrinex.garnevan.model.ui.common.form.PwChangeForm;
import com.zalrinex.garnevan.model.ui.common.form.ReviewForm;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.protector.review.addedit.ReviewAddEditState;
import com.zalrinex.garnevan.ui.bell.BellFragment;
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment;
import com.zalrinex.garnevan.ui.carer.caring.completed.RalnoLiaFragment;
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment;
import com.zalrinex.garnevan.ui.carer.quest.detail.QstDetailFragment;
import com.zalrinex.garnevan.ui.common.webview.DaumPostcodeActivity;
import com.zalrinex.garnevan.ui.my.MyCarerFragment;
import com.zalrinex.garnevan.ui.my.TalveZaFragment;
import com.zalrinex.garnevan.ui.my.faq.FaqFragment;
import com.zalrinex.garnevan.ui.my.history.protector.UseHistoryFragment;
import com.zalrinex.garnevan.ui.my.notice.NoticeFragment;
import com.zalrinex.garnevan.ui.my.paid.account.PaidAccountFragment;
import com.zalrinex.garnevan.ui.my.paid.history.PaidHistoryFragment;
import com.zalrinex.garnevan.ui.my.profile.protector.ProfileEditFragment;
import com.zalrinex.garnevan.ui.my.pw.PwChangeFragment;
import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment;
import com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailFragment;
import com.zalrinex.garnevan.ui.protector.home.HomeFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareClazzFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareDateFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareKindFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareTimeFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.RequestFragment;
import com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditFragment;
import com.zalrinex.garnevan.ui.protector.search.SearchActivity;
import com.google.android.material.textfield.TextInputEditText;

import ui.search.AreaSelectDialog;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch onClick runs; values 0 to 28 each have a case, and every other value
     * falls through to the area-dialog branch.
     */
    public final int action;
    /**
     * Object the chosen branch casts and acts on; its type must match the action, e.g. action 0
     * needs a BellFragment, or the click throws ClassCastException.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BellFragment bellFragment = (BellFragment) this.target;
                int noValue = BellFragment.NO_VALUE;
                // Toggles auto-delete and reloads page 1 (BellViewModel.setAuto holds the chain).
                BellViewModel viewModel = bellFragment.getViewModel();
                viewModel.setAuto();
                return;
            }
            case 1: {
                SelbeTraDetailFragment selbeTraDetailFragment = (SelbeTraDetailFragment) this.target;
                int defaultArg = SelbeTraDetailFragment.DEFAULT_ARG;
                // The note number is read from this screen's navigation arguments at click time,
                // while careNo is always sent as 0; both travel in the bundle to the add/edit
                // destination.
                int selbeTraNo = ((SelbeTraDetailArgs) selbeTraDetailFragment.navArgs.getValue()).selbeTraNo;
                NavController navController = NavHostFragment.findNavController(selbeTraDetailFragment);
                Bundle bundle = new Bundle();
                bundle.putInt("careNo", 0);
                bundle.putInt("selbeTraNo", selbeTraNo);
                navController.navigate(R.id.action_care_note_detail_to_addedit, bundle, null);
                return;
            }
            case 2: {
                RalnoLiaFragment ralnoLiaFragment = (RalnoLiaFragment) this.target;
                int defaultIndex = RalnoLiaFragment.defaultIndex;
                // Delegates to the host activity's back handling; requireActivity throws
                // IllegalStateException if the fragment is no longer attached when the click
                // arrives, and the other back-button branches below share this behaviour.
                ralnoLiaFragment.requireActivity().onBackPressed();
                return;
            }
            case 3: {
                GenderFormBinding genderFormBinding = (GenderFormBinding) this.target;
                int initialState = EstWriteFragment.INITIAL_STATE;
                // Passing null leaves the care cost field showing empty text.
                genderFormBinding.editCareCost.setText(null);
                return;
            }
            case 4: {
                QstDetailFragment qstDetailFragment = (QstDetailFragment) this.target;
                int defaultIndex = QstDetailFragment.DEFAULT_INDEX;
                QstDetailViewModel detailViewModel = qstDetailFragment.getDetailViewModel();
                // Ended care only loads the protector's phone number; otherwise the
                // estimate-writing check chain below runs.
                if (detailViewModel.getState().getCareEnded()) {
                    // Launched in the view model's scope, so the phone load is cancelled with the
                    // view model, not with the fragment's view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(detailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProtectorPhoneLoader(detailViewModel));
                    return;
                } else {
                    CareRepositoryImpl repository = detailViewModel.careRepository;
                    // memKey and questNo are copied into locals here, so the flow works with the
                    // values current at click time even if the view model's fields change later.
                    MemKey memKey = detailViewModel.memKey;
                    int questNo = detailViewModel.questNo;
                    Flow checkFlow = FlowKt.flow((c, k) -> MedicCertifiCheckTwoContinuationKt.MedicCertifiCheckTwoContinuation(c, memKey, questNo, repository, k));
                    // onStart runs OnWriteEstPrepare before the certificate-check flow body
                    // starts.
                    Flow startedFlow = FlowKt.onStart(checkFlow, new OnWriteEstPrepare(detailViewModel, null));
                    // Each wrapper collects the flow built just above it, so values pass through
                    // the check, then the success handler, then the failure handler, in that
                    // order.
                    Flow successFlow = FlowKt.flow(new OnWriteEstSuccess(startedFlow, detailViewModel));
                    Flow failureFlow = FlowKt.flow(new OnWriteEstFailure(successFlow));
                    // Nothing runs until launchIn; catchFlow wraps the whole chain with
                    // OnWriteEstError, and collection happens in the view model scope.
                    FlowKt.launchIn(catchFlow(failureFlow, new OnWriteEstError(detailViewModel, null)), ViewModelKt.getViewModelScope(detailViewModel));
                    return;
                }
            }
            case 5: {
                OptionDialog optionDialog = (OptionDialog) this.target;
                OptionDialog.OptionDialogCompanion optionDialogCompanion = OptionDialog.OptionDialogCompanion;
                // Reports RESULT_NEGATIVE and then closes; unlike the positive choice dialog
                // below, dismissal here is unconditional.
                optionDialog.sendResult("RESULT_NEGATIVE");
                optionDialog.dismiss();
                return;
            }
            case 6: {
                MapDialog mapDialog = (MapDialog) this.target;
                MapDialog.Factory mapDialogCompanion = MapDialog.Factory;
                // Closes the map dialog without reporting any result.
                mapDialog.dismiss();
                return;
            }
            case 7: {
                ChoiceDialog choiceDialog = (ChoiceDialog) this.target;
                ChoiceDialog.PopupDialogCompanion popupDialogCompanion = ChoiceDialog.PopupDialogCompanion;
                choiceDialog.notifyResult("RESULT_POSITIVE");
                Bundle arguments = choiceDialog.getArguments();
                // A null arguments bundle means dismiss; a bundle lacking positiveDismiss yields
                // false from getBoolean and leaves the dialog open, so only an explicit true or no
                // bundle at all closes it.
                if (arguments != null ? arguments.getBoolean("positiveDismiss") : true) {
                    choiceDialog.dismiss();
                }
                return;
            }
            case 8: {
                Activity daumPostcodeActivity = (DaumPostcodeActivity) this.target;
                int requestCode = DaumPostcodeActivity.REQUEST_CODE;
                // Closes the postcode activity; this branch sets no result before finishing.
                daumPostcodeActivity.finish();
                return;
            }
            case 9: {
                MyCarerFragment myCarerFragment = (MyCarerFragment) this.target;
                int noValue = MyCarerFragment.NO_VALUE;
                MyCarerViewModel carerViewModel = myCarerFragment.getViewModel();
                MemberRepository memberRepository = carerViewModel.getMemberRepository();
                int memNo = carerViewModel.getMemKey().getMemNo();
                // LogoutCall gets the member number read at click time; CarerLogoutCoroutine runs
                // via onStart before that request, and the success and failure wrappers then see
                // its outcome in turn.
                Flow logoutFlow = FlowKt.flow(new LogoutCall(memNo, memberRepository));
                Flow startedFlow = FlowKt.onStart(logoutFlow, new CarerLogoutCoroutine(carerViewModel, null));
                // These lambdas build a new CarerLogoutSuccess and LogoutFailureObserver on each
                // collection; with the single launchIn below, each is made once per click.
                Flow successFlow = FlowKt.flow((c, k) -> new CarerLogoutSuccess(startedFlow, carerViewModel).invoke((FlowCollector) c, k));
                Flow failureFlow = FlowKt.flow((c, k) -> new LogoutFailureObserver(successFlow).invoke((FlowCollector) c, k));
                // Collection starts here in the carer view model's scope, so the logout request is
                // cancelled if that view model is cleared first; CarerLogoutErrorHandler wraps the
                // end of the chain.
                FlowKt.launchIn(catchFlow(failureFlow, new CarerLogoutErrorHandler(carerViewModel, null)), ViewModelKt.getViewModelScope(carerViewModel));
                return;
            }
            case 10: {
                TalveZaFragment talveZaFragment = (TalveZaFragment) this.target;
                int defaultState = TalveZaFragment.DEFAULT_STATE;
                TalveZaViewModel protectorViewModel = talveZaFragment.getViewModel();
                MemberRepository memberRepository = protectorViewModel.getMemberRepository();
                int memNo = protectorViewModel.getMemKey().getMemNo();
                // Same chain shape as the carer logout, built on the protector's view model with
                // its own start, success and error handlers; LogoutFailureObserver is shared by
                // both branches.
                Flow logoutFlow = FlowKt.flow(new LogoutCall(memNo, memberRepository));
                Flow startedFlow = FlowKt.onStart(logoutFlow, new ProtectorLogoutCoroutine(protectorViewModel, null));
                Flow successFlow = FlowKt.flow((c, k) -> new LogoutSuccessObserver(startedFlow, protectorViewModel).invoke((FlowCollector) c, k));
                Flow failureFlow = FlowKt.flow((c, k) -> new LogoutFailureObserver(successFlow).invoke((FlowCollector) c, k));
                FlowKt.launchIn(catchFlow(failureFlow, new ProtectorLogoutErrorHandler(protectorViewModel, null)), ViewModelKt.getViewModelScope(protectorViewModel));
                return;
            }
            case 11: {
                FaqFragment faqFragment = (FaqFragment) this.target;
                int defaultArg = FaqFragment.defaultArg;
                // Back press only; nothing in the FAQ screen's state is saved or cleared here.
                faqFragment.requireActivity().onBackPressed();
                return;
            }
            case 12: {
                UseHistoryFragment useHistoryFragment = (UseHistoryFragment) this.target;
                int defaultArg = UseHistoryFragment.DEFAULT_ARG;
                useHistoryFragment.requireActivity().onBackPressed();
                return;
            }
            case 13: {
                NoticeFragment noticeFragment = (NoticeFragment) this.target;
                int defaultArg = NoticeFragment.DEFAULT_ARG;
                noticeFragment.requireActivity().onBackPressed();
                return;
            }
            case 14: {
                PaidAccountFragment paidAccountFragment = (PaidAccountFragment) this.target;
                int defaultIndex = PaidAccountFragment.DEFAULT_INDEX;
                PaidAccountViewModel paidViewModel = paidAccountFragment.getViewModel();
                // The form is read once at click time; edits made while the request runs are not
                // included (PaidAccountViewModel.save holds the chain).
                paidViewModel.save();
                return;
            }
            case 15: {
                PaidHistoryFragment paidHistoryFragment = (PaidHistoryFragment) this.target;
                int defaultIndex = PaidHistoryFragment.DEFAULT_INDEX;
                paidHistoryFragment.requireActivity().onBackPressed();
                return;
            }
            case 16: {
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                int zero = ProfileEditFragment.ZERO;
                profileEditFragment.requireActivity().onBackPressed();
                return;
            }
            case 17: {
                PwChangeFragment pwChangeFragment = (PwChangeFragment) this.target;
                int ownerTag = PwChangeFragment.ownerTag;
                PwChangeViewModel pwViewModel = pwChangeFragment.getViewModel();
                // currentForm is captured at click time and sent with the member key to the
                // password change call (PwChangeViewModel.onChange holds the chain).
                pwViewModel.onChange();
                return;
            }
            case 18: {
                CarIngFragment carIngFragment = (CarIngFragment) this.target;
                int defaultValue = CarIngFragment.DEFAULT_VALUE;
                carIngFragment.requireActivity().onBackPressed();
                return;
            }
            case 19: {
                com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment ralnoLiaFragment =
                        (com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment) this.target;
                int defaultValue = com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment.DEFAULT_VALUE;
                ralnoLiaFragment.requireActivity().onBackPressed();
                return;
            }
            case 20: {
                EstDetailFragment estDetailFragment = (EstDetailFragment) this.target;
                int defaultInt = EstDetailFragment.DEFAULT_INT;
                estDetailFragment.requireActivity().onBackPressed();
                return;
            }
            case 21: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                int initialState = HomeFragment.INITIAL_STATE;
                Activity activity = homeFragment.requireActivity();
                // A new MemKey is built here rather than read from the current member, and placed
                // under the memKey extra.
                MemKey memKey = new MemKey("", 1);
                Intent intent = activity.getIntent();
                Intent searchIntent = new Intent(activity, SearchActivity.class);
                searchIntent.addFlags(32768);
                searchIntent.addFlags(67108864);
                searchIntent.putExtra("memKey", memKey);
                if (intent != null) {
                    // putExtras runs after putExtra, so a memKey extra already on the current
                    // activity's intent replaces the one set above; a null intent simply skips the
                    // copy.
                    searchIntent.putExtras(intent);
                }
                activity.startActivity(searchIntent);
                return;
            }
            case 22: {
                com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment qstDetailFragment =
                        (com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment) this.target;
                int defaultTab = com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment.defaultTab;
                // Only asks for confirmation: the dialog carries the request key
                // REQUEST_DELETE_REQUEST and the cancel-confirm message and is shown on the parent
                // fragment manager under the PopupDialog tag; no deletion happens in this branch.
                ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_DELETE_REQUEST", null, qstDetailFragment.getString(R.string.msg_qst_cancel_confirm), true, false,
                        null, true, true, null, true, true, true).show(qstDetailFragment.getParentFragmentManager(), "PopupDialog");
                return;
            }
            case 23: {
                CareClazzFragment careClazzFragment = (CareClazzFragment) this.target;
                int defaultValue = CareClazzFragment.DEFAULT_VALUE;
                // Each option button has its own action number; this one fixes the care class to
                // EXPERT through the view model.
                careClazzFragment.getViewModel().updateCareClazz(CareClazz.EXPERT);
                return;
            }
            case 24: {
                CareDateFragment careDateFragment = (CareDateFragment) this.target;
                int defaultIndex = CareDateFragment.DEFAULT_INDEX;
                CareDateViewModel dateViewModel = careDateFragment.getDateViewModel();
                // The launched lambda ignores its scope argument and passes only the continuation
                // to pickEndDate, which runs in the date view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, k) -> PickEndDateTaskKt.pickEndDate(dateViewModel, (kotlin.coroutines.Continuation) k));
                return;
            }
            case 25: {
                CareKindFragment careKindFragment = (CareKindFragment) this.target;
                int requestKindNone = CareKindFragment.REQUEST_KIND_NONE;
                // Fixes the care kind to PART_TIME; the choice is stored in the view model, not on
                // the fragment.
                careKindFragment.getViewModel().updateCareKind(CareKind.PART_TIME);
                return;
            }
            case 26: {
                CareTimeFragment careTimeFragment = (CareTimeFragment) this.target;
                int defaultIndex = CareTimeFragment.DEFAULT_INDEX;
                CareTimeViewModel timeViewModel = careTimeFragment.getTimeViewModel();
                // Same launch pattern as the end-date picker, calling pickEnd on the time view
                // model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(timeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, k) -> PickEndTimeCollectorKt.pickEnd(timeViewModel, (kotlin.coroutines.Continuation) k));
                return;
            }
            case 27: {
                RequestFragment requestFragment = (RequestFragment) this.target;
                int unusedIndex = RequestFragment.unusedIndex;
                // Leaves the request screen through the host activity's back handling.
                requestFragment.requireActivity().onBackPressed();
                return;
            }
            case 28: {
                ReviewAddEditFragment reviewAddEditFragment = (ReviewAddEditFragment) this.target;
                int defaultValue = ReviewAddEditFragment.DEFAULT_VALUE;
                // Add registers a review by carer; Edit modifies the review; a refused save()
                // becomes an error state (ReviewAddEditViewModel.saveReview).
                reviewAddEditFragment.getViewModel().saveReview();
                return;
            }
            default: {
                AreaSelectDialog areaSelectDialog = (AreaSelectDialog) this.target;
                AreaSelectDialog.Companion companion = AreaSelectDialog.Companion;
                // getDialog is null before the dialog is created or after it is torn down, so the
                // guard turns a late click into a no-op.
                Dialog dialog = areaSelectDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    /**
     * Arguments arrive as target then action; each caller must choose the action number whose case
     * casts to its target's type.
     */
    public ClickHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
