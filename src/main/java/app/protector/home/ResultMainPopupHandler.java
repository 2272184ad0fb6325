/*
 * Handles the Bundle returned by the home screen's main popup, bound to a HomeFragment as a
 * Function1. The RESULT_POPUP string holds either one of four named results or a popup index as
 * decimal text. Named results clear mainDialogShown and return; the positive one first stores
 * today's date in AppPrefs. An index looks up that popup in the view model's current popup list
 * and opens a notice or an external URL, depending on its URL type.
 */
package app.protector.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.prefs.AppPrefs;

import com.zalrinex.garnevan.model.ui.common.home.PopupItem;
import com.zalrinex.garnevan.ui.protector.home.HomeFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util2.IntentFactory;

import logging.Logger;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.time.LocalDate;
import java.util.Objects;

public final class ResultMainPopupHandler extends FunctionReferenceImpl implements Function1 {
    public ResultMainPopupHandler(Object HomeFragment) {
        super(1, HomeFragment, HomeFragment.class, "resultMainPopup", "resultMainPopup(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i_stateSt = HomeFragment.INITIAL_STATE;
        Objects.requireNonNull(homeFragment);
        String popupResult = bundle.getString("RESULT_POPUP");
        // The null check is needed because switching on a null String throws NullPointerException;
        // a null result skips to the index path, which also finds nothing.
        if (popupResult != null) {
            switch (popupResult) {
                case "RESULT_DISMISS":
                    homeFragment.mainDialogShown = false;
                    return Unit.INSTANCE;
                case "RESULT_CANCEL":
                    homeFragment.mainDialogShown = false;
                    return Unit.INSTANCE;
                case "RESULT_POSITIVE":
                    //공유 프래퍼런스에 오늘 날짜 저장
                    AppPrefs prefs = AppPrefs.instance;
                    // requireContext throws if the fragment is detached, and this call runs before
                    // the flag is cleared.
                    Context context = homeFragment.requireContext();
                    if (prefs == null) {
                        prefs = new AppPrefs(context);
                        AppPrefs.instance = prefs;
                    }
                    LocalDate localDate = LocalDate.now();
                    Intrinsics.checkNotNullExpressionValue(localDate, "now()");
                    // LocalDate.toString gives the ISO year-month-day form.
                    prefs.saveToday(localDate.toString());
                    Logger.debug("resultMainPopup prefs.today = " + prefs.getToday());
                    homeFragment.mainDialogShown = false;
                    return Unit.INSTANCE;
                case "RESULT_NEGATIVE":
                    homeFragment.mainDialogShown = false;
                    return Unit.INSTANCE;

                default:
                    break;
            }
        }
        // Reached for any other string, including text that is not a number; the flag is cleared
        // before parsing.
        homeFragment.mainDialogShown = false;
        try {
            String popupIndex = bundle.getString("RESULT_POPUP");
            if (popupIndex != null) {
                // This base-10 parse returns null instead of throwing, so a non-numeric result
                // ends here quietly.
                Number value = StringsKt.toIntOrNull(popupIndex, 10);
                if (value != null) {
                    final int index = value.intValue();
                    final HomeViewModel viewModel = homeFragment.getViewModel();
                    PopupItem popup;
                    // An empty list yields no popup; an index beyond a non-empty list throws, and
                    // the catch below swallows it.
                    if (!viewModel.getCurrentState().getPopupList().isEmpty()) {
                        popup = viewModel.getCurrentState().getPopupList().get(index);
                    }else { popup = null; }
                    if (popup != null) {
                        switch (popup.getUrlType()){
                            case 1:
                                // Type 1 expects the notice prefix followed by a number; for
                                // example, the prefix then 42 calls showNotice(42). A non-numeric
                                // suffix throws NumberFormatException, which is caught below.
                                if(StringsKt.startsWith(popup.getUrl(), "garnevan://notice/", false)){
                                    Integer number = Integer.parseInt(popup.getUrl().replace("garnevan://notice/", ""));
                                    homeFragment.showNotice(number);
                                }
                                break;
                            case 2:
                                // Type 2 opens the URL when viewUrlIntent returns an intent; other
                                // types do nothing.
                                Intent intent = IntentFactory.viewUrlIntent(popup.getUrl());
                                if (intent != null) homeFragment.startActivity(intent);
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
