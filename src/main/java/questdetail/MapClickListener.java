/*
 * Click listener that opens a MapDialog for the pair returned by CareInfo.getXy(). The dialog is
 * shown through the fragment's parent fragment manager with the tag "MapDialog".
 */
package questdetail;

import android.view.View;

import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

import app.ui.viewer.MapDialog;

public final class MapClickListener implements View.OnClickListener {
    public final CareInfo info;
    public final QstDetailFragment qstDetailFragment;

    public MapClickListener(CareInfo careInfo, QstDetailFragment qstDetailFragment) {
        this.info = careInfo;
        this.qstDetailFragment = qstDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.Pair<String, String> xy;
        CareInfo careInfo = this.info;
        // A null info or a null pair makes the click do nothing, so a view bound before its data
        // arrives opens no dialog.
        if (careInfo != null && (xy = careInfo.getXy()) != null) {
            androidx.fragment.app.Fragment fragment = this.qstDetailFragment;
            MapDialog.Factory.newInstance(xy).show(fragment.getParentFragmentManager(), "MapDialog");
        }
    }
}
