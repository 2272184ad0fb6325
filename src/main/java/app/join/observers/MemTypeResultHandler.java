/*
 * Bound method reference to the member type fragment's resultJoinBack, called with the result
 * bundle of the leave-join dialog. Only a RESULT_POSITIVE answer does anything: the social login
 * recorded in the view model is undone through its own SDK, and the callback object passed to each
 * SDK receives the outcome. For a type other than Kakao, Naver or Google, the join flow is popped
 * at once.
 */
package app.join.observers;

import android.content.Context;
import android.os.Bundle;

import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.sign.join.MemTypeFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.kakao.sdk.user.UserApiClient;
import com.navercorp.nid.oauth.NidOAuthLogin;

import androidx.navigation.fragment.FragmentKt;
import app.util2.IntentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class MemTypeResultHandler extends FunctionReference implements Function1 {
    public MemTypeResultHandler(Object receiver) {
        super(1, receiver, MemTypeFragment.class, "resultJoinBack", "resultJoinBack(Landroid/os/Bundle;)V", 0);
    }

    /**
     * Returns Unit for every answer; a negative or missing result leaves the screen as it is.
     */
    public final Object invoke(Object o) {
        Bundle p0 = (Bundle) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MemTypeFragment fragment = (MemTypeFragment) this.receiver;
        int index = MemTypeFragment.DEFAULT_INDEX;
        // On confirmation the social login is released before leaving the join flow
        if (Intrinsics.areEqual(IntentFactory.getResult(p0), "RESULT_POSITIVE")) {
            // A null snsType would make this switch throw a NullPointerException.
            SnsType snsType = fragment.getViewModel().getSnsType();
            switch (snsType) {
                case KAKAO: {
                    UserApiClient userApiClient = UserApiClient.Companion.getInstance();
                    KakaoUnlinkHandler callback = new KakaoUnlinkHandler(fragment);
                    userApiClient.unlink(callback);
                    break;
                }
                case NAVER: {
                    Context context = fragment.requireContext();
                    new NidOAuthLogin().callDeleteTokenApi(context, new NaverUnlinkCallback(fragment));
                    break;
                }
                case GOOGLE: {
                    // googleSignInClient must be assigned before the user confirms; otherwise an
                    // UninitializedPropertyAccessException is thrown and no sign-out happens.
                    GoogleSignInClient googleSignInClient = fragment.googleSignInClient;
                    if (googleSignInClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                        throw null;
                    }
                    googleSignInClient.signOut().addOnCompleteListener(new GoogleUnlinkCompleteListener<>(fragment));
                    break;
                }
                default: {
                    // The pop uses the nav controller found from this fragment's parent's parent,
                    // two levels up.
                    FragmentKt.findNavController(fragment.requireParentFragment().requireParentFragment()).popBackStack();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
