/*
 * Starts playback as soon as the MediaPlayer finishes preparing. The type field picks a branch,
 * but case 0 and every other value both call start().
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

public final class PlayerStartListener implements MediaPlayer.OnPreparedListener {

    public final int type;

    public PlayerStartListener(int i) {
        this.type = i;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.start();
                return;
        }
    }
}
