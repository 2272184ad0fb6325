/*
 * Handles the Bundle returned by the main popup as a Kotlin function reference whose receiver is a
 * HomeFragment. The RESULT_POPUP string is first matched against four fixed results, and every
 * path clears the fragment's popup-shown flag. A positive result also stores today's date, so
 * DailyPopupObserver skips the popup for the rest of that day. Any other string is read as an
 * index into the view model's popup list.
 */
package app.carer.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrinex.garnevan.model.ui.common.home.PopupItem;
import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import java.time.LocalDate;

import app.prefs.AppPrefs;
import app.util2.IntentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import logging.Logger;

public final class PopupResultHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        HomeFragment fragment = (HomeFragment) this.receiver;
        String result = bundle.getString("RESULT_POPUP");
        if (result != null) {
            // Dismiss, cancel and negative only clear the flag. A null or unmatched result falls
            // through to the index handling below.
            switch (result) {
                case "RESULT_DISMISS":
                    fragment.setMainPopupShown(false);
                    return Unit.INSTANCE;
                case "RESULT_CANCEL":
                    fragment.setMainPopupShown(false);
                    return Unit.INSTANCE;
                case "RESULT_POSITIVE":
                    {
                        Context context = fragment.requireContext();
                        // Creates and stores the shared AppPrefs instance if none exists yet, so
                        // the save below always has an instance to write to.
                        AppPrefs prefs = AppPrefs.instance;
                        if (prefs == null) {
                            prefs = new AppPrefs(context);
                            AppPrefs.instance = prefs;
                        }
                        LocalDate date = LocalDate.now();
                        prefs.saveToday(date.toString());
                        Logger.debug("resultMainPopup prefs.today = " + prefs.getToday());
                        fragment.setMainPopupShown(false);
                        return Unit.INSTANCE;
                    }
                case "RESULT_NEGATIVE":
                    fragment.setMainPopupShown(false);
                    return Unit.INSTANCE;
                default:
                    break;
            }
        }
        fragment.setMainPopupShown(false);
        // Any other result is the index of the clicked popup
        try {
            String popupIndex = bundle.getString("RESULT_POPUP");
            if (popupIndex != null) {
                // Parses in base 10, so "2" selects the third popup item, while non-numeric text
                // yields null and nothing more happens.
                Number number = StringsKt.toIntOrNull(popupIndex, 10);
                if (number != null) {
                    int index = number.intValue();
                    HomeViewModel viewModel = fragment.getViewModel();
                    PopupItem item;
                    // An index outside a non-empty list throws; the catch below swallows it, so
                    // the method still returns Unit.
                    if (!viewModel.currentState().getPopupList().isEmpty()) {
                        item = (PopupItem) viewModel.currentState().getPopupList().get(index);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        int urlType = item.getUrlType();
                        // For urlType 1, a URL that starts with the notice prefix has the rest of
                        // its text parsed as the notice id. urlType 2 opens the URL when an intent
                        // can be built, and any other type does nothing.
                        if (urlType != 1) {
                            if (urlType == 2) {
                                Intent intent = IntentFactory.viewUrlIntent(item.getUrl());
                                if (intent != null) {
                                    fragment.startActivity(intent);
                                }
                            }
                        } else if (StringsKt.startsWith(item.getUrl(), "garnevan://notice/", false)) {
                            fragment.showNoticeDialog(Integer.parseInt(item.getUrl().replace("garnevan://notice/", "")));
                        }
                    }
                }
            }
        } catch (Exception e) {}
        return Unit.INSTANCE;
    }

    public PopupResultHandler(Object receiver) {
        super(1, receiver, HomeFragment.class, "resultMainPopup", "resultMainPopup(Landroid/os/Bundle;)V", 0);
    }
}
