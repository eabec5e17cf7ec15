/*
 * Opens the map page for a fixed address from a current location set directly on the map manager,
 * then checks the shown address, the distance and the intent that "go there" starts. A handler is
 * registered for the geo intent before the page opens, so the button has a target to resolve. The
 * points are about 0.0064 degrees apart in both latitude and longitude near 39.9° N, roughly 710 m
 * north and 550 m east, or about 900 m, which the test expects written as whole meters.
 */
package com.veldevik.candidate.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.MapManager;
import com.veldevik.candidate.data.model2.Location;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.CommonActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map page of a location: its address, the distance from here, and "go there" through a map app. */
@RunWith(RobolectricTestRunner.class)
public class MapPageTest {

    /** A location fix as the location stand-in fills one. */
    private static BDLocation fix(double latitude, double longitude) throws ReflectiveOperationException {
        // The location class is filled through its private fields by reflection, the way the
        // location SDK would fill it.
        BDLocation location = new BDLocation();
        // Each pair is a field name and its value as text.
        for (String[] field : new String[][]{{"locType", "61"}, {"latitude", String.valueOf(latitude)}, {"longitude", String.valueOf(longitude)}}) {
            Field f = BDLocation.class.getDeclaredField(field[0]);
            f.setAccessible(true);
            // Parses the text by the field's declared type: int fields as integers, all others as
            // doubles.
            if (f.getType() == int.class) f.setInt(location, Integer.parseInt(field[1]));
            else f.setDouble(location, Double.parseDouble(field[1]));
        }
        return location;
    }

    @Test
    public void theMapShowsTheAddressAndTheDistanceAndGoesThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the map page is built, so the page has a position to measure the distance
        // from.
        BDLocation here = fix(39.9087, 116.3975);
        MapManager.Companion.getInstance().setCurLocation(here);
        // a navigation app that opens geo: addresses
        ResolveInfo navigation = new ResolveInfo();
        // The resolve entry needs an activityInfo with a package and class name for Robolectric's
        // package manager to report it as a handler.
        navigation.activityInfo = new android.content.pm.ActivityInfo();
        navigation.activityInfo.packageName = "com.example.navigation";
        navigation.activityInfo.name = "Navigate";
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:39.9151,116.4039?q=%E6%99%AF%E5%B1%B1%E5%89%8D%E8%A1%97"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(geo, navigation);

        // A started page is needed as the host, because openMap is given an activity to start
        // from.
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(app, CommonActivity.PAGE_ABOUT_ME, new Bundle())).setup().get();
        // Location takes the longitude before the latitude, as the geo URI checked at the end
        // (39.9151,116.4039) shows.
        ActivityRouter.INSTANCE.openMap(page, new Location(116.4039, 39.9151, "景山前街", false));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the map page is built from it by hand.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        assertEquals("景山前街", ((TextView) map.findViewById(R.id.tvAddress)).getText().toString());
        String distance = ((TextView) map.findViewById(R.id.tvDistance)).getText().toString();
        assertTrue(distance, distance.matches("\\d+m"));

        map.findViewById(R.id.btnGoToThere).performClick();
        Intent go = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, go.getAction());
        // Only the coordinate part is checked, which leaves the query part of the URI free.
        assertTrue(go.getDataString(), go.getDataString().startsWith("geo:39.9151,116.4039"));
    }
}
