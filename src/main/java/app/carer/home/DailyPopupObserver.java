/*
 * Opens the fragment's main popup with each non-empty list it observes, unless the day stored in
 * AppPrefs is today.
 */
package app.carer.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import java.time.LocalDate;
import java.util.List;

import app.prefs.AppPrefs;

public final class DailyPopupObserver<T> implements Observer<T> {

    @NonNull
    public final HomeFragment fragment;

    public DailyPopupObserver(@NonNull HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        List items = (List) value;
        if (!items.isEmpty()) {
            Context context = fragment.requireContext();
            AppPrefs prefs = AppPrefs.getInstance(context);

            // Skip the popup if it was already confirmed today
            String today = prefs.getToday();
            // A null or empty stored day means no confirmation yet. Otherwise the stored day is
            // compared with the ISO text of the current local date, the same form
            // PopupResultHandler saves on a positive result.
            if (today != null && today.length() != 0) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(LocalDate.now().toString(), prefs.getToday())) {
                    return;
                }
            }
            fragment.navigateMainPopup(items);
        }
    }
}
