/*
 * Receives activity results for the carer profile screen, with the action code set at construction
 * choosing how the result is read. Code 0 takes the permission result map: if every entry is
 * granted it shows a list dialog of image picker choices, otherwise a popup under
 * REQUEST_PERMISSION_SETTINGS. Any other code takes a list of picked image uris, copies each into
 * a file and appends the saved paths to the carer form in the view model's live data.
 */
package app.join.observers;

import android.content.res.Resources;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.core.os.BundleKt;
import app.ui.viewer.ConfirmDialog;
import app.ui.viewer.ChoiceDialog;
import app.ui.viewer.ChoiceDialog.PopupDialogCompanion;
import kotlin.Pair;
import app.garnevan.util.ImageFileHelper;

public final class IxteVexResultCallback<O> implements ActivityResultCallback<O> {
    // 0: permission request result, otherwise: picked image uris
    public final int action;
    public final IxteVexFragment fragment;

    public IxteVexResultCallback(IxteVexFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (action) {
            case 0: {
                // The cast assumes the launcher for code 0 returns a permission map; only its
                // values are read.
                Map<?, Boolean> permissions = (Map<?, Boolean>) obj;
                // Granted only when every requested permission was allowed
                boolean allGranted = true;
                // An empty map leaves allGranted true, so it counts as granted; with entries such
                // as read true and camera false the loop stops at the false entry.
                for (Boolean granted : permissions.values()) {
                    if (!granted) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    Resources resources;
                    int arrayId;
                    // firstLaunch picks the item array, img_picker_arr_3 when set and
                    // img_picker_arr_2 otherwise, so the list offered depends on which click
                    // started the request.
                    if (fragment.firstLaunch) {
                        resources = fragment.getResources();
                        arrayId = R.array.img_picker_arr_3;
                    } else {
                        resources = fragment.getResources();
                        arrayId = R.array.img_picker_arr_2;
                    }
                    String[] items = resources.getStringArray(arrayId);
                    ConfirmDialog listDialog = new ConfirmDialog();
                    // The dialog receives the request key REQUEST_IMAGE_PICKER and the items
                    // through its arguments bundle and is shown under tag ListDialog.
                    listDialog.setArguments(BundleKt.bundleOf(new Pair<>("key", "REQUEST_IMAGE_PICKER"),
                            new Pair<>("items", items)));
                    listDialog.show(fragment.getParentFragmentManager(), "ListDialog");
                } else {
                    PopupDialogCompanion dialogCompanion = ChoiceDialog.PopupDialogCompanion;
                    // The popup carries the image permission title and message, has no negative
                    // label, and is shown under tag PopupDialog in the parent fragment manager.
                    dialogCompanion.newInstance("REQUEST_PERMISSION_SETTINGS",
                            fragment.getString(R.string.title_img_permission),
                            fragment.getString(R.string.msg_img_permission), false, false, null, false, false, 4088)
                            .show(fragment.getParentFragmentManager(), "PopupDialog");
                }
                return;
            }
            default: {
                List<Uri> uris = (List<Uri>) obj;
                // A null or empty list changes nothing, so the form is published only when at
                // least one uri arrived.
                if (uris != null && !uris.isEmpty()) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (Uri uri : uris) {
                        // Each uri is copied with saveUriToFile; a copy that yields no file is
                        // skipped, so three uris with one failed copy add two paths.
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
                    // The whole batch goes to addPhoto in one call, so one live data update
                    // follows per pick, even when every copy failed and the list is empty.
                    IxteVexViewModel viewModel = fragment.getCarerViewModel();
                    viewModel.formLiveData.setValue(viewModel.currentForm().addPhoto(paths));
                }
                return;
            }
        }
    }
}
