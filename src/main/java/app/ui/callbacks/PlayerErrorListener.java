/*
 * MediaPlayer error listener whose type picks the response. Type 0 returns true, which marks the
 * error as handled. Any other type logs the what and extra codes and returns false, so MediaPlayer
 * then calls its completion listener.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;
import android.util.Log;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final int type;

    public PlayerErrorListener(int i) {
        this.type = i;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.type) {
            case 0:
                return true;
            default:
                Log.e("MediaPlayer", "播放错误：" + i + ", " + i2);
                return false;
        }
    }
}
