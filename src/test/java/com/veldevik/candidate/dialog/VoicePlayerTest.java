/*
 * Plays two short voice files through one VoicePlayerImpl and records every status each play's
 * listener receives. Robolectric's ShadowMediaPlayer sits behind the player, and each file is
 * registered with a 3000 ms duration, so advancing the main looper by four seconds lets the first
 * play run to its end. The second play is cut short by firing the shadow's error listener on the
 * player's private MediaPlayer, reached by reflection. That play must end with ERROR and no
 * completion.
 */
package com.veldevik.candidate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.veldevik.candidate.player.VoicePlayer;
import com.veldevik.candidate.player.VoicePlayerImpl;
import com.veldevik.candidate.ui.me.MeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

/** Voice playback: a voice message starts, reports playing, completes; an error ends it without a completion. */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayerTest {

    /**
     * Writes a tiny file and registers its path with ShadowMediaPlayer as 3000 ms long with no
     * preparation delay; the shadow answers from this registration, not from the bytes.
     */
    private static File voice(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0x23, 0x21, 0x41, 0x4D, 0x52, 0x0A});
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        return file;
    }

    @Test
    public void aVoiceMessagePlaysToTheEndAndAnErrorEndsIt() throws Exception {
        VoicePlayerImpl player = new VoicePlayerImpl();
        // A CopyOnWriteArrayList, because the listener may add statuses on another thread while
        // the test reads the list.
        List<VoicePlayer.Status> heard = new CopyOnWriteArrayList<>();
        player.play(1L, voice("voice1.amr"), (p, status) -> {
            heard.add(status);
            return Unit.INSTANCE;
        });
        // START arrives asynchronously, so the test waits for it before asking whether message 1
        // plays.
        MeBackend.waitUntil("the start", () -> heard.contains(VoicePlayer.Status.START));
        assertTrue(player.isPlaying(1L));
        // The 3000 ms registered in voice() comes back as the duration.
        assertEquals(3000, player.getDuration());
        // Four seconds of looper time exceed the 3000 ms duration, so the shadow reaches the end
        // and reports completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(heard.toString(), heard.contains(VoicePlayer.Status.PLAYING));
        // COMPLETION must be the last status, with PLAYING somewhere before it.
        assertEquals(VoicePlayer.Status.COMPLETION, heard.get(heard.size() - 1));
        assertFalse(player.isPlaying(1L));

        // the second message's own listener
        List<VoicePlayer.Status> second = new CopyOnWriteArrayList<>();
        // Kept in its own list so the ERROR check below sees only this play's statuses.
        player.play(2L, voice("voice2.amr"), (p, status) -> {
            second.add(status);
            return Unit.INSTANCE;
        });
        MeBackend.waitUntil("the start", () -> second.contains(VoicePlayer.Status.START));
        // The MediaPlayer sits in a private field named player; reflection reaches it so its
        // shadow can raise an error mid-play.
        Field field = VoicePlayerImpl.class.getDeclaredField("player");
        field.setAccessible(true);
        shadowOf((MediaPlayer) field.get(player)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // The same four seconds that completed the first play would complete this one too if the
        // error had not ended it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(VoicePlayer.Status.ERROR, second.get(second.size() - 1));
        assertFalse(second.toString(), second.contains(VoicePlayer.Status.COMPLETION));
    }
}
