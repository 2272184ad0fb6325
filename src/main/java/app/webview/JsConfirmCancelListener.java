/*
 * Answers a page's JavaScript confirm as declined, from both the dialog's negative button and the
 * dialog being cancelled.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsConfirmCancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final JsResult result;

    public JsConfirmCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        JsResult jsResult = result;
        Intrinsics.checkNotNull(jsResult);
        // cancel() makes the page's confirm() call return false.
        jsResult.cancel();
    }

    // Backing out of the dialog answers the page as its cancel button does.
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
    }
}
