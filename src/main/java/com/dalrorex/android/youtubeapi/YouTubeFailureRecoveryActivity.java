/*
 * Base for player screens that leaves onInitializationSuccess and the choice of provider to
 * subclasses. Any initialisation failure becomes an alert built by SplashScreen.AlertBox.
 */
package com.dalrorex.android.youtubeapi;

import com.dalrorex.android.SplashScreen;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * A player screen that tells the user why its player could not be initialised.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult errorReason) {
		// The reason is joined by its enum name, for example SERVICE_MISSING, which
		// MediaPlayerTest looks for in the alert message.
		SplashScreen.AlertBox("Player error", "The player could not start: " + errorReason, this);
	}

	protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
