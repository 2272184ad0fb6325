/*
 * Completion callback for a Kakao unlink. A null argument means success and a non-null one is the
 * failure, which gets logged; in both cases the view model then signs out locally.
 */
package app.signout;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignOutErrorHandler extends Lambda implements Function1 {
    public final SignOutViewModel viewModel;

    public SignOutErrorHandler(SignOutViewModel signOutViewModel) {
        super(1);

        this.viewModel = signOutViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        if (error != null) {
            Logger.error("카카오 연결 끊기 실패: " + error);
        } else {
            Logger.debug("카카오 연결 끊기 성공: SDK에서 토큰 삭제 됨");
        }
        this.viewModel.signOut();
        return Unit.INSTANCE;
    }
}
