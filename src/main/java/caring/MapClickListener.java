/*
 * Opens a map dialog for a care record's coordinates when the bound view is tapped.
 */
package caring;

import android.view.View;

import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;

import app.ui.viewer.MapDialog;

public final class MapClickListener implements View.OnClickListener {
    public final CareInfo $it;
    public final CarIngFragment this$0;

    public MapClickListener(CareInfo careInfo, CarIngFragment carIngFragment) {
        this.$it = careInfo;
        this.this$0 = carIngFragment;
    }

    @Override
    public final void onClick(View view) {
        // A null care info passes null coordinates; the dialog is shown on the parent fragment
        // manager under the tag "MapDialog".
        MapDialog.Factory.newInstance(this.$it != null ? this.$it.getXy() : null).show(this.this$0.getParentFragmentManager(), "MapDialog");
    }
}
