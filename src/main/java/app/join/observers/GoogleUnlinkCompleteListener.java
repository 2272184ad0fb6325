package app.join.observers;

import com.zalrinex.garnevan.ui.sign.join.MemTypeFragment;

import log.Logger;

/**
 * Leaves the screen whatever the unlink task reports; the task value is only logged.
 */
public final class GoogleUnlinkCompleteListener<TResult> implements z7.d_2 {
    public final MemTypeFragment fragment;

    public GoogleUnlinkCompleteListener(MemTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(z7.i_2 task) {
        Logger.i("구글 로그인 연결 끊기: " + task.n());
        MemTypeFragment.goBack(this.fragment);
    }
}
