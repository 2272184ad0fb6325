/*
 * Completion listener for a Google sign-out task. It logs whether the task succeeded and then
 * always asks the view model to sign out, so the local sign-out goes ahead even when Google
 * reports a failure.
 */
package app.signout;

import logging.Logger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignOutListener<TResult> implements OnCompleteListener {
    public final SignOutViewModel viewModel;

    public GoogleSignOutListener(SignOutViewModel signOutViewModel) {
        this.viewModel = signOutViewModel;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
            Logger.debug("구글 로그인 연결 끊기: " + task.isSuccessful());
        this.viewModel.signOut();
    }

}
