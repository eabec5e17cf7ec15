/*
 * Writes a 1400 by 1000 solid-blue PNG to the app cache, hands it to ImageUploader, and waits on
 * the shared MeBackend for the callback, which fills one of two slots: the key on success or the
 * message on error. The test then looks for the upload in the backend's log, fetches and decodes
 * the stored file through the returned key, asks the API to verify the key, and reads the
 * profile's avatar. MeBackend is started once per class, and logIn must run before the upload.
 */
package com.veldevik.candidate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.ui.me.MeBackend;

import org.jetbrains.annotations.NotNull;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Avatar upload: a picture is scaled, uploaded to the backend's file store and saved as the avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarUploadTest {

    @BeforeClass
    public static void startBackend() {
        MeBackend.start();
    }

    @Test
    public void aPictureIsUploadedAndSavedAsTheAvatar() throws Exception {
        MeBackend.logIn("13900000801");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        // The longer side, 1400, is the one the check below compares with 700.
        Bitmap bitmap = Bitmap.createBitmap(1400, 1000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Slot 0 gets the key and slot 1 the error message; the array lets the anonymous callback
        // write to a captured local, and the wait below ends once either slot is set.
        String[] uploaded = new String[2];
        ImageUploader.INSTANCE.upload(picture.getPath(), "avatar.png", new ImageUploader.UploadCallbackAdapter() {
            @Override
            public void onSuccess(@NotNull String key) {
                uploaded[0] = key;
            }

            @Override
            public void onError(@NotNull String errorMsg) {
                uploaded[1] = errorMsg;
            }
        });
        MeBackend.waitUntil("the upload", () -> uploaded[0] != null || uploaded[1] != null);
        // Null here means onError never ran; a failed upload would show its message in the
        // assertion.
        assertEquals(null, uploaded[1]);
        assertTrue(MeBackend.log().stream().anyMatch(line -> line.startsWith("upload by") && line.contains("avatar.png")));

        // the stored picture is the scaled one
        HttpURLConnection connection = (HttpURLConnection) new URL(uploaded[0]).openConnection();
        // The key is opened directly as a URL, so a 200 means the backend serves the stored file
        // at that address.
        assertEquals(200, connection.getResponseCode());
        Bitmap stored = android.graphics.BitmapFactory.decodeStream(connection.getInputStream());
        // Only the longer side is compared, so the check holds for any scaling that brings 1400
        // down to 700.
        assertEquals(700, Math.max(stored.getWidth(), stored.getHeight()));

        // blockingFirst waits for the first value each call emits.
        assertTrue(Api.INSTANCE.getLogic().verify(uploaded[0]).blockingFirst());
        assertTrue(Api.INSTANCE.getAuth().getUserProfile().blockingFirst().getAvatar().endsWith("avatar.png"));
    }
}
