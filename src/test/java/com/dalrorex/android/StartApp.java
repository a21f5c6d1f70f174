/*
 * Runs the splash through LaunchTest.launch, builds whichever activity its intent names with that
 * same intent, and prints the screen's class name and each adapter row. The opened screen is cast
 * to ListActivity, so the run throws if the splash opens a screen without a list.
 */
package com.dalrorex.android;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does, under Robolectric: mvn -B test -Dtest=StartApp
 * (Surefire does not run it by default). It prints the screen that is open after the splash and
 * what its list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent next = LaunchTest.launch();
		Class<?> screen = Class.forName(next.getComponent().getClassName());
		// asSubclass checks that the named class is an Activity before Robolectric builds it.
		Activity open = Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get();
		System.out.println("Open screen: " + screen.getSimpleName());
		ListAdapter rows = ((ListActivity) open).getListAdapter();
		for (int i = 0; i < rows.getCount(); i++)
			System.out.println("  row " + rows.getItem(i));
	}
}
