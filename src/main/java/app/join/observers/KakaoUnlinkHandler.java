/*
 * Receives the outcome of an unlink call as a nullable Throwable: it logs an error when one is
 * given and a success message otherwise, then sends the member type fragment back.
 */
package app.join.observers;

import com.zalrinex.garnevan.ui.sign.join.MemTypeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;

public final class KakaoUnlinkHandler extends Lambda implements Function1 {
    public final MemTypeFragment fragment;

    public KakaoUnlinkHandler(MemTypeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            Logger.e("카카오 연결 끊기 실패: " + th);
        } else {
            Logger.i("카카오 연결 끊기 성공: SDK에서 토큰 삭제 됨");
        }
        // goBack is reached on both the failure and success paths, so navigation does not depend
        // on the result.
        MemTypeFragment.goBack(this.fragment);
        return Unit.INSTANCE;
    }
}
