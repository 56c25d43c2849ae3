// Stand-in for the runtime library's MediaPlayerWrapper (no registry serves it): plays one sound
// file, from the assets or a folder, through Android's MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
	private MediaPlayer player;

	/**
	 * eventName is ignored here, so no Complete event is raised when playback ends, unlike the
	 * runtime's MediaPlayer.
	 */
	public void Initialize2(BA ba, String eventName) {
		if (player != null)
			player.release();
		player = new MediaPlayer();
	}

	public void Load(String dir, String fileName) throws Exception {
		player.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else {
			player.setDataSource(new java.io.File(dir, fileName).toString());
		}
		player.prepare();
	}

	public void SetVolume(float left, float right) {
		player.setVolume(left, right);
	}

	public void Play() {
		player.start();
	}

	public void Pause() {
		player.pause();
	}

	public boolean IsPlaying() {
		return player.isPlaying();
	}

	public void setPosition(int position) {
		player.seekTo(position);
	}
}
