/*
 * Robolectric tests that start the app's launcher activity and check its first-layout-then-list
 * screen, its options menu, and that tapping an entry starts the player with that entry. Each test
 * gets a fresh activity from launch(), which SoundPlayerTest also calls so that it reaches the
 * player the same way the app does.
 */
package com.telvevan.relaxation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;

import com.velvilor.ver1.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/** Starts the activity that the manifest's launcher entry names, with the launcher's intent. */
	static MainActivity launch() throws ClassNotFoundException
	{
		// The launcher intent comes from the manifest rather than naming MainActivity directly, so
		// the cast below throws ClassCastException if the launcher entry names another activity.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.velvilor.ver1");
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, resume and makes the window visible, so layouts and the list
		// exist before any assertion.
		return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void launchShowsFirstLayoutThenFadesToTheList() throws Exception
	{
		MainActivity activity = launch();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.first).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.second).getVisibility());

		// Runs main-looper tasks posted with delays of up to 3000 ms; the swap to the list must
		// happen within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

		assertEquals(View.GONE, activity.findViewById(R.id.first).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.second).getVisibility());
		ListAdapter adapter = activity.getListView().getAdapter();
		String[] entries = new String[adapter.getCount()];
		for (int i = 0; i < entries.length; i++)
		{
			// Each item is turned into text so the whole list can be compared, in order, with the
			// string-array resource.
			entries[i] = adapter.getItem(i).toString();
		}
		assertArrayEquals(activity.getResources().getStringArray(R.array.bgSong), entries);
		// The count of five is pinned as well, so changing the resource array alone also fails
		// this test.
		assertEquals(5, entries.length);
	}

	@Test
	public void optionsMenuHoldsTheMainMenu() throws Exception
	{
		// RoboMenu gives the activity a standalone menu to inflate into, with no action bar.
		Menu menu = new RoboMenu(RuntimeEnvironment.getApplication());
		assertTrue(launch().onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
	}

	@Test
	public void tappingAnEntryOpensThePlayerWithItsTitleAndNumber() throws Exception
	{
		MainActivity activity = launch();
		// Position 3 is the fourth entry; this test never idles the looper, so the adapter is
		// already set right after launch.
		shadowOf(activity.getListView()).performItemClick(3);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SoundPlayer.class.getName(), started.getComponent().getClassName());
		assertEquals(activity.getListAdapter().getItem(3), started.getStringExtra("bgSong"));
		// The default of -1 makes a missing "songNumber" extra fail instead of reading as 0.
		assertEquals(3, started.getIntExtra("songNumber", -1));
	}
}
