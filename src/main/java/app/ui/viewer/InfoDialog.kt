/*
 * Shows a full-screen pager of photos given as URL strings, opening on a chosen index with a
 * "current / total" counter. newInstance stores the URL array and start index. onStart stretches
 * the window to the screen size, and onBindingReady builds the PhotoAdapter, gives it the URLs and
 * jumps to the start page. PhotoPageListener receives this dialog, the binding and the pager.
 */
package app.ui.viewer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import app.base.SizedDialogFragment
import app.binding.PhotoBinding2
import app.util.ScreenUtils.screenHeight
import app.util.ScreenUtils.screenWidth

class InfoDialog : SizedDialogFragment<PhotoBinding2>() {

    companion object InfoDialogCompanion {
        const val ARG_INFOPHOTO_URL = "ARG_IMG_ARR"
        const val ARG_INFOPHOTO_CURRENT = "ARG_IMG_IDX"

        fun newInstance(
            urls: Array<String>?,
            idx: Int
        ): InfoDialog {
            return InfoDialog().apply {
                arguments = bundleOf(
                    ARG_INFOPHOTO_URL to urls,
                    ARG_INFOPHOTO_CURRENT to idx
                )
            }
        }
    }

    /**
     * Filled from the URL argument in onBindingReady, then assigned to the adapter.
     */
    val photoUrls = arrayListOf<String>()
    /**
     * Set in onBindingReady before the page callback is registered; reading it earlier throws.
     */
    lateinit var photoAdapter: PhotoAdapter

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        context?.let { context ->
            params?.width = (screenWidth(context) * 1.0).toInt()
            params?.height = (screenHeight(context) * 1.0).toInt()
        }
        dialog?.window?.attributes = params
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhotoBinding2 {
        return PhotoBinding2.inflate(inflater,container,false)
    }

    override fun onBindingReady(binding: PhotoBinding2) {
        binding.pager.apply {
            offscreenPageLimit = 1
            photoAdapter = PhotoAdapter()
            adapter = photoAdapter
            registerOnPageChangeCallback(PhotoPageListener(this@InfoDialog, binding, this))
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Throws if the dialog was created without arguments, as when newInstance is bypassed.
        val args = requireArguments()

        val photoArgument = args.getStringArray(ARG_INFOPHOTO_URL)

        // Without a URL array the pager stays empty and the counter is never set.
        if(photoArgument != null){
            photoUrls.clear()
            photoUrls.addAll(photoArgument)
            photoAdapter.apply {
                this.photoUrls = this@InfoDialog.photoUrls
                notifyDataSetChanged()
            }
            // Starts at "1 / n", or "0 / 0" for an empty array.
            updateCounter(
                binding.txtPage,
                if( photoUrls.isNotEmpty()) 1 else 0,
                photoUrls.size
            )
            // Opens on the tapped photo; onPageSelected then moves the counter to it.
            binding.pager.setCurrentItem(args.getInt(ARG_INFOPHOTO_CURRENT), false)
        }
    }

    /**
     * curIdx is shown as given, so callers pass a 1-based number: 2 and 5 show "2 / 5".
     */
    fun updateCounter(photoCounter: TextView, curIdx: Int, total: Int){
        photoCounter.text = "%d / %d".format(curIdx, total)
    }
}
