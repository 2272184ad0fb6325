/*
 * One-argument callback that receives a Throwable. Null is logged as a successful logout; anything
 * else is logged as an error together with its text.
 */
package app.talveza;

import com.zalrinex.garnevan.ui.my.MyCarerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import kotlin.Unit;

public final class CarerLogoutCallback extends Lambda implements Function1 {

    public final MyCarerFragment fragment;

    public CarerLogoutCallback(MyCarerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable)value;
        if (error != null) {
            Logger.error("로그아웃 실패: SDK에서 토큰 삭제됨: " + error);
        } else {
            Logger.debug("로그아웃 성공: SDK에서 토큰 삭제됨");
        }
        // The relaunch runs after either branch, so a failed SDK logout still restarts the
        // activity.
        MyCarerFragment.relaunchActivity(this.fragment);
        return Unit.INSTANCE;
    }

}
