/*
 * Shows a single Location, passed in the launch intent, on a map. The map is zoomed, centered and
 * pinned at that point, the address is printed, and the distance is shown when MapManager knows a
 * current position. A button starts navigation to the pin. The start helper should be used to
 * launch it, because currentLocation is read lazily from the intent and cast without a null check.
 * The map view's own lifecycle calls are forwarded from onResume, onPause and onDestroy.
 */
package com.veldevik.candidate.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.TextView
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.veldevik.candidate.R
import com.veldevik.candidate.data.core.MapManager
import com.veldevik.candidate.data.model2.Location
import com.veldevik.candidate.ui.base.BaseActivity
import com.veldevik.candidate.dialog.LocationResolver

/**
 * 地图
 */
class MapActivity : BaseActivity() {

    companion object {
        /**
         * start writes the Location under this key and currentLocation reads it back, so both
         * sides must share it.
         */
        private const val locationInfoKey = "key_location_info"
        fun start(context: Context, location: Location) {
            val intent: Intent = createIntent(context, MapActivity::class.java)
            // The Location travels as a Serializable extra, matching the getSerializableExtra read
            // below.
            intent.putExtra(locationInfoKey, location)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first use in onCreate; if the extra is missing or of another type, this cast throws.
     */
    private val currentLocation by lazy {
        intent.getSerializableExtra(locationInfoKey) as Location
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_map)
        setupToolbar(findViewById<Toolbar>(R.id.my_awesome_toolbar), null, null)
        setLayoutMode(0)

        val bdMapView = findViewById<TextureMapView>(R.id.bdMapView)
        bdMapView.showScaleControl(false)
        bdMapView.showZoomControls(false)
        // The view's second child, held as logo, is faded to 0.1 alpha rather than removed.
        val logo = bdMapView.getChildAt(1)
        logo.alpha = 0.1f
        // Zoom is applied on its own; the newLatLng update below only moves the center, keeping
        // this zoom.
        bdMapView.map.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))

        val target = LatLng(currentLocation.latitudeValue, currentLocation.longitudeValue)
        bdMapView.map.setMapStatus(MapStatusUpdateFactory.newLatLng(target))
        bdMapView.map.addOverlay(MarkerOptions().position(target).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)))

        val tvAddress = findViewById<TextView>(R.id.tvAddress)
        tvAddress.text = currentLocation.address2

        // When no current position is known, the distance text is left as the layout sets it.
        val curLocation = MapManager.instance.curLocation
        curLocation?.apply {
            val tvDistance = findViewById<TextView>(R.id.tvDistance)
            // Distance runs from the current position (curLocation's latitude and longitude) to
            // the shown target.
            tvDistance.text = LocationResolver.distanceText(LatLng(latitude, longitude), target)
        }

        findViewById<Button>(R.id.btnGoToThere).setOnClickListener {
            // Navigation uses the same target and address that the map and tvAddress show.
            LocationResolver.navigateTo(this@MapActivity, target, currentLocation.address2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is looked up by id each time rather than kept in a field.
        findViewById<TextureMapView>(R.id.bdMapView).onDestroy()
    }

    override fun onPause() {
        super.onPause()
        findViewById<TextureMapView>(R.id.bdMapView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextureMapView>(R.id.bdMapView).onResume()
    }
}
