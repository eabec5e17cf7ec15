/*
 * Drives a QR-code login from start to end under Robolectric. The test fetches the web login page
 * over HTTP and pulls the scan-login payload out of an image's alt text. It then opens the me tab
 * of MainActivity, taps the scan row, and feeds the payload straight into the scanner's barcode
 * callback. It checks that the scanner finishes and starts the scan-login confirm page, and that
 * the web status then reports the code as scanned. Pressing confirm on that page must make the
 * status report it confirmed, with no resume upload. The site's base URL comes from the
 * candidate.website system property.
 */
package com.veldevik.candidate.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TabHost;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** QR-code login: the web login page's code is scanned from the me page, then the web login is confirmed in the app. */
@RunWith(RobolectricTestRunner.class)
public class QrLoginTest {

    @BeforeClass
    public static void startBackend() {
        MeBackend.start();
    }

    /**
     * Reads the whole body as one string: the \A delimiter matches only at the start of input, so
     * the single token is the entire stream. An empty body gives "" because hasNext is false, and
     * both the stream and the scanner are closed on exit.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    @Test
    public void theWebLoginIsScannedAndConfirmed() throws Exception {
        MeBackend.logIn("13900000901");
        String website = System.getProperty("candidate.website");
        // Group 1 is the full payload a camera would read from the image. Group 2 is the part
        // after the fixed prefix, and it is used below as the id in the status URL. If no alt text
        // carries the prefix, find returns false and the test fails at once.
        Matcher qr = Pattern.compile("alt=\"(llb:candidate:scanlogin::([^\"]+))\"").matcher(get(website + "/web/login"));
        assertTrue(qr.find());

        Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted on the shadow application before any activity is built,
        // so the scan flow runs with it already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the me page opens the scanner
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, null, null)).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(MainTab.ME.ordinal());
        // The scan row may not be in the view tree right after the tab switch, so the looper runs
        // until it appears.
        MeBackend.waitUntil("the me page", () -> main.findViewById(R.id.tvScanQrCode) != null);
        main.findViewById(R.id.tvScanQrCode).performClick();
        // The click only records the scanner intent; the test builds ScanQRCodeActivity from that
        // intent itself.
        Intent scan = MeBackend.nextStarted();
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, scan).setup().get();
        // the camera reads the code
        BarcodeView camera = ((DecoratedBarcodeView) scanner.findViewById(R.id.bvBarcode)).getBarcodeView();
        // No camera frames are decoded here, so the private callback field of BarcodeView is read
        // by reflection and called with a QR result carrying the payload, as a real decode would.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(camera)).barcodeResult(
                new BarcodeResult(new Result(qr.group(1), null, null, BarcodeFormat.QR_CODE), null));

        // The one-element array lets the polling lambda hand out the intent it finds, and polling
        // stops at the first activity start recorded after the scan.
        Intent[] confirm = new Intent[1];
        MeBackend.waitUntil("the confirm page", () -> (confirm[0] = MeBackend.nextStarted()) != null);
        assertEquals(CommonActivity.PAGE_SCAN_LOGIN_SUCCESS, MeBackend.pageOf(confirm[0]));
        assertTrue(scanner.isFinishing());
        // The server must already mark the code as scanned, before anything is confirmed.
        assertTrue(get(website + "/web/login/" + qr.group(2)).contains("\"scanned\":true"));

        CommonActivity page = MeBackend.open(confirm[0]);
        page.findViewById(R.id.btnConfirm).performClick();
        // The confirm page finishing is taken as the sign that the confirm request has returned.
        MeBackend.waitUntil("the confirmation", page::isFinishing);
        String status = get(website + "/web/login/" + qr.group(2));
        // The status body is the failure message, so a mismatch shows what the server sent.
        assertTrue(status, status.contains("\"confirmed\":true") && status.contains("\"uploadResume\":false"));
    }
}
