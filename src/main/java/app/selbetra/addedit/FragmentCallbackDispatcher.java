/*
 * Routes activity results for several screens through one callback class. The int type fixed at
 * construction selects the branch and the class that target is cast to. Type 0 adds picked images
 * to the SelbeTra add/edit form, 1 and 3 handle a single permission answer on the profile edit and
 * IxteVex screens, 2 checks a map of notification permissions on the home screen, and any other
 * value handles a Google sign-in result on the login screen. A target that does not match its type
 * fails at the first cast with ClassCastException.
 */
package app.selbetra.addedit;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment;
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;
import com.zalrinex.garnevan.ui.protector.home.HomeFragment;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.garnevan.util.ImageFileHelper;
import app.join.observers.IxteVexViewModel;
import logging.Logger;
import app.profile.edit.ProfileEditViewModel;
import app.ui.viewer.ChoiceDialog;
import kotlin.jvm.internal.Intrinsics;



public final class FragmentCallbackDispatcher implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult and must match the class of target.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onActivityResult(Object result) {
        // In type 2, i ends as 1 when every requested permission was granted or the map is empty.
        // It stays 0 as soon as one entry is false.
        int i = 0;
        int type = this.type;
        switch (type) {
            case 0: {
                SelbeTraAddEditFragment fragment = (SelbeTraAddEditFragment) this.target;
                List list = (List) result;
                int zeroValue = SelbeTraAddEditFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or empty list means nothing was picked, and the form is left unchanged.
                if (list != null) {
                    if (list.isEmpty()) {
                        list = null;
                    }
                    if (list != null) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (Uri uri : (List<Uri>) list) {
                            // Each Uri is copied to a file by ImageFileHelper. Uris that yield no
                            // file or no path are skipped silently, so 3 Uris with one failed copy
                            // add 2 photos.
                            File file = ImageFileHelper.instance.saveUriToFile(fragment.requireContext(), uri);
                            String absolutePath;
                            if (file != null) {
                                absolutePath = file.getAbsolutePath();
                            } else {
                                absolutePath = null;
                            }
                            if (absolutePath != null) {
                                paths.add(absolutePath);
                            }
                        }
                        SelbeTraAddEditViewModel viewModel = fragment.getViewModel();
                        Objects.requireNonNull(viewModel);
                        // All collected paths go into one form update, so observers of form are
                        // notified once per pick.
                        viewModel.form.setValue(viewModel.currentForm().addPhoto(paths));
                    }
                }
            }
            return;
            case 1: {
                ProfileEditFragment fragment = (ProfileEditFragment) this.target;
                Boolean isGranted = (Boolean) result;
                int w0 = ProfileEditFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "it");
                // On a grant, isReady decides between updating the image through the view model
                // and adding pendingKey to the form as a photo. A null pendingKey adds nothing; a
                // denial does nothing.
                if (isGranted) {
                    if (fragment.isReady) {
                        fragment.getViewModel().updateImage(fragment.pendingKey);
                    } else {
                        ProfileEditViewModel viewModel = fragment.getViewModel();
                        String pendingKey = fragment.pendingKey;
                        Objects.requireNonNull(viewModel);
                        if (pendingKey != null) {
                            viewModel.formLiveData.setValue(viewModel.getCurrentForm().addPhoto(pendingKey));
                        }
                    }
                }
                // pendingKey is cleared whether or not permission was granted, so a later result
                // cannot reuse a stale key.
                fragment.pendingKey = null;
            }
            return;
            case 2: {
                HomeFragment fragment = (HomeFragment) this.target;
                Map permissions = (Map) result;
                int initialState = HomeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(permissions, "permissions");
                l1: {
                    l2: {
                        if (!permissions.isEmpty()) {
                            Iterator iterator = permissions.entrySet().iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }
                            } while (((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue());
                            break l1;
                        }
                    }
                    i = 1;
                }
                // When any notification permission was denied, a popup identified as
                // REQUEST_PERMISSION_SETTINGS is shown with the notification permission title and
                // text through the parent fragment manager.
                if (i == 0) {
                    ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_PERMISSION_SETTINGS", fragment.getString(R.string.title_notification_permission),
                            fragment.getString(R.string.permission_notification), true, false, null, true, true, null, true, true, true).show(fragment.getParentFragmentManager(), "PopupDialog");
                }
            }
            return;
            case 3: {
                IxteVexFragment fragment = (IxteVexFragment) this.target;
                Boolean isGranted = (Boolean) result;
                int w0 = IxteVexFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "it");
                // Same flow as type 1: firstLaunch picks between updating the image and adding
                // selectedArea to the form as a photo, and a null selectedArea adds nothing.
                if (isGranted) {
                    if (fragment.firstLaunch) {
                        fragment.getCarerViewModel().updateImage(fragment.selectedArea);
                    } else {
                        IxteVexViewModel viewModel = fragment.getCarerViewModel();
                        String selectedArea = fragment.selectedArea;
                        Objects.requireNonNull(viewModel);
                        if (selectedArea != null) {
                            viewModel.formLiveData.setValue(viewModel.currentForm().addPhoto(selectedArea));
                        }
                    }
                }
                // Cleared on both grant and denial, so the next request starts without a leftover
                // value.
                fragment.selectedArea = null;
            }
            return;
            default: {
                LoginFragment fragment4 = (LoginFragment) this.target;
                ActivityResult result4 = (ActivityResult) result;
                int defaultIndex = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intent data = result4.getData();
                GoogleSignInApi signInApi = Auth.GoogleSignInApi;
                GoogleSignInResult signInResult;
                // The sign-in result is rebuilt from the intent extras. No intent gives an
                // internal-error status. An intent without an account keeps its own status, or
                // internal error when that is absent. A present account means success.
                if (data == null) {
                    signInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
                } else {
                    Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount account = (GoogleSignInAccount) data
                            .getParcelableExtra("googleSignInAccount");
                    if (account == null) {
                        signInResult = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                    } else {
                        signInResult = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
                    }
                }
                GoogleSignInAccount signedInAccount = signInResult.getSignInAccount();
                // Success with an account becomes a completed task. Anything else becomes a failed
                // task holding an ApiException built from the status, so getResult below either
                // returns the account or throws.
                Task<GoogleSignInAccount> task = signInResult.getStatus().isSuccess() && signedInAccount != null ? Tasks.forResult(signedInAccount)
                        : Tasks.forException(ApiExceptionUtil.fromStatus(signInResult.getStatus()));
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    Object resolved = task.getResult(ApiException.class);
                    Intrinsics.checkNotNull(resolved);
                    GoogleSignInAccount account = (GoogleSignInAccount) resolved;
                    Logger.debug("구글 로그인 성공: Id=" + account.getId());
                    String accountId = account.getId();
                    fragment4.getViewModel().loginWithSns(SnsType.GOOGLE, accountId);
                } catch (ApiException e) {
                    Logger.error("구글 로그인 실패: " + e);
                    // Both paths call loginWithSns with GOOGLE. A failure passes a null id instead
                    // of an account id.
                    fragment4.getViewModel().loginWithSns(SnsType.GOOGLE, null);
                }
            }
        }
    }

    public FragmentCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

}
