/*
 * Reacts to a district choice in the area dialog. It logs the choice and writes a label into the
 * detail binding's selectArea text. It then clears the selected flag in every adapter's
 * searchList, stores the item as the dialog's selectItem and marks it selected. Flags are cleared
 * in every province's list, not only the tapped one, before the chosen item is flagged.
 */
package ui.search;

import com.zalrinex.garnevan.model.ui.search.SearchAreaItem;

import app.binding.SearchAreaDetailBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

public final class SearchAreaSelectHandler extends Lambda implements Function1 {
    public final SearchAreaDetailBinding binding;
    public final AreaSelectDialog dialog;

    public SearchAreaSelectHandler(SearchAreaDetailBinding detailBinding, AreaSelectDialog areaSelectDialog) {
        super(1);
        this.binding = detailBinding;
        this.dialog = areaSelectDialog;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SearchAreaItem) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SearchAreaItem searchAreaItem) {
        Intrinsics.checkNotNullParameter(searchAreaItem, "item");
        Logger.debug("gu no -> " + searchAreaItem.getSiDo() + ", gungu -> " + searchAreaItem.getSiGunGu());
        // A district code of "0" stands for the whole province
        String siDo = Intrinsics.areEqual(searchAreaItem.getSiGunGuCd(), "0") ? searchAreaItem.getSiDo() : searchAreaItem.getSiDo() + " " + searchAreaItem.getSiGunGu();
        AreaSelectDialog areaSelectDialog = this.dialog;
        this.binding.selectArea.setText(siDo);
        // Throws an uninitialized-property exception if any adapter's searchList is still unset,
        // before selectItem is changed.
        Iterator it = areaSelectDialog.adapters.iterator();
        while (it.hasNext()) {
            List searchList = ((SearchAreaAdapter) it.next()).searchList;
            if (searchList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchList");
                throw null;
            }
            Iterator it2 = searchList.iterator();
            while (it2.hasNext()) {
                ((SearchAreaItem) it2.next()).setSelect(false);
            }
        }
        // Done after the clearing loop, so the chosen item stays flagged even if it sits in one of
        // the cleared lists.
        this.dialog.selectItem = searchAreaItem;
        searchAreaItem.setSelect(true);
    }
}
