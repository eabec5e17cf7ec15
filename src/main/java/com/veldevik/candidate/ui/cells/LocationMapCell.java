/*
 * Shows a single Location as a static map row. When the view is created, the map gestures and the
 * scale and zoom controls are switched off, the map is zoomed to level 17, and a tap on the map or
 * on a POI opens the full map for the item. Binding clears the map, centres it on the item's
 * coordinates and adds a marker whose icon is drawn from the address text. When isAtOrigin reports
 * true, the address is geocoded first and the result is written back into the item before drawing.
 * A view tag keyed by bdMapView ties a recycled view to its current cell, so a late geocode result
 * for another cell is not drawn.
 */
package com.veldevik.candidate.ui.cells;

import android.annotation.SuppressLint;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.Location;
import com.veldevik.candidate.dialog.LocationResolver;
import com.veldevik.candidate.ui.clusterutil.ui.MarkerIconGenerator;
import com.veldevik.candidate.ui.position.cell.DarkAbleCell;
import com.veldevik.candidate.ui.ActivityRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import java.util.HashMap;

/**
 * 地图Cell组件
 */
public final class LocationMapCell extends DarkAbleCell {
	/**
	 * Shared with the geocode callback, which overwrites its latitude and longitude.
	 */
	private final Location item;
	private HashMap cachedViews;
	
	public LocationMapCell(@NotNull
	final Location item, final boolean isDark) {
		super(isDark);
		this.item = item;
	}
	
	@SuppressLint(value = "SetJavaScriptEnabled")
	@java.lang.Override()
	public void onCreateView(@NotNull
	final View itemView) {
		super.onCreateView(itemView);
		TextureMapView mapView = (TextureMapView) itemView.findViewById(R.id.bdMapView);
		BaiduMap map = mapView.getMap();
		UiSettings uiSettings = map.getUiSettings();
		uiSettings.setRotateGesturesEnabled(false);
		uiSettings.setScrollGesturesEnabled(false);
		uiSettings.setOverlookingGesturesEnabled(false);
		uiSettings.setZoomGesturesEnabled(false);
		uiSettings.setAllGesturesEnabled(false);
		mapView.showScaleControl(false);
		mapView.showZoomControls(false);
		// 让地图的第二个子View几乎透明
		View childAt = mapView.getChildAt(1);
		childAt.setAlpha(0.1F);
		// Zoom 17 is set once here; onBindData only sets the centre and adds the marker.
		mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(17.0F));
		mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			@java.lang.Override()
			public void onMapClick(@Nullable
			final LatLng latLng) {
				// Both handlers ignore the tapped point and open the same item, so a tap anywhere
				// on the map behaves alike.
				ActivityRouter.openMap(getContext(), item);
			}
			
			@java.lang.Override()
			public void onMapPoiClick(@Nullable
			final MapPoi poi) {
				ActivityRouter.openMap(getContext(), item);
			}
		});
	}
	
	@java.lang.Override()
	protected void onBindData(@NotNull
	final View iv) {
		LatLng latLng;
		if (item.isAtOrigin()) {
			latLng = null;
		} else {
			latLng = new LatLng(item.getLatitude(), item.getLongitude());
		}
		TextureMapView boundMap = (TextureMapView) iv.findViewById(R.id.bdMapView);
		// Tagging the view with this cell lets the geocode callback tell when a recycled view now
		// belongs to a different cell.
		boundMap.setTag(R.id.bdMapView, this);
		// Clearing first removes the previous cell's marker, so a reused view shows no old pin
		// while geocoding is pending.
		boundMap.getMap().clear();
		if (latLng != null) {
			TextureMapView mapView = (TextureMapView) iv.findViewById(R.id.bdMapView);
			mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
			mapView.getMap()
					.addOverlay(new MarkerOptions().position(latLng)
					.icon(BitmapDescriptorFactory.fromBitmap(MarkerIconGenerator.from(getContext()).makeIcon(item.getAddress()))));
		} else {
			// 没有坐标时按地址解析出坐标，保存后再显示
			LocationResolver.INSTANCE.geocode(item.getAddress(), resolved -> {
				// The coordinates are stored before the tag check, so the item keeps them even if
				// its view was rebound in the meantime.
				item.setLatitude(resolved.latitude);
				item.setLongitude(resolved.longitude);
				TextureMapView mapView = (TextureMapView) iv.findViewById(R.id.bdMapView);
				// Here this is the enclosing cell; a mismatch means the row now shows another
				// location, so nothing is drawn.
				if (mapView.getTag(R.id.bdMapView) != this) {
					return Unit.INSTANCE;
				}
				// Cleared again in case this same cell was bound a second time meanwhile and has
				// already drawn a marker.
				mapView.getMap().clear();
				mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(resolved));
				mapView.getMap()
						.addOverlay(new MarkerOptions().position(resolved)
						.icon(BitmapDescriptorFactory.fromBitmap(MarkerIconGenerator.from(getContext())
						.makeIcon(item.getAddress()))));
				// The callback is typed to return Kotlin's Unit, so both exit paths return
				// Unit.INSTANCE.
				return Unit.INSTANCE;
			});
		}
	}
	
	@java.lang.Override()
	public int getDarkItemLayoutRes() {
		return R.layout.cell_common_map_dark;
	}
	
	@java.lang.Override()
	public int getLightItemLayoutRes() {
		return R.layout.cell_common_map_light;
	}
	
	@java.lang.Override()
	public android.view.View getView(int viewId) {
		// The view cache is created lazily, as in the other cells, and is emptied by clearCache.
		if (cachedViews == null) {
			cachedViews = new HashMap<>();
		}
		View view = (View) cachedViews.get(viewId);
		if (view == null) {
			View containerView = getContainerView();
			if (containerView == null) {
				return null;
			}
			view = containerView.findViewById(viewId);
			cachedViews.put(viewId, view);
		}
		return view;
	}
	
	@java.lang.Override()
	public void clearCache() {
		HashMap cachedViews = this.cachedViews;
		if (cachedViews != null) {
			cachedViews.clear();
		}
	}
}
