/*
 * Loads numbered effects into one SoundPool and two music tracks into another, then plays them by
 * number; for music it keeps each track's playing stream in streams so it can be stopped, with 0
 * meaning none.
 */
package project.qindi.qyg.egame;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Sounds and music by number, from assets/sound/sound<n>.wav and music<n>.wav. Music plays only
 * while GameVeiw.isPlayMusic is set.
 */
public class SoundManager {
	public static SoundPool sound, music;
	static int[] soundIds = new int[16], musicIds = new int[4], streams = new int[4];

	public static void Init(Context context) {
		sound = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		music = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		// Only these numbers are loaded; the other slots keep id 0.
		for (int n : new int[] { 1, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 })
			soundIds[n] = load(context, sound, "sound/sound" + n + ".wav");
		for (int n : new int[] { 0, 3 })
			musicIds[n] = load(context, music, "sound/music" + n + ".wav");
	}

	static int load(Context context, SoundPool pool, String path) {
		try (AssetFileDescriptor fd = context.getAssets().openFd(path)) {
			return pool.load(fd, 1);
		} catch (IOException e) {
			throw new IllegalStateException("missing asset " + path, e);
		}
	}

	public static void createMusic(SoundPool pool, int n, boolean loop) {
		if (pool == music) {
			if (!GameVeiw.isPlayMusic)
				return;
			// Stops the track's own earlier stream first, so restarting a track never layers two
			// copies.
			stopMusic(music, n);
			// A loop count of -1 repeats the track until it is stopped; the stream id is kept for
			// stopMusic.
			streams[n] = music.play(musicIds[n], 1, 1, 1, loop ? -1 : 0, 1);
		} else {
			pool.play(soundIds[n], 1, 1, 0, loop ? -1 : 0, 1);
		}
	}

	public static void stopMusic(SoundPool pool, int n) {
		if (pool == music && streams[n] != 0) {
			music.stop(streams[n]);
			streams[n] = 0;
		}
	}
}
