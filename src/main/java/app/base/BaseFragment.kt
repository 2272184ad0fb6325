package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.script.ViewUtils
import app.util2.IntentFactory
import app.ui.viewer.ChoiceDialog
import com.zalrinex.garnevan.model.ui.common.MessageUI

/**
 * Lớp cơ sở cho các màn hình thuộc các navGraph.
 * - Sử dụng [onBindingReady] để viết code liên quan đến [mBinding]
 * - Truy cập [mBinding] trong khoảng [onCreateView] ---> [onDestroyView]
 * - Một số hàm tiện ích, ví dụ:
 *   + [navHostLazy] khởi tạo lười NavController của NavHostFragment con
 *   + [showMessage] hiển thị thông báo dạng Toast hoặc Popup
 */
abstract class BaseFragment<V : ViewBinding> : Fragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView. Use onBindingReady rather than
     * reading it early.
     */
    var mBinding: V? = null

    // The name the screens and their observers read mBinding under; throws outside that span.
    val binding: V get() = mBinding!!

    /**
     * This searches childFragmentManager, so the NavHostFragment must be nested inside this
     * fragment. It throws on the first access otherwise.
     */
    fun navHostLazy(navHostId: Int) = lazy {
        (childFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): V

    open fun onBindingReady(binding: V) = Unit

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = this.createBinding(inflater, container).also { mBinding = it }.root

    /**
     * Subclasses overriding this must call super, or onBindingReady and the banned-result listener
     * are never set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding?.let(::onBindingReady)
        IntentFactory.observeResults(
            this,
            "REQUEST_BANNED" to { result: Bundle ->
                if (IntentFactory.getResultPopup(result) == "RESULT_DISMISS") {
                    requireActivity().let {
                        it.startActivity(IntentFactory.signIntent(it))
                        it.finish()
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the destroyed view is not kept alive by the fragment.
        mBinding = null
    }

    // The name the estimate list shows its error messages under.
    fun showError(obj: MessageUI) = showMessage(obj)

    /**
     * This needs an attached activity and throws otherwise. It is null when the launching intent
     * had no extras.
     */
    val intentExtras: Bundle? get() = requireActivity().intent?.extras

    fun showMessage(obj: MessageUI) {
        when (obj) {
            is MessageUI.Toast -> ViewUtils.showToast(requireContext(), obj.msgId)
            is MessageUI.Popup -> ChoiceDialog.newInstance(
                key = obj.key,
                title = obj.titleId?.let(::getString),
                body1 = getString(obj.bodyId),
                inCenter = obj.inCenter,
                body2Visible = obj.phoneVisible,
                negativeVisible = !obj.onlyOne
            ).show(parentFragmentManager, "PopupDialog")
        }
    }
}
