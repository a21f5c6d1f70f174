/*
 * Stand-in for Facebook's app-events service (AppEventsLogger of its Android SDK), which is an
 * ad-measurement service and is not served for Maven. It sends nothing: each activation is only
 * written to the log, under the tag "AppEventsLogger".
 */
package com.facebook;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {

	public static void activateApp(Context context, String applicationId) {
		Log.i("AppEventsLogger", "activateApp " + applicationId + " from " + context.getClass().getName());
	}
}
