/*
 * Binds fragment_login: seven MaterialButtons and a nested LoginFormBinding under a
 * ConstraintLayout root. inflate builds the tree detached, adds it to the parent only on request,
 * and passes it to bind. bind looks up btn_google, btn_id_find, btn_join, btn_kakao, btn_login,
 * btn_naver and btn_pw_find, and finally form. It throws a NullPointerException naming the first
 * id it cannot find, and it binds the nested form only after every button has been found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_login.
 */
public final class LoginBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnGoogle;
    public final MaterialButton btnIdFind;
    public final MaterialButton btnJoin;
    public final MaterialButton btnKakao;
    public final MaterialButton btnLogin;
    public final MaterialButton btnNaver;
    public final MaterialButton btnPwFind;
    /**
     * Built by LoginFormBinding.bind from the view with id form, so that layout's own required
     * children must also be present for binding to succeed.
     */
    public final LoginFormBinding form;

    /**
     * The argument order follows the lookup order in bind, which is alphabetical by id. All
     * buttons share one type, so swapping two of these arguments still compiles.
     */
    public LoginBinding(ConstraintLayout root, MaterialButton btnGoogle, MaterialButton btnIdFind, MaterialButton btnJoin, MaterialButton btnKakao, MaterialButton btnLogin, MaterialButton btnNaver, MaterialButton btnPwFind, LoginFormBinding form) {
        this.root = root;
        this.btnGoogle = btnGoogle;
        this.btnIdFind = btnIdFind;
        this.btnJoin = btnJoin;
        this.btnKakao = btnKakao;
        this.btnLogin = btnLogin;
        this.btnNaver = btnNaver;
        this.btnPwFind = btnPwFind;
        this.form = form;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if btn_kakao and btn_naver are both absent, the lookups stop at btn_kakao, so the
     * message names only that id.
     */
    public static LoginBinding bind(View view) {
        int missingId;
        missingId = R.id.btn_google;
        MaterialButton btnGoogle = ViewBindings.findChildViewById(view, missingId);
        if (btnGoogle == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_id_find;
        MaterialButton btnIdFind = ViewBindings.findChildViewById(view, missingId);
        if (btnIdFind == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_join;
        MaterialButton btnJoin = ViewBindings.findChildViewById(view, missingId);
        if (btnJoin == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_kakao;
        MaterialButton btnKakao = ViewBindings.findChildViewById(view, missingId);
        if (btnKakao == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_login;
        MaterialButton btnLogin = ViewBindings.findChildViewById(view, missingId);
        if (btnLogin == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_naver;
        MaterialButton btnNaver = ViewBindings.findChildViewById(view, missingId);
        if (btnNaver == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_pw_find;
        MaterialButton btnPwFind = ViewBindings.findChildViewById(view, missingId);
        if (btnPwFind == null) {
            return missing(view, missingId);
        }
        missingId = R.id.form;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        // LoginFormBinding.bind throws its own NullPointerException if edit_id, edit_pw, input_id
        // or input_pw is missing inside the form view, and it casts the form view to
        // ConstraintLayout.
        LoginFormBinding form = LoginFormBinding.bind(formView);
        return new LoginBinding((ConstraintLayout) view, btnGoogle, btnIdFind, btnJoin, btnKakao, btnLogin, btnNaver, btnPwFind, form);
    }

    private static LoginBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
