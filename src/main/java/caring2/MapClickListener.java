/*
 * Opens a map dialog for the care's coordinates when the map image is tapped, hosting it in the
 * fragment's child fragment manager under the tag MapDialog.
 */
package caring2;

import android.view.View;

import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment;

import app.ui.viewer.MapDialog;

public final class MapClickListener implements View.OnClickListener {
    public final CareInfo $info;
    public final CarIngFragment fragment;

    public MapClickListener(CareInfo careInfo, CarIngFragment carIngFragment) {
        this.$info = careInfo;
        this.fragment = carIngFragment;
    }

    @Override
    public final void onClick(View view) {
        CareInfo careInfo = this.$info;
        // A null CareInfo still opens the dialog, passing null coordinates.
        MapDialog.Factory.newInstance(careInfo != null ? careInfo.getXy() : null).show(this.fragment.getChildFragmentManager(), "MapDialog");
    }
}
