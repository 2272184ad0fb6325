package app.carer.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrinex.garnevan.model.ui.common.home.PopupItem;
import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import java.time.LocalDate;

import app.link.Links;
import app.log.Logger;
import app.prefs.AppPrefs;

import zb.o_2;

/**
 * Handles the fragment result of the main popup: a fixed result code, or the index of a tapped
 * popup item.
 */
public final class PopupResultHandler extends kc.h_2 implements jc.l_2 {
    @Override
    public final Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        HomeFragment fragment = (HomeFragment) this.p;
        String result = bundle.getString("RESULT_POPUP");
        if (result != null) {
            switch (result) {
                case "RESULT_DISMISS":
                    fragment.popupShowing = false;
                    return o_2.a;
                case "RESULT_CANCEL":
                    fragment.popupShowing = false;
                    return o_2.a;
                // Storing today's date makes DailyPopupObserver skip the popup for the rest of
                // this day.
                case "RESULT_POSITIVE":
                    {
                        Context context = fragment.requireContext();
                        AppPrefs prefs = AppPrefs.instance;
                        if (prefs == null) {
                            prefs = new AppPrefs(context);
                            AppPrefs.instance = prefs;
                        }
                        LocalDate date = LocalDate.now();
                        prefs.saveToday(date.toString());
                        Logger.debug("resultMainPopup prefs.today = " + prefs.getToday());
                        fragment.popupShowing = false;
                        return o_2.a;
                    }
                case "RESULT_NEGATIVE":
                    fragment.popupShowing = false;
                    return o_2.a;
                default:
                    break;
            }
        }
        // Any other value also clears the flag before it is parsed as an index.
        fragment.popupShowing = false;
        // Any other result is the index of the clicked popup
        try {
            String popupIndex = bundle.getString("RESULT_POPUP");
            if (popupIndex != null) {
                // Parsed in base 10; a value that is not a number gives null and nothing happens.
                Number number = we.k_2.U(popupIndex, 10);
                if (number != null) {
                    int index = number.intValue();
                    HomeViewModel viewModel = fragment.getViewModel();
                    PopupItem item;
                    if (!viewModel.getHomeData().getPopupList().isEmpty()) {
                        // An index outside the list throws and is swallowed by the catch below, so
                        // the tap does nothing.
                        item = (PopupItem) viewModel.getHomeData().getPopupList().get(index);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        int urlType = item.getUrlType();
                        // Type 1 is an in-app notice link and type 2 an external link; other types
                        // are ignored.
                        if (urlType != 1) {
                            if (urlType == 2) {
                                Intent intent = Links.intentFor(item.getUrl());
                                if (intent != null) {
                                    fragment.startActivity(intent);
                                }
                            }
                        } else if (we.l_2.f0(item.getUrl(), "garnevan://notice/", false)) {
                            fragment.openNotice(Integer.parseInt(we.l_2.d0(item.getUrl(), "garnevan://notice/", "")));
                        }
                    }
                }
            }
        } catch (Exception e) {}
        return o_2.a;
    }

    public PopupResultHandler(Object receiver) {
        super(receiver, HomeFragment.class, "resultMainPopup", "resultMainPopup(Landroid/os/Bundle;)V");
    }
}
