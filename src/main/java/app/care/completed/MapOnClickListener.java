/*
 * Click handler that opens a MapDialog for the coordinates of the CareInfo it was created with.
 */
package app.care.completed;

import android.view.View;

import app.ui.viewer.MapDialog;

import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment;

public final class MapOnClickListener implements View.OnClickListener {
    public final CareInfo careInfo;
    public final RalnoLiaFragment fragment;

    public MapOnClickListener(CareInfo careInfo, RalnoLiaFragment ralnoLiaFragment) {
        this.careInfo = careInfo;
        this.fragment = ralnoLiaFragment;
    }

    @Override
    public final void onClick(View view) {
        MapDialog.Factory factoryMapDialog_ = MapDialog.Factory;

        CareInfo careInfo_ = this.careInfo;
        // With no CareInfo the dialog is still created and shown, but it is given null
        // coordinates.
        MapDialog dialogMap_ = factoryMapDialog_.newInstance(careInfo_ != null ? careInfo_.getXy() : null);

        // Shown in the child fragment manager under the "MapDialog" tag.
        dialogMap_.show(this.fragment.getChildFragmentManager(), "MapDialog");
    }
}
