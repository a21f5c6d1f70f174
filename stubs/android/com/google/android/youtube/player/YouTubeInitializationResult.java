/*
 * Stand-in for the YouTube Android Player API (see YouTubePlayer): why an initialisation failed.
 * A device without the YouTube app answers SERVICE_MISSING; the stand-in player never fails.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	/**
	 * The real enum also has SUCCESS, NETWORK_ERROR and other reasons.
	 */
	SERVICE_MISSING
}
