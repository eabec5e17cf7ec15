/*
 * Drives ApkUpdateHelper twice while the About page is open. Against the shared backend it must
 * only show the already-latest toast. Against a second BackendServer seeded with build 200, its
 * dialog must show the new version and changelog, and confirming must download the apk and start
 * an install activity. The second backend is reached by pointing candidate.update.url at it and
 * clearing Api so the repos are rebuilt. The finally block restores the setting, clears Api again
 * and stops that server whatever the assertions do.
 */
package com.veldevik.candidate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.me.MeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import backend.BackendServer;

/**
 * App update: against the shared backend (the installed version is the latest) the check says so;
 * against a backend that has a newer release, the update dialog downloads it and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkUpdateTest {

    /** A backend of its own whose release YOUR_APP_ID is build 200, with an apk to download. */
    private static BackendServer newerRelease() throws Exception {
        // Copies the shared seed data into a fresh temporary directory, so the shared backend's
        // files stay as they are.
        File dir = Files.createTempDirectory("backend").toFile();
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the first apps entry gets the newer version and build, changelog and an install
        // path under /files.
        JsonObject app = seed.getAsJsonArray("apps").get(0).getAsJsonObject();
        app.addProperty("version", "200");
        app.addProperty("build", "200");
        app.addProperty("versionShort", "2.0.0");
        app.addProperty("changelog", "新的版本");
        app.addProperty("installPath", "/files/candidate-2.0.0.apk");
        Files.write(new File(dir, "data.json").toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        new File(dir, "files").mkdirs();
        // A 64 KiB file of zeros written where installPath points, so the download has a file to
        // fetch.
        Files.write(new File(dir, "files/candidate-2.0.0.apk").toPath(), new byte[64 * 1024]);
        Properties settings = new Properties();
        // Port 0 lets the server pick free ports, read back later through httpPort().
        settings.setProperty("backend.grpcPort", "0");
        settings.setProperty("backend.httpPort", "0");
        settings.setProperty("backend.dir", dir.getPath());
        // Its log lines are discarded, since this backend only serves the update check and the
        // download.
        return new BackendServer(settings, line -> { }).start();
    }

    @Test
    public void theLatestVersionIsSaidSoAndANewerOneIsDownloadedAndInstalled() throws Exception {
        MeBackend.start();
        Application application = RuntimeEnvironment.getApplication();
        CommonActivity page = MeBackend.open(CommonActivity.PAGE_ABOUT_ME, new Bundle());

        // The first check runs against the shared backend, whose release is the installed one, so
        // the expected answer is a toast rather than a dialog.
        new ApkUpdateHelper().checkUpdate(false, null);
        // The check answers asynchronously, so the test waits until that text is the latest toast.
        MeBackend.waitUntil("the answer", () -> "您使用的已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        BackendServer newer = newerRelease();
        // The shared backend's URL is kept here to be restored in the finally block.
        String updateUrl = System.getProperty("candidate.update.url");
        System.setProperty("candidate.update.url", "http://127.0.0.1:" + newer.httpPort() + "/");
        // Clearing Api makes the next repo built read the new update URL.
        Api.INSTANCE.clear();
        try {
            // The package manager shadow now reports that this app may request package installs
            // before the download starts.
            shadowOf(application.getPackageManager()).setCanRequestPackageInstalls(true);
            new ApkUpdateHelper().checkUpdate(false, null);
            // Waits for a showing dialog that contains the version label, so no other dialog is
            // taken for the update dialog.
            MeBackend.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tvVersion) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog shows versionShort 2.0.0 with a V prefix.
            assertEquals("V2.0.0", ((TextView) dialog.findViewById(R.id.tvVersion)).getText().toString());
            assertEquals("新的版本", ((TextView) dialog.findViewById(R.id.tvUpdateContent)).getText().toString());
            // Confirming starts the download of the apk from the second backend.
            dialog.findViewById(R.id.btnSure).performClick();

            Intent[] installer = new Intent[1];
            // The assignment inside the condition keeps the first started intent for the checks
            // below.
            MeBackend.waitUntil("the installer", () -> (installer[0] = shadowOf(application).getNextStartedActivity()) != null);
            // ACTION_VIEW with the apk MIME type is the hand-off to the installer, and the dialog
            // must already be closed by then.
            assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
            assertEquals("application/vnd.android.package-archive", installer[0].getType());
            assertTrue(!dialog.isShowing());
        } finally {
            // Restores the shared update URL and clears Api again so later code builds repos
            // against the shared backend.
            System.setProperty("candidate.update.url", updateUrl);
            Api.INSTANCE.clear();
            newer.stop();
        }
        // Closes the About page opened at the start.
        page.finish();
    }
}
