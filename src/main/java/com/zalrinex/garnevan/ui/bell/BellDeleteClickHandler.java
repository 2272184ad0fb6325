package com.zalrinex.garnevan.ui.bell;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.bell.BellItem;

import app.ui.viewer.ChoiceDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/**
 * Represents a handler for delete item click.
 */
public final class BellDeleteClickHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final BellFragment fragment;


    /**
     * Creates a new instance of the {@link BellDeleteClickHandler} class.
     *
     * @param fragment An instance of the {@link BellFragment} class to manage the delete item click.
     */
    public BellDeleteClickHandler(final BellFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final kotlin.Unit invoke(Object o1) {
        BellItem item = (BellItem) o1;
        Intrinsics.checkNotNullParameter(item, "it");
        Logger.log("item onDelClick " + item);

        // selectedPosition gets the item's number, not the item's index in the list.
        fragment.selectedPosition = item.getNo();

        // Only asks for confirmation under the request key "REQUEST_DELETE_NOTI_REQUEST" and shows
        // the dialog with the tag "PopupDialog". Nothing is deleted here.
        ChoiceDialog.PopupDialogCompanion.newInstance(
                "REQUEST_DELETE_NOTI_REQUEST",
                null,
                fragment.getString(R.string.msg_bell_del_confirm),
                true, false, null, true, true, null, true, true, true
        ).show(fragment.getParentFragmentManager(), "PopupDialog");

        return kotlin.Unit.INSTANCE;
    }
}
