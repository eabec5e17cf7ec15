// Plain stand-in for the Baidu map SDK's TextureMapView (not served): keeps markers and centre and draws the markers around the centre on a plain background; draws nothing of a real map.
// Child 0 is the drawing surface (a tap on it reports the centre to the map's click listener), child 1 a small label in the place of the map's logo.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Surface surface = new Surface(context);
        map = new BaiduMap(surface);
        surface.map = map;
        surface.setOnClickListener(v -> {
            if (map.onMapClickListener != null) {
                map.onMapClickListener.onMapClick(map.target);
            }
        });
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("map");
        logo.setTextSize(10f);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM));
    }

    public BaiduMap getMap() {
        return map;
    }

    // The stand-in draws no scale bar and no zoom buttons.
    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    // Nothing renders in the background, so there is nothing to resume, pause or free.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    private static final class Surface extends View {
        BaiduMap map;

        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xFFF2EFE9);
            LatLng centre = map.target;
            if (centre == null) {
                return;
            }
            // Web Mercator pixels at the map's zoom, 256 pixels for the whole world at zoom 0
            double scale = 256 * Math.pow(2, map.zoom);
            for (MarkerOptions marker : map.markers) {
                if (marker.position == null || marker.icon == null) {
                    continue;
                }
                Bitmap icon = marker.icon.getBitmap(getContext());
                float x = (float) (getWidth() / 2.0 + (x(marker.position) - x(centre)) * scale);
                float y = (float) (getHeight() / 2.0 + (y(marker.position) - y(centre)) * scale);
                // the icon's bottom centre sits on the position
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            }
        }

        private static double x(LatLng p) {
            return (p.longitude + 180) / 360;
        }

        private static double y(LatLng p) {
            double lat = Math.toRadians(p.latitude);
            return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
        }
    }
}
