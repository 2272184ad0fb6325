/*
 * Expands or collapses a province's district list in the area dialog. Each province row gets a
 * listener holding its index, its area item, its row binding, the dialog and the bindings of all
 * rows. The dialog's selectedIndex records which province is open, with -1 meaning none. Opening a
 * province hides every row's list, resubmits that province's adapter so its buttons redraw from
 * the current flags, shows its list and turns its arrow up. Clicking the open province again hides
 * its list and turns the arrow back down.
 */
package ui.search;

import android.view.View;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.search.SearchAreaItem;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import app.binding.AreaSelectBinding;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class SiDoToggleListener implements View.OnClickListener {
    /**
     * Position of this province; it is compared with selectedIndex and also used to pick the
     * adapter from fragment.adapters, so the two lists must be in the same order.
     */
    public final int index;
    public final SearchAreaItem area;
    public final AreaSelectBinding binding;
    public final AreaSelectDialog fragment;
    /**
     * Bindings of every province row, this one included, looped over to hide all district lists
     * before one is shown.
     */
    public final ArrayList siLytList;

    public SiDoToggleListener(int i10, SearchAreaItem searchAreaItem, AreaSelectBinding areaSelectBinding, AreaSelectDialog fragment, ArrayList lytList) {
        this.index = i10;
        this.area = searchAreaItem;
        this.binding = areaSelectBinding;
        this.fragment = fragment;
        this.siLytList = lytList;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.index;
        SearchAreaItem searchAreaItem = this.area;
        AreaSelectBinding areaSelectBinding = this.binding;
        AreaSelectDialog fragment = this.fragment;
        ArrayList<AreaSelectBinding> arrayList = this.siLytList;
        AreaSelectDialog.Companion companion = AreaSelectDialog.Companion;
        Intrinsics.checkNotNullParameter(searchAreaItem, "$area");
        Intrinsics.checkNotNullParameter(areaSelectBinding, "$this_with");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$siLytList");
        Logger.debug("idx -> " + i10 + ", siDo -> " + searchAreaItem.getSiDo());
        MaterialButton materialButton = areaSelectBinding.selectButton;
        // Clicking the already expanded province collapses it; otherwise only this one is expanded
        if (fragment.selectedIndex == i10) {
            View areaList = areaSelectBinding.areaList;
            Intrinsics.checkNotNullExpressionValue(areaList, "listSi");
            // 8 is View.GONE, so the hidden list also stops taking layout space.
            areaList.setVisibility(8);
            materialButton.setIconResource(R.drawable.ic_arrow_down2);
            // -1 marks that no province is open, so the next click on any row takes the expand
            // branch.
            i10 = -1;
        } else {
            for (AreaSelectBinding areaSelectBinding2 : arrayList) {
                View otherAreaList = areaSelectBinding2.areaList;
                Intrinsics.checkNotNullExpressionValue(otherAreaList, "allLyt.listSi");
                otherAreaList.setVisibility(8);
            }

            // List.get throws an index exception if adapters has fewer entries than there are
            // rows.
            SearchAreaAdapter searchAreaAdapter = fragment.adapters.get(i10);
            List list = searchAreaAdapter.searchList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchList");
                throw null;
            }
            searchAreaAdapter.submitList(list);
            // If the adapter already holds this list, submitList alone changes nothing, so
            // notifyDataSetChanged forces the rebind that shows selections made in other
            // provinces.
            searchAreaAdapter.notifyDataSetChanged();
            View selectedAreaList = areaSelectBinding.areaList;
            Intrinsics.checkNotNullExpressionValue(selectedAreaList, "listSi");
            // 0 is View.VISIBLE.
            selectedAreaList.setVisibility(0);
            materialButton.setIconResource(R.drawable.ic_arrow_up2);
        }
        // Runs after either branch. Example: opening row 2 stores 2, clicking row 2 again stores
        // -1, and clicking row 4 instead stores 4.
        fragment.selectedIndex = i10;
    }

}
