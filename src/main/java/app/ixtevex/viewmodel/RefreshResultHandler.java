package app.ixtevex.viewmodel;


import android.os.Bundle;


import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;


import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class RefreshResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Bundle) p1, "p0");

        IxteVexFragment fragment = (IxteVexFragment) this.receiver;

        IxteVexViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Reloads page 1 with the current page size; a refused load() becomes the error state.
        viewModel.onRefresh();
        return Unit.INSTANCE;
    }

    public RefreshResultHandler(Object receiver) {
        super(1, receiver, IxteVexFragment.class, "resultRefreshReview", "resultRefreshReview(Landroid/os/Bundle;)V", 0);
    }
}
