/*
 * Listens for a Play services task to finish, logs whether it succeeded, and then sends the member
 * type fragment back through goBack.
 */
package app.join.observers;

import com.zalrinex.garnevan.ui.sign.join.MemTypeFragment;

import logging.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleUnlinkCompleteListener<TResult> implements OnCompleteListener<TResult> {
    public final MemTypeFragment fragment;

    public GoogleUnlinkCompleteListener(MemTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        Logger.i("구글 로그인 연결 끊기: " + task.isSuccessful());
        // goBack is called whether or not the task succeeded, so both outcomes end on the same
        // navigation.
        MemTypeFragment.goBack(this.fragment);
    }
}
