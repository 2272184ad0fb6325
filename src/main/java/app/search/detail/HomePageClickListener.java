/*
 * Opens the facility homepage in response to a button click. A null or empty URL shows a toast
 * anchored on the button instead. Otherwise IntentFactory builds a view intent for the URL, and
 * the fragment starts it.
 */
package app.search.detail;

import android.content.Intent;
import android.view.View;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.search.detail.GenericData;
import com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailFragment;
import com.google.android.material.button.MaterialButton;

import app.util2.IntentFactory;
import app.script.ViewUtils;

public final class HomePageClickListener implements View.OnClickListener {

    public final GenericData data;
    public final MaterialButton button;
    public final SearchDetailFragment fragment;

    public HomePageClickListener(final GenericData data, final MaterialButton button, final SearchDetailFragment fragment) {
        this.data = data;
        this.button = button;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final String homeUrl = data.getHomeUrl();
        // Null and empty are treated alike, but a URL made only of spaces counts as present and is
        // passed on.
        final boolean homeUrlEmpty = homeUrl == null || homeUrl.length() == 0;
        if (homeUrlEmpty) {
            final MaterialButton button = this.button;
            ViewUtils.showToastFromView((View)button, R.string.msg_homepage_empty);
            return;
        }
        // The URL is read again from data rather than reused from the earlier local.
        final Intent intent = IntentFactory.viewUrlIntent(data.getHomeUrl());
        fragment.startActivity(intent);
    }
}
