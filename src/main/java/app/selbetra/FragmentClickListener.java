/*
 * Handles clicks for many screens through one View.OnClickListener: the clickId chosen at
 * construction picks one of thirty actions, each tied to one fragment class. The actions navigate
 * with a NavController, show a confirmation dialog, go back, dismiss or cancel a dialog, set a
 * value on a view model, or launch a coroutine in a view model's scope. The constructor stores the
 * fragment and the id once, and onClick casts the stored fragment to the class its case expects,
 * so a mismatched pair throws ClassCastException only when the view is clicked. Ids 0 through 28
 * have their own cases, and every other int runs the default branch.
 */
package app.selbetra;

import static app.util2.FlowCatch.catchFlow;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.protector.request.CareDateViewModel;
import app.protector.request.CareTimeViewModel;
import app.protector.request.PickStartDateTaskKt;
import app.protector.request.PickStartTimeCollectorKt;
import app.ui.viewer.ChoiceDialog;
import app.ui.viewer.MapDialog;
import app.ui.viewer.OptionDialog;
import app.ask.AskErrorCoroutine;
import app.ask.AskSubmitCoroutine;
import app.ask.AskViewModel;
import app.ixtevex.viewmodel.AddCoroutine;
import app.ixtevex.viewmodel.AddErrorCoroutine;
import app.ixtevex.viewmodel.IxteVexViewModel;
import app.selbetra.addedit.SelbeTraAddEditViewModel;
import app.selbetra.addedit.PickDateContinuation;
import app.phone.change.PhoneChangeViewModel;
import app.repository.coroutines.MemberRepository;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.care.CareClazz;
import com.zalrinex.garnevan.model.ui.common.care.CareKind;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment;
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment;
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment;
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;
import com.zalrinex.garnevan.ui.carer.caring.completed.RalnoLiaFragment;
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment;
import com.zalrinex.garnevan.ui.carer.home.HomeFragment;
import com.zalrinex.garnevan.ui.carer.quest.detail.QstDetailFragment;
import com.zalrinex.garnevan.ui.my.MyCarerFragment;
import com.zalrinex.garnevan.ui.my.TalveZaFragment;
import com.zalrinex.garnevan.ui.my.ask.AskFragment;
import com.zalrinex.garnevan.ui.my.paid.account.PaidAccountFragment;
import com.zalrinex.garnevan.ui.my.paid.history.PaidHistoryFragment;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;
import com.zalrinex.garnevan.ui.my.pw.PwChangeFragment;
import com.zalrinex.garnevan.ui.my.signout.SignOutFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareClazzFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareDateFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareKindFragment;
import com.zalrinex.garnevan.ui.protector.quest.request.CareTimeFragment;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;
import com.zalrinex.garnevan.ui.protector.search.SearchFragment;
import com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailFragment;



// One click listener shared by many fragments; clickId selects which action runs.
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Target of every action; its runtime class must be the one that the case for clickId casts
     * to, or onClick throws.
     */
    public final Fragment fragment;

    /**
     * Case selector for onClick; values 0 to 28 pick a specific case, and anything else, including
     * negative numbers, goes to the default branch that expects a SearchDetailFragment.
     */
    public final int clickId;

    /**
     * Reads both fields on every call, so one listener serves repeated clicks; the clicked view
     * itself is not consulted by any case.
     */
    @Override
    public final void onClick(View view) {
        // These locals are declared once for the whole switch, and each case assigns only the ones
        // it uses.
        SelbeTraFragment selbeTraFragment;
        int zeroValue;
        SelbeTraAddEditFragment selbeTraAddEditFragment;
        int zeroValue2;
        Fragment selbeTraDetailFragment;
        int defaultArg;
        CarIngFragment careDateFragment;
        int defaultIndex;
        Fragment carIngFragment;
        int defaultArg2;
        Fragment ralnoLiaFragment;
        int defaultIndex2;
        HomeFragment careDateFragment2;
        int defaultIndex3;
        Fragment careKindFragment;
        int initialState;
        OptionDialog careDateFragment3;
        int defaultIndex4;
        DialogFragment careDateFragment4;
        int defaultIndex5;
        ChoiceDialog careDateFragment5;
        int defaultIndex6;
        MyCarerFragment careDateFragment6;
        int defaultIndex7;
        TalveZaFragment careDateFragment7;
        int defaultIndex8;
        AskFragment careDateFragment8;
        int defaultIndex9;
        Fragment careDateFragment9;
        int defaultState;
        CareDateFragment careDateFragment10;
        int defaultIndex10;
        IxteVexFragment ixteVexFragment;
        int defaultValue;
        SearchFragment careDateFragment11;
        int defaultIndex11;
        int defaultIndex12;
        CareKindFragment careDateFragment13;
        int defaultIndex13;
        int defaultIndex14;
        CareTimeFragment careDateFragment15;
        int defaultIndex15;
        com.zalrinex.garnevan.ui.protector.caring.CarIngFragment careDateFragment16;
        int defaultIndex16;
        OptionDialog.OptionDialogCompanion optionDialogCompanion;
        Fragment careDateFragment17;
        MapDialog.Factory mapDialogCompanion;
        Fragment careDateFragment18;
        ChoiceDialog.PopupDialogCompanion popupDialogCompanion;
        Fragment careDateFragment19;
        int noValue;
        Fragment careDateFragment20;
        int defaultState2;
        Fragment careDateFragment21;
        Object result;
        PhoneChangeFragment careDateFragment22;
        Throwable failure;
        Fragment carCompletedFragment;
        Fragment careDateFragment23;
        int defaultState3;
        CareClazzFragment careDateFragment24;
        int defaultIndex17;
        switch (this.clickId) {
            case 0:
                selbeTraFragment = (SelbeTraFragment) this.fragment;
                zeroValue = SelbeTraFragment.ZERO_VALUE;
                // getValue on the Kotlin Lazy builds the navigation args on first access and
                // returns the same instance on later clicks.
                int careNo = ((SelbeTraFragmentArgs) selbeTraFragment.argsLazy.getValue()).careNo;
                // The controller is looked up from this fragment, so the action id must exist in
                // the graph that hosts it.
                NavController navController2 = NavHostFragment.findNavController(selbeTraFragment);
                Bundle addEditArguments = new Bundle();
                // selbeTraNo is always 0 from this button, while careNo carries the real record.
                // Both keys must match the names the destination reads.
                addEditArguments.putInt("selbeTraNo", 0);
                addEditArguments.putInt("careNo", careNo);
                // Passing null NavOptions leaves the transition settings to those defined on the
                // action itself.
                navController2.navigate(R.id.action_care_note_to_addedit, addEditArguments, null);
                break;
            case 1:
                selbeTraAddEditFragment = (SelbeTraAddEditFragment) this.fragment;
                zeroValue2 = SelbeTraAddEditFragment.ZERO_VALUE;
                SelbeTraAddEditViewModel viewModel2 = selbeTraAddEditFragment.getViewModel();
                // Default start schedules the coroutine right away in the view model's scope, so
                // the date pick keeps running across view recreation and stops when the view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickDateContinuation(viewModel2));
                break;
            case 2:
                selbeTraDetailFragment = (SelbeTraDetailFragment) this.fragment;
                defaultArg = SelbeTraDetailFragment.DEFAULT_ARG;
                ChoiceDialog.PopupDialogCompanion popupDialogCompanion3 = ChoiceDialog.PopupDialogCompanion;
                // Shown on the parent fragment manager rather than the child one, so the dialog
                // sits beside this fragment; the request key is the string that identifies this
                // confirmation.
                popupDialogCompanion3.newInstance("REQUEST_DELETE_CARE_NOTE", null, selbeTraDetailFragment.getString(R.string.msg_care_note_delete_confirm), true, false, null, true, true, null, true, true, true).show(selbeTraDetailFragment.getParentFragmentManager(), "PopupDialog");
                break;
            case 3:
                careDateFragment = (CarIngFragment) this.fragment;
                defaultIndex = CarIngFragment.DEFAULT_ARG;
                // The care number is forwarded unchanged under "careNo"; unlike case 0, no
                // "selbeTraNo" is added to the bundle.
                int careNo2 = careDateFragment.getNavArgs().careNo;
                NavController navController = NavHostFragment.findNavController(careDateFragment);
                Bundle selbeTraArguments = new Bundle();
                selbeTraArguments.putInt("careNo", careNo2);
                navController.navigate(R.id.action_caring_to_care_note, selbeTraArguments, null);
                break;
            case 4:
                carIngFragment = (RalnoLiaFragment) this.fragment;
                defaultArg2 = RalnoLiaFragment.defaultIndex;
                ChoiceDialog.PopupDialogCompanion popupDialogCompanion4 = ChoiceDialog.PopupDialogCompanion;
                // Uses the same request key as case 21 and differs only in its message text, and
                // this call also passes the "no" string where case 2 passes null.
                popupDialogCompanion4.newInstance("REQUEST_PAID_CONFIRM", null, carIngFragment.getString(R.string.msg_paid_req_confirm), true, false, carIngFragment.getString(R.string.no), true, true, null, true, true, true).show(carIngFragment.getParentFragmentManager(), "PopupDialog");
                break;
            case 5:
                ralnoLiaFragment = (EstWriteFragment) this.fragment;
                defaultIndex2 = EstWriteFragment.INITIAL_STATE;
                // Delegates to the activity's back handling, so the result is the same as pressing
                // the system back button from this screen.
                ralnoLiaFragment.requireActivity().onBackPressed();
                break;
            case 6:
                careDateFragment2 = (HomeFragment) this.fragment;
                defaultIndex3 = HomeFragment.DEFAULT_INT;
                Bundle faqArguments = new Bundle();
                // The controller comes from the object getActivityFragmentManager returns, not
                // from this fragment, and the global action can be taken from any destination in
                // that graph.
                NavController navController3 = NavHostFragment.findNavController(careDateFragment2.getActivityFragmentManager());
                // An empty Bundle is passed because this destination gets no arguments from here.
                navController3.navigate(R.id.action_global_my_faq, faqArguments, null);
                break;
            case 7:
                careKindFragment = (QstDetailFragment) this.fragment;
                initialState = QstDetailFragment.DEFAULT_INDEX;
                careKindFragment.requireActivity().onBackPressed();
                break;
            case 8:
                careDateFragment3 = (OptionDialog) this.fragment;
                optionDialogCompanion = OptionDialog.OptionDialogCompanion;
                // The positive result is sent before dismiss, while the dialog is still attached
                // to its fragment manager.
                careDateFragment3.sendResult("RESULT_POSITIVE");
                careDateFragment3.dismiss();
                break;
            case 9:
                careDateFragment4 = (MapDialog) this.fragment;
                mapDialogCompanion = MapDialog.Factory;
                // Closes the dialog without sending any result.
                careDateFragment4.dismiss();
                break;
            case 10:
                careDateFragment5 = (ChoiceDialog) this.fragment;
                popupDialogCompanion = ChoiceDialog.PopupDialogCompanion;
                // Without arguments an outside tap cancels by default.
                if (careDateFragment5.isCancelable() && (careDateFragment5.getArguments() == null || careDateFragment5.getArguments().getBoolean("cancelOutside")) && careDateFragment5.getDialog() != null) {
                    // cancel() rather than dismiss() runs the dialog's cancel path, so cancel
                    // listeners fire as well as the dismiss ones.
                    careDateFragment5.getDialog().cancel();
                }
                break;
            case 11:
                careDateFragment6 = (MyCarerFragment) this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Bundle arguments2 = new Bundle();
                // Both this case and case 12 take the same global action; they differ only in
                // which object the controller is found from.
                NavController navController5 = NavHostFragment.findNavController(careDateFragment6.getHostActivity());
                navController5.navigate(R.id.action_global_my_phone, arguments2, null);
                break;
            case 12:
                careDateFragment7 = (TalveZaFragment) this.fragment;
                defaultState2 = TalveZaFragment.DEFAULT_STATE;
                Bundle arguments3 = new Bundle();
                // The controller comes from the object grandParentFragment returns, so the
                // navigation happens two levels up, not in this fragment's own host.
                NavController navController6 = NavHostFragment.findNavController(careDateFragment7.grandParentFragment());
                navController6.navigate(R.id.action_global_my_phone, arguments3, null);
                break;
            case 13:
                careDateFragment8 = (AskFragment) this.fragment;
                defaultIndex9 = AskFragment.DEFAULT_INDEX;
                // onAsk is called on the click thread with the fragment's current view model; any
                // work after that call belongs to the view model.
                AskViewModel viewModel = careDateFragment8.getViewModel();
                // The inquiry request captures memKey and the form as they are at click time.
                // Edits made after the click are not in this submission.
                // Each stage wraps the one before it: the request, then the submit step, then the
                // success handler, then the failure handler, then the error catcher. Reordering
                // the wrappers changes which stage sees which result.
                // Nothing runs until this call, which starts the composed flow in the view model's
                // scope. A second click starts an independent second submission.
                viewModel.onAsk();
                break;
            case 14:
                careDateFragment9 = (PaidAccountFragment) this.fragment;
                defaultIndex10 = PaidAccountFragment.DEFAULT_INDEX;
                careDateFragment9.requireActivity().onBackPressed();
                break;
            case 15:
                carCompletedFragment = (PaidHistoryFragment) this.fragment;
                defaultIndex17 = PaidHistoryFragment.DEFAULT_INDEX;
                Bundle arguments = new Bundle();
                NavController navController7 = NavHostFragment.findNavController(carCompletedFragment);
                navController7.navigate(R.id.action_pay_history_to_account, arguments, null);
                break;
            case 16:
                careDateFragment22 = (PhoneChangeFragment) this.fragment;
                defaultState3 = PhoneChangeFragment.DEFAULT_INDEX;
                PhoneChangeViewModel viewModel3 = careDateFragment22.getViewModel();
                // Any Throwable from reading the auth number or running the check ends up as a
                // Result.Failure instead of escaping onClick.
                try {
                    // getState is read before setValue, so the check runs against the state as it
                    // was at the click; if check throws, the state is left unchanged by this line.
                    viewModel3.state.setValue(viewModel3.getState().check(viewModel3.getAuthForm().getAuthNo()));
                    result = Unit.INSTANCE;
                } catch (Throwable caught) {
                    result = ResultKt.createFailure(caught);
                }
                // On success result is Unit, which is not a Result.Failure, so failure stays null;
                // only a thrown exception produces a non-null failure.
                failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (failure != null) {
                    // Example: if check throws, state is first left as it was, then set to
                    // tryError with that exception, so the screen ends on the error state.
                    viewModel3.state.setValue(viewModel3.getState().tryError(failure));
                    break;
                }
                break;
            case 17:
                careDateFragment20 = (PwChangeFragment) this.fragment;
                defaultState = PwChangeFragment.ownerTag;
                careDateFragment20.requireActivity().onBackPressed();
                break;
            case 18:
                careDateFragment21 = (SignOutFragment) this.fragment;
                defaultIndex11 = SignOutFragment.ownerTag;
                ChoiceDialog.PopupDialogCompanion popupDialogCompanion5 = ChoiceDialog.PopupDialogCompanion;
                // This call passes a shorter argument list than cases 2, 4 and 21, with its own
                // flags and a trailing int, so copying arguments between these calls changes the
                // dialog.
                popupDialogCompanion5.newInstance("REQUEST_SIGN_OUT", null, careDateFragment21.getString(R.string.msg_sign_out_confirm), false, false, null, false, false, 4090).show(careDateFragment21.getParentFragmentManager(), "PopupDialog");
                break;
            case 19:
                // This is a different SelbeTraDetailFragment class from the one in case 2, written
                // with its full name because both simple names would clash.
                careDateFragment23 = (com.zalrinex.garnevan.ui.protector.selbetra.detail.SelbeTraDetailFragment) this.fragment;
                // Unlike case 2, which asks for delete confirmation, this detail screen only goes
                // back.
                careDateFragment23.requireActivity().onBackPressed();
                break;
            case 20:
                // This protector screen uses the same action id and "careNo" key as case 3, so
                // both graphs must define that action.
                careDateFragment16 = (com.zalrinex.garnevan.ui.protector.caring.CarIngFragment) this.fragment;
                defaultIndex12 = com.zalrinex.garnevan.ui.protector.caring.CarIngFragment.DEFAULT_VALUE;
                // Reads the care number from this screen's own navigation args and passes it on
                // unchanged.
                int careNo3 = careDateFragment16.getNavArgs().careNo;
                NavController navController8 = NavHostFragment.findNavController(careDateFragment16);
                Bundle selbeTraArguments2 = new Bundle();
                selbeTraArguments2.putInt("careNo", careNo3);
                navController8.navigate(R.id.action_caring_to_care_note, selbeTraArguments2, null);
                break;
            case 21:
                // This is the protector RalnoLiaFragment, not the carer one used in case 4, and
                // its message asks to accept payment instead of requesting it.
                careDateFragment17 = (com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment) this.fragment;
                defaultIndex13 = com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment.DEFAULT_VALUE;
                ChoiceDialog.PopupDialogCompanion popupDialogCompanion6 = ChoiceDialog.PopupDialogCompanion;
                popupDialogCompanion6.newInstance("REQUEST_PAID_CONFIRM", null, careDateFragment17.getString(R.string.msg_paid_accept_confirm), true, false, careDateFragment17.getString(R.string.no), true, true, null, true, true, true).show(careDateFragment17.getParentFragmentManager(), "PopupDialog");
                break;
            case 22:
                careDateFragment18 = (com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment) this.fragment;
                careDateFragment18.requireActivity().onBackPressed();
                break;
            case 23:
                careDateFragment24 = (CareClazzFragment) this.fragment;
                defaultIndex5 = CareClazzFragment.DEFAULT_VALUE;
                // This button always selects SIMPLE, whatever the view model held before.
                careDateFragment24.getViewModel().updateCareClazz(CareClazz.SIMPLE);
                break;
            case 24:
                careDateFragment10 = (CareDateFragment) this.fragment;
                defaultIndex6 = CareDateFragment.DEFAULT_INDEX;
                CareDateViewModel viewModel5 = careDateFragment10.getDateViewModel();
                // The lambda ignores the scope and hands the coroutine's continuation to
                // pickStartDate, which is how Java calls a Kotlin suspend function; what it
                // returns is the coroutine's result or the suspension marker.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, k) -> PickStartDateTaskKt.pickStartDate(viewModel5, (kotlin.coroutines.Continuation) k));
                break;
            case 25:
                careDateFragment13 = (CareKindFragment) this.fragment;
                defaultIndex7 = CareKindFragment.REQUEST_KIND_NONE;
                // This button always sets FIXED_TERM as the care kind.
                careDateFragment13.getViewModel().updateCareKind(CareKind.FIXED_TERM);
                break;
            case 26:
                careDateFragment15 = (CareTimeFragment) this.fragment;
                defaultIndex8 = CareTimeFragment.DEFAULT_INDEX;
                CareTimeViewModel viewModel7 = careDateFragment15.getTimeViewModel();
                // Same pattern as case 24: the continuation is passed straight to the suspend
                // function, and the coroutine lives in the time view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, k) -> PickStartTimeCollectorKt.pickStart(viewModel7, (kotlin.coroutines.Continuation) k));
                break;
            case 27:
                ixteVexFragment = (IxteVexFragment) this.fragment;
                // The view model is taken from the fragment each time the view is clicked, so
                // onAdd acts on the view model that is current at that moment.
                IxteVexViewModel viewModel8 = ixteVexFragment.getViewModel();
                // memKey and carerId are captured when the click happens, so the check runs for
                // the carer shown at that moment.
                // The add flow has the same layered order as the inquiry submit in case 13: the
                // service check, then the add step, then success, then failure, then the error
                // catcher.
                // Starts the chain. Repeated clicks launch separate runs, each doing its own
                // service check.
                viewModel8.onAdd();
                break;
            case 28:
                careDateFragment11 = (SearchFragment) this.fragment;
                defaultIndex15 = SearchFragment.DEFAULT_POSITION;
                // Clearing is left to the view model; this case does no navigation and shows no
                // dialog.
                careDateFragment11.getViewModel().clearSearch();
                break;
            default:
                // Any id outside 0 to 28 lands here, so a fragment of another class fails at this
                // cast and does not fall silently through the switch.
                careDateFragment19 = (SearchDetailFragment) this.fragment;
                defaultIndex16 = SearchDetailFragment.DEFAULT_FLAGS;
                // Goes back through the activity, the same as the other back buttons in this
                // switch.
                careDateFragment19.requireActivity().onBackPressed();
                break;
        }
    }

    /**
     * Stores the pair without checking it; a wrong fragment for the id shows up only as a
     * ClassCastException when the view is clicked.
     */
    public FragmentClickListener(Fragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }
}
