/*
 * Shows a screen-sized dialog anchored to the bottom, holding a Naver map with one marker at
 * coordinates passed as strings. newInstance stores the pair as X and Y. onBindingReady wires the
 * action bar and reuses or adds a MapFragment. That fragment's getMapAsync calls back onMapReady,
 * which parses the strings, places the marker and moves the camera. onStart sizes the window and
 * sets bottom gravity.
 */
package app.ui.viewer

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.zalrinex.garnevan.R
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import app.base.BottomDialogFragment
import app.binding.ActionContainerBinding
import app.util.ScreenUtils.screenHeight
import app.util.ScreenUtils.screenWidth

class MapDialog : BottomDialogFragment<ActionContainerBinding>(), OnMapReadyCallback {

    companion object Factory {
        const val ARG_MAP_X = "ARG_X"
        const val ARG_MAP_Y = "ARG_Y"
        /**
         * Read in onMapReady but not set by newInstance, so a dialog built there uses the default
         * marker image.
         */
        const val ARG_MAP_FROM = "ARG_FROM"

        /**
         * addr.first is stored as X and addr.second as Y; both stay strings until onMapReady
         * parses them. A null pair stores nulls, and no marker is drawn.
         */
        fun newInstance(addr: Pair<String, String>?): MapDialog {
            return MapDialog().apply {
                arguments = bundleOf(
                    ARG_MAP_X to addr?.first,
                    ARG_MAP_Y to addr?.second
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        context?.let { context ->
            params?.width = (screenWidth(context) * 1.0).toInt()
            params?.height = (screenHeight(context) * 1.0).toInt()
        }

        dialog?.window?.attributes = params
        dialog?.window?.setGravity(Gravity.BOTTOM)


    }

    override fun onMapReady(naverMap: NaverMap) {
        val uiSettings = naverMap.uiSettings
        uiSettings.isZoomControlEnabled = false

        // Only a "SearchDetail" origin switches to ic_loca; any other or missing value keeps this
        // image.
        var imgRes = R.drawable.bg_20_10_e5
        when (arguments?.getString(ARG_MAP_FROM)?: "") {
            "SearchDetail" -> {
                imgRes = R.drawable.ic_loca
            }
        }

        // Y is the latitude, X the longitude
        val latlng = LatLng(
            arguments?.getString(ARG_MAP_Y)?.toDoubleOrNull()?: return,
            arguments?.getString(ARG_MAP_X)?.toDoubleOrNull()?: return
        )

        //마커 생성
        val marker = Marker()
        // Reached only when both coordinates parse. A missing or non-numeric X or Y returns
        // earlier, with no marker and the camera left unchanged.
        marker.position = latlng
        marker.icon = OverlayImage.fromResource(imgRes)
        // Assigning map adds the marker, and each onMapReady call adds a new one. The camera is
        // then centred on it at zoom 14 with no tilt or bearing.
        marker.map = naverMap

        //카메라 위치 변경
        naverMap.cameraPosition = CameraPosition(latlng, 14.0, 0.0, 0.0)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActionContainerBinding {
        return ActionContainerBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: ActionContainerBinding) {
        // A tap on the root view dismisses the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
        //ActionBar
        binding.actionBar.apply {
            //Title
            this.titleView.setText(R.string.mapview)
            //Back
            backButton.setOnClickListener {
                dismiss()
            }
        }

        //Map
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragment_map) as MapFragment?
            ?: MapFragment().also {
                // A MapFragment already in fragment_map, such as one restored after recreation, is
                // reused; otherwise a new one is added. This keeps the map from being added twice.
                childFragmentManager.beginTransaction().add(R.id.fragment_map, it).commit()
            }

        // The map is handed to onMapReady asynchronously.
        mapFragment.getMapAsync(this)
    }
}
