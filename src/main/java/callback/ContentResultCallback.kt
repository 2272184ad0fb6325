/*
 * Turns the gallery's answer into the new image of ProfileEditFragment's form, copying it with
 * ImageFileHelper and handing the absolute path to the fragment's viewModel.
 */
package callback

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.garnevan.util.ImageFileHelper
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment

/**
 * 갤러리에서 고른 프로필 사진 (프로필 수정): 캐시 파일로 복사해 폼의 이미지로 쓴다 (취소하면 그대로)
 */
class ContentResultCallback(
    private val fragment: ProfileEditFragment,
    private val type: Int
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        val path = ImageFileHelper.instance.saveUriToFile(fragment.requireContext(), uri)?.absolutePath
        // With no path from saveUriToFile, the form is not updated.
        if (path != null) fragment.viewModel.updateImage(path)
    }
}
