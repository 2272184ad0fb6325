package com.zalrinex.garnevan.ui.bell;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.bell.BellItem;

import jc.l_2;

import kc.i_2;

import logging.Logger;

import popup.PopupDialog;

import vc.h_2;

import zb.o_2;

/**
 * Represents a handler for delete item click.
 */
public final class BellDeleteClickHandler extends i_2 implements l_2 {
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
    public final Object invoke(Object o1) {
        BellItem item = (BellItem) o1;
        h_2.h(item, "it");
        Logger.log("item onDelClick " + item);

        // selectedPosition gets the item's number, not the item's index in the list.
        fragment.selectedPosition = item.getNo();

        // Only asks for confirmation under the request key "REQUEST_DELETE_NOTI_REQUEST" and shows
        // the dialog with the tag "PopupDialog". Nothing is deleted here.
        PopupDialog.Companion.newInstance(
                "REQUEST_DELETE_NOTI_REQUEST",
                null,
                fragment.p(R.string.msg_bell_del_confirm),
                false,
                false,
                null,
                false,
                false,
                4090
        ).g0(fragment.l(), "PopupDialog");

        return o_2.a;
    }
}
