package com.dalrorex.android.youtubeapi;

import com.google.android.youtube.player.YouTubePlayer;

public class MyYoutubePlayerView extends YouTubeFailureRecoveryActivity {

	/**
	 * Loads the playlist with the given id into a player that is already initialized, and playback
	 * starts from its first entry.
	 */
	public void PlayeMyMedia(final YouTubePlayer.Provider provider, YouTubePlayer player,
			boolean restored, final String playListId) {

		player.loadPlaylist(playListId);

	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer youTubePlayer, boolean wasRestored) {
		System.out.println("coming here 1");
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		System.out.println("coming here 2");
		return null;
	}
}
