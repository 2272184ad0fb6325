/*
 * Receives two kinds of activity results for the profile edit fragment, picked by mode. In mode 0
 * the result is a permission map. If every entry is granted, a list dialog of image sources keyed
 * REQUEST_IMAGE_PICKER is shown; otherwise a popup keyed REQUEST_PERMISSION_SETTINGS is shown with
 * the permission title and message. In any other mode the result is a list of Uris. Each Uri is
 * copied to a local file, and the resulting paths are added to the form's photos in a single
 * update.
 */
package app.profile.edit;

import android.content.res.Resources;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.photo.PhotoUtils;
import app.garnevan.util.ImageFileHelper;
import app.ui.viewer.ChoiceDialog;
import app.ui.viewer.ConfirmDialog;

import kotlin.Pair;

public final class ProfileImagePickCallback implements ActivityResultCallback {

    public final ProfileEditFragment fragment;
    /**
     * 0 handles a permission map, and any other value handles a list of picked Uris.
     */
    public final int mode;

    public ProfileImagePickCallback(ProfileEditFragment fragment, int _mode) {
        this.mode = _mode;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:

                ProfileEditFragment fragment = this.fragment;
                Map map = (Map) obj;
                int i = ProfileEditFragment.ZERO;
                // Granted when nothing was asked or every permission was allowed
                boolean z = true;
                // An empty map leaves z true, so the dialog still opens. For example, {A=true,
                // B=false} stops at B and sets z to false.
                if (!map.isEmpty()) {
                    Iterator it2 = map.entrySet().iterator();
                    while (it2.hasNext()) {
                        if (!((Boolean) ((Map.Entry) it2.next()).getValue()).booleanValue()) {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    Resources res;
                    int resId;
                    // isReady, set by the click listeners before the request, decides which item
                    // array the dialog offers.
                    if (fragment.isReady) {
                        res = fragment.getResources();
                        resId = R.array.img_picker_arr_3;
                    } else {
                        res = fragment.getResources();
                        resId = R.array.img_picker_arr_2;
                    }
                    String[] strArr = res.getStringArray(resId);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    // The request key and the item labels are passed in the dialog's arguments
                    // bundle.
                    confirmDialog.setArguments(BundleKt.bundleOf(new Pair("key", "REQUEST_IMAGE_PICKER"), new Pair("items", strArr)));
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    confirmDialog.show(fragmentManager, "ListDialog");
                    return;
                }
                ChoiceDialog.PopupDialogCompanion companion = ChoiceDialog.PopupDialogCompanion;
                // The popup reuses the same request key that PermissionSettingsResultHandler is
                // written to answer.
                ChoiceDialog dialog = ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_PERMISSION_SETTINGS", fragment.getString(R.string.title_img_permission), fragment.getString(R.string.msg_img_permission), false, false, null, false, false, 4088);

                FragmentManager fragmentManager2 = fragment.getParentFragmentManager();
                dialog.show(fragmentManager2, "PopupDialog");
                return;
            default:

                ProfileEditFragment fragment2 = this.fragment;
                List list = (List) obj;
                int i2 = ProfileEditFragment.ZERO;

                // A null or empty list adds nothing and leaves the form as it is.
                if (list != null && !list.isEmpty()) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        // Each Uri is saved through ImageFileHelper using the fragment's context.
                        // A null file gives a null path.
                        File d = ImageFileHelper.instance.saveUriToFile(fragment2.requireContext(), (Uri) it3.next());
                        String absolutePath = d != null ? d.getAbsolutePath() : null;
                        // Uris that could not be saved are skipped. For example, three Uris with
                        // one failed save add two paths.
                        if (absolutePath != null) {
                            arrayList.add(absolutePath);
                        }
                    }
                    ProfileEditViewModel viewModel = fragment2.getViewModel();
                    // addPhoto is called even when every save failed, in which case it receives an
                    // empty list.
                    viewModel.formLiveData.setValue(viewModel.getCurrentForm().addPhoto(arrayList));
                    return;
                }
                return;
        }

    }
}
