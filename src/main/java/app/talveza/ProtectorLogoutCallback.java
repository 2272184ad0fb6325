/*
 * One-argument callback that receives a Throwable. Null is logged as a successful logout; anything
 * else is logged as an error together with its text.
 */
package app.talveza;

import com.zalrinex.garnevan.ui.my.TalveZaFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import kotlin.Unit;

public final class ProtectorLogoutCallback extends Lambda implements Function1 {

    public final TalveZaFragment fragment;

    public ProtectorLogoutCallback(TalveZaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        if (error != null) {
            Logger.error("로그아웃 실패: SDK에서 토큰 삭제됨: " + error);
        } else {
            Logger.debug("로그아웃 성공: SDK에서 토큰 삭제됨");
        }
        // The restart runs after either branch, so a failed SDK logout still restarts the
        // activity.
        TalveZaFragment.restartActivity(this.fragment);
        return Unit.INSTANCE;
    }

}
