/*
 * Function reference bound to a QstDetailFragment that handles the bundle returned by a
 * confirmation popup. When IntentFactory.getResultPopup reads "RESULT_POSITIVE" from it, the
 * fragment's view model is asked to delete. Any other result, including a missing one, does
 * nothing and returns Unit.
 */
package questdetail;


import android.os.Bundle;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

import app.util2.IntentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;


public final class DeleteResultHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A null bundle throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        QstDetailFragment qstDetailFragment = (QstDetailFragment) this.receiver;
        Objects.requireNonNull(qstDetailFragment);
        if (Intrinsics.areEqual(IntentFactory.getResultPopup(bundle), "RESULT_POSITIVE")) {
            // Builds the delete request flow, with its error handler, and launches it in the view model's scope.
            qstDetailFragment.getViewModel().onDelete();
        }
        return Unit.INSTANCE;
    }

    public DeleteResultHandler(Object receiver) {
        // Describes the wrapped member as the fragment's resultDeleteRequest(Bundle), taking one
        // argument.
        super(1, receiver, QstDetailFragment.class, "resultDeleteRequest", "resultDeleteRequest(Landroid/os/Bundle;)V", 0);
    }
}
