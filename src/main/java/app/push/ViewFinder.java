package app.push;

import android.media.MediaPlayer;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.IOException;
import java.nio.MappedByteBuffer;

/**
 * Static helpers the bindings and a few other places call. The find methods (one lookup under the
 * several names the code uses) return the first view with the id below the given root, or null.
 * play and playSound play a sound file from a URL; clean trims a string; read hands the emoji
 * font's metadata buffer on as it is.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findChild(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View find(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findRequiredView(View root, int id) {
        return findChildViewById(root, id);
    }

    /** The text without leading and trailing white space; null stays null. */
    public static String clean(String text) {
        return text == null ? null : text.trim();
    }

    /** Plays the sound at the URL once; a URL that cannot be opened plays nothing. */
    public static void playSound(String url) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            player.release();
            return;
        }
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(MediaPlayer::release);
        player.setOnErrorListener((mp, what, extra) -> {
            mp.release();
            return true;
        });
        player.prepareAsync();
    }

    public static void play(String url) {
        playSound(url);
    }

    public static MappedByteBuffer read(MappedByteBuffer buffer) {
        return buffer;
    }
}
