/*
 * Stand-in for the YouTube Android Player API, which needs the YouTube app on a device and is not
 * served by any registry. Only the members this app calls; its player does no playback.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

	/** Shows, and writes to the log, which playlist was asked for. */
	void loadPlaylist(String playlistId);

	interface Provider {
		void initialize(String developerKey, OnInitializedListener listener);
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}
}
