/*
 * Stand-in for the YouTube Android Player API (see YouTubePlayer): the activity that hosts a
 * YouTubePlayerView. The stand-in player needs nothing from it beyond a plain Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
