/*
 * Opens a MapDialog for the facility when the map image is clicked. It passes the facility's x and
 * y values and a fixed origin marker as arguments.
 */
package app.search.detail;

import android.view.View;

import com.zalrinex.garnevan.model.ui.search.detail.GenericData;
import com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailFragment;

import app.ui.viewer.MapDialog;
import kotlin.Pair;

public final class MapClickListener implements View.OnClickListener {

    public final GenericData data;
    public final SearchDetailFragment fragment;

    @Override
    public final void onClick(final View v) {
        final String xVal = data.getXVal();
        final String yVal = data.getYVal();

        final MapDialog mapDialog = new MapDialog();
        // The values are passed as strings exactly as getXVal and getYVal return them, under the
        // keys ARG_X, ARG_Y and ARG_FROM.
        mapDialog.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("ARG_X", xVal), new kotlin.Pair<>("ARG_Y", yVal), new kotlin.Pair<>("ARG_FROM", "SearchDetail")));
        // The child fragment manager ties the dialog to this fragment's lifecycle. It is tagged
        // "MapDialog".
        mapDialog.show(fragment.getChildFragmentManager(), "MapDialog");
    }

    public MapClickListener(final GenericData data, final SearchDetailFragment fragment) {
        this.data = data;
        this.fragment = fragment;
    }
}
