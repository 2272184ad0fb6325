/*
 * Starts a dial intent for the facility's phone number when the phone button is clicked. The
 * number is read from data at click time, and IntentFactory builds the intent.
 */
package app.search.detail;

import android.content.Intent;
import android.view.View;

import com.zalrinex.garnevan.model.ui.search.detail.GenericData;
import com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailFragment;

import app.util2.IntentFactory;

public final class PhoneClickListener implements View.OnClickListener {

    public final GenericData data;
    public final SearchDetailFragment fragment;

    public PhoneClickListener(final GenericData data, final SearchDetailFragment fragment) {
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = IntentFactory.dialIntent(data.getPhoneNum());
        fragment.startActivity(intent);
    }
}
