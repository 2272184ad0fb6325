package com.zalrinex.garnevan.ui.bell;

import af.i0_2;
import af.m_2;
import af.o_2;

import androidx.activity.n_2;

import bellmodel.BellOnReadEnd;
import bellmodel.BellOnReadStart;
import bellmodel.BellViewModel;
import app.bell.ReadErrorHandler;
import bellmodel.ReadItemFlow;
import app.bell.ReadOnSuccessFlow;

import com.zalrinex.garnevan.model.ui.bell.BellItem;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import jc.l_2;

import kc.i_2;

import logging.Logger;

import app.script.l2_2;

import app.repository.coroutines.NotiCheckOneFlowCoroutine;
import repository.NotiRepository;

import vc.h_2;

/**
 * Represents a handler for item click.
 */
public final class BellItemClickHandler extends i_2 implements l_2 {
    public final BellFragment fragment;


    /**
     * Creates a new instance of the {@link BellItemClickHandler} class.
     *
     * @param fragment An instance of the {@link BellFragment} class to manage the item click.
     */
    public BellItemClickHandler(final BellFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o1) {
        BellItem item = (BellItem) o1;
        h_2.h(item, "it");
        Logger.log("item onClick " + item);

        // The notification is found by memKey together with the item's number.
        BellViewModel viewModel = fragment.getViewModel();
        NotiRepository notiRepository = viewModel.notiRepository;
        MemKey memKey = viewModel.memKey;
        int no = item.getNo();

        // Builds the check flow for the item and launches it in the view model's scope.
        i0_2 checkOneFlow = new i0_2<>(new NotiCheckOneFlowCoroutine(memKey, no, notiRepository, null));
        // Each stage takes the one before it as input. The nesting runs: check one, read start,
        // read item, read success, error handler, read end. Moving a stage changes which others it
        // wraps.
        m_2 startedFlow = new m_2(new BellOnReadStart(viewModel, null), checkOneFlow);
        i0_2 readItemFlow = new i0_2<>(new ReadItemFlow(startedFlow, null, viewModel, item));
        i0_2 successFlow = new i0_2<>(new ReadOnSuccessFlow(readItemFlow, null));
        af.l_2 caughtFlow = new af.l_2(successFlow, new ReadErrorHandler(item, viewModel, null));
        // Launched with n_2.m(viewModel), not with the fragment.
        l2_2.p(new o_2(caughtFlow, new BellOnReadEnd(viewModel, null)), n_2.m(viewModel));

        return zb.o_2.a;
    }
}
