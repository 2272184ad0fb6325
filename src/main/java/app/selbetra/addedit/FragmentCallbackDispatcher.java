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
import app.log.Logger;
import app.profile.edit.ProfileEditViewModel;
import app.ui.viewer.ChoiceDialog;
import kotlin.jvm.internal.Intrinsics;

import na.d0_2;
import na.g0_2;

import p9.h0_2;
import p9.j0_2;

/**
 * One dispatcher serves many callback interfaces, and type decides what target is and which branch
 * runs.
 */
public final class FragmentCallbackDispatcher implements ActivityResultCallback, n6.q_2.c_2,
        n6.q_2.a_2, n9.a_2, ha.a_2.a_3, z7.a_2, z7.h_2, ef.r_2.b_2 {
    public final int type;
    public final Object target;

    @Override
    public final void onActivityResult(Object result) {
        int i = 0;
        int type = this.type;
        switch (type) {
            case 0: {
                SelbeTraAddEditFragment fragment = (SelbeTraAddEditFragment) this.target;
                List list = (List) result;
                int zeroValue = SelbeTraAddEditFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or empty selection leaves the form untouched.
                if (list != null) {
                    if (list.isEmpty()) {
                        list = null;
                    }
                    if (list != null) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (Uri uri : (List<Uri>) list) {
                            File file = ImageFileHelper.instance.saveUriToFile(fragment.requireContext(), uri);
                            String absolutePath;
                            if (file != null) {
                                absolutePath = file.getAbsolutePath();
                            } else {
                                absolutePath = null;
                            }
                            // A URI that cannot be turned into a file is skipped, so paths may be
                            // shorter than the selection.
                            if (absolutePath != null) {
                                paths.add(absolutePath);
                            }
                        }
                        SelbeTraAddEditViewModel viewModel = fragment.getViewModel();
                        Objects.requireNonNull(viewModel);
                        viewModel.form.j(viewModel.currentForm().addPhoto(paths));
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
                // A denied permission drops pendingKey without adding a photo.
                if (isGranted) {
                    if (fragment.isReady) {
                        fragment.getViewModel().updateImage(fragment.pendingKey);
                    } else {
                        ProfileEditViewModel viewModel = fragment.getViewModel();
                        String pendingKey = fragment.pendingKey;
                        Objects.requireNonNull(viewModel);
                        if (pendingKey != null) {
                            viewModel.formLiveData.j(viewModel.getCurrentForm().addPhoto(pendingKey));
                        }
                    }
                }
                // This runs whether or not the permission was granted, so a pending key is never
                // reused.
                fragment.pendingKey = null;
            }
            return;
            case 2: {
                HomeFragment fragment = (HomeFragment) this.target;
                Map permissions = (Map) result;
                int initialState = HomeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(permissions, "permissions");
                // i stays 0 only when at least one permission was denied. An empty map, or a map
                // where every entry is granted, sets i to 1 and shows no dialog.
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
                if (isGranted) {
                    if (fragment.firstLaunch) {
                        fragment.getCarerViewModel().updateImage(fragment.selectedArea);
                    } else {
                        IxteVexViewModel viewModel = fragment.getCarerViewModel();
                        String selectedArea = fragment.selectedArea;
                        Objects.requireNonNull(viewModel);
                        if (selectedArea != null) {
                            viewModel.formLiveData.j(viewModel.currentForm().addPhoto(selectedArea));
                        }
                    }
                }
                // The selected area is cleared whether or not the permission was granted.
                fragment.selectedArea = null;
            }
            return;
            default: {
                LoginFragment fragment4 = (LoginFragment) this.target;
                ActivityResult result4 = (ActivityResult) result;
                int defaultIndex = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intent data = result4.p;
                d7.a_2 signInApi = v6.m_2.a;
                u6.b_2 signInResult;
                // Missing result data is treated as a failed sign-in.
                if (data == null) {
                    signInResult = new u6.b_2(null, Status.v);
                } else {
                    Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount account = (GoogleSignInAccount) data
                            .getParcelableExtra("googleSignInAccount");
                    // With no account, the status carried in the extras is used, falling back to
                    // the failure status.
                    if (account == null) {
                        signInResult = new u6.b_2(null, status == null ? Status.v : status);
                    } else {
                        signInResult = new u6.b_2(account, Status.t);
                    }
                }
                GoogleSignInAccount signedInAccount = signInResult.p;
                z7.i_2 task = signInResult.o.h() && signedInAccount != null ? z7.l_2.e(signedInAccount)
                        : z7.l_2.d(a6.h_2.c(signInResult.o));
                try {
                    if (false) {
                        throw (y6.b_2) null;
                    }
                    Object resolved = task.k(y6.b_2.class);
                    Intrinsics.checkNotNull(resolved);
                    GoogleSignInAccount account = (GoogleSignInAccount) resolved;
                    Logger.debug("구글 로그인 성공: Id=" + account.p);
                    String accountId = account.p;
                    fragment4.getViewModel().loginWithSns(SnsType.GOOGLE, accountId);
                } catch (y6.b_2 e) {
                    Logger.error("구글 로그인 실패: " + e);
                    // On failure the login call still runs, with a null id.
                    fragment4.getViewModel().loginWithSns(SnsType.GOOGLE, null);
                }
            }
        }
    }

    @Override
    public final Object f(z7.i_2 task) {
        switch (this.type) {
            case 10:
                Objects.requireNonNull((h0_2) this.target);
                boolean success;
                if (task.n()) {
                    p9.x_2 report = (p9.x_2) task.j();
                    m9.e_2 logger = m9.e_2.a;
                    logger.b(android.support.v4.media.b_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.c()).toString());
                    File file = report.b();
                    // The report file is deleted only after it has been enqueued successfully; a
                    // failed delete is logged but still counts as success.
                    if (file.delete()) {
                        logger.b(android.support.v4.media.b_2.a("Deleted report file: ").append(file.getPath()).toString());
                    } else {
                        logger.e(android.support.v4.media.b_2.a("Crashlytics could not delete report file: ")
                                .append(file.getPath()).toString(), null);
                    }
                    success = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
                    success = false;
                }
                return success;
            default:
                z7.j_2 taskSource = (z7.j_2) this.target;
                ExecutorService executor = j0_2.a;
                if (task.n()) {
                    taskSource.d(task.j());
                } else {
                    // A failed task must carry an exception, and that exception is forwarded to
                    // the task source.
                    Exception exception = task.i();
                    Objects.requireNonNull(exception);
                    taskSource.c(exception);
                }
                return null;
        }
    }

    @Override
    public final void g(ha.b_2 value) {
        m9.c_2 crashlytics = (m9.c_2) this.target;
        Objects.requireNonNull(crashlytics);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlytics.b.set((m9.a_2) value.get());
    }

    @Override
    public final z7.i_2 h(Object o) {
        String sessionId = (String) target;
        g0_2 stateFlow = (g0_2) o;
        com.google.firebase.messaging.a_2 unused = FirebaseMessaging.o;
        Objects.requireNonNull(stateFlow);
        z7.i_2<Void> task = stateFlow.e(new d0_2("S", sessionId));
        stateFlow.g();
        return task;
    }

    public FragmentCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object a(Object rows) {
        n6.q_2 store = (n6.q_2) target;
        Cursor cursor = (Cursor) rows;
        c6.b_2 encoding = n6.q_2.t;
        Objects.requireNonNull(store);
        // Every row read from the cursor is marked as having reached its maximum retries, with
        // column 0 as the id and column 1 as the value.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String value = cursor.getString(1);
            store.b(id, j6.c_2.a_2.MAX_RETRIES_REACHED, value);
        }
        return null;
    }

    @Override
    public final void d(Bundle bundle) {
        ((l9.a_2) target).a.d(bundle);
    }
}
