/*
 * Plays one loaded sound at ring volume on a single-stream pool. soundId stays -1 until set from
 * outside, and play does nothing while it is -1.
 */
package sound;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer {
    public int soundId = -1;
    public SoundPool soundPool;

    public SoundPlayer() {
        this.soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setLegacyStreamType(AudioManager.STREAM_RING)
                                .build())
                .build();
    }

    public void play() {
        if (soundId == -1) return;
        // Plays at full left and right volume with priority 1, no loop and normal rate.
        soundPool.play(soundId, 1, 1, 1, 0, 1.0f);
    }

}
