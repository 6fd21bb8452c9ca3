/*
 * Robolectric tests for the player screen opened by a list tap: the title, picture and clips it
 * loads, how its play buttons and volume bars drive its three MediaPlayer fields, and its sources
 * dialog, info panel and back key. Before each test registerClips gives the shadow player a length
 * for every raw clip. The start helper builds the player from the exact intent the list tap
 * produced. Other helpers tap buttons by their text, read background resources and check play
 * state and volume.
 */
package com.telvevan.relaxation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvilor.ver1.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest
{
	@Before
	public void registerClips()
	{
		// Robolectric's MediaPlayer decodes nothing: it is told of each clip and its length.
		for (int clip : new int[] {R.raw.editforest, R.raw.lake, R.raw.wave, R.raw.waterfalledit, R.raw.raintest, R.raw.main})
		{
			// Each clip is keyed by the android.resource URI built from its resource id and given
			// a 60000 ms length with no preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.velvilor.ver1/" + clip),
					new ShadowMediaPlayer.MediaInfo(60000, 0));
		}
	}

	/** Opens the player as the app does: a tap on entry N of the launched list. */
	private static ActivityController<SoundPlayer> start(int entry) throws Exception
	{
		MainActivity list = MainActivityTest.launch();
		shadowOf(list.getListView()).performItemClick(entry);
		// Building from the intent MainActivity actually started passes its real extras, so a
		// change to their keys or values shows up in these tests.
		return Robolectric.buildActivity(SoundPlayer.class, shadowOf(list).getNextStartedActivity()).setup();
	}

	private static SoundPlayer open(int entry) throws Exception
	{
		return start(entry).get();
	}

	/** Taps the visible button that shows the given word. */
	private static void tap(SoundPlayer player, String word)
	{
		ArrayList<View> found = new ArrayList<View>();
		// The search covers the whole window; the size check makes a word found on no view, or on
		// two, fail instead of tapping the wrong one.
		player.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		found.get(0).performClick();
	}

	private static int backgroundOf(SoundPlayer player, int button)
	{
		// The resource the background drawable was created from shows which icon the button
		// currently shows.
		return shadowOf(player.findViewById(button).getBackground()).getCreatedFromResId();
	}

	private static void assertPlaying(MediaPlayer mp, float volume)
	{
		assertTrue(mp.isPlaying());
		assertTrue(mp.isLooping());
		// The 0.001 tolerance absorbs float rounding; for example, bar progress 30 gives 0.3.
		assertEquals(volume, shadowOf(mp).getLeftVolume(), 0.001f);
		assertEquals(volume, shadowOf(mp).getRightVolume(), 0.001f);
	}

	@Test
	public void pickedEntryShowsItsTitlePictureAndClip() throws Exception
	{
		// Each row holds a list position, the picture it should show and the clip it should load;
		// positions 1 and 4 are checked.
		int[][] entries = {{1, R.drawable.lake, R.raw.lake}, {4, R.drawable.rain, R.raw.raintest}};
		for (int[] entry : entries)
		{
			SoundPlayer player = open(entry[0]);
			String title = player.getResources().getStringArray(R.array.bgSong)[entry[0]];
			assertEquals(title, ((TextView) player.findViewById(R.id.nature_t)).getText().toString());
			ImageView picture = player.findViewById(R.id.imageView1);
			assertEquals(entry[1], shadowOf(picture.getDrawable()).getCreatedFromResId());
			// For both rows, the two nature players load the same clip, while the main player
			// always loads the main clip.
			assertEquals(entry[2], shadowOf(player.bgmusic).getSourceResId());
			assertEquals(entry[2], shadowOf(player.bgmusic2).getSourceResId());
			assertEquals(R.raw.main, shadowOf(player.mainmusic).getSourceResId());
		}
	}

	@Test
	public void mainPlayStartsAndPausesTheMainTrack() throws Exception
	{
		SoundPlayer player = open(0);
		player.findViewById(R.id.mainPlay).performClick();
		assertPlaying(player.mainmusic, 1.0f);
		// The first click swaps the background to the pause drawable; the second click pauses the
		// player and restores the play drawable.
		assertEquals(R.drawable.puse, backgroundOf(player, R.id.mainPlay));

		player.findViewById(R.id.mainPlay).performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player.mainmusic).getState());
		assertEquals(R.drawable.play, backgroundOf(player, R.id.mainPlay));
	}

	@Test
	public void naturePlayStartsAndPausesBothNaturePlayers() throws Exception
	{
		SoundPlayer player = open(2);
		player.findViewById(R.id.naturePlay).performClick();
		// Before any bar is moved, the nature players start at 0.45, while the main track starts
		// at 1.0.
		assertPlaying(player.bgmusic, 0.45f);
		assertPlaying(player.bgmusic2, 0.45f);
		assertEquals("  Play", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.puse, backgroundOf(player, R.id.naturePlay));

		player.findViewById(R.id.naturePlay).performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player.bgmusic).getState());
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player.bgmusic2).getState());
		assertEquals("  Puse", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.play, backgroundOf(player, R.id.naturePlay));
	}

	@Test
	public void volumeBarsChangeOnlyAPlayingPlayer() throws Exception
	{
		SoundPlayer player = open(3);
		((SeekBar) player.findViewById(R.id.mainSeekbar)).setProgress(20);
		// With the main track stopped, moving its bar shows no toast.
		assertEquals(0, ShadowToast.shownToastCount());

		player.findViewById(R.id.naturePlay).performClick();
		((SeekBar) player.findViewById(R.id.bgSeekbar)).setProgress(30);
		// Progress 30 on the nature bar sets both nature players to 0.3, and the toast reports the
		// value as a percentage.
		assertPlaying(player.bgmusic, 0.3f);
		assertPlaying(player.bgmusic2, 0.3f);
		assertEquals("Volume is :30%", ShadowToast.getTextOfLatestToast());

		// The main bar, moved while the main track is silent, takes effect at its next start.
		player.findViewById(R.id.mainPlay).performClick();
		assertPlaying(player.mainmusic, 0.2f);
	}

	@Test
	public void sourcesDialogListsTheSources() throws Exception
	{
		tap(open(0), "Sources");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The title is compared exactly, including its padding spaces.
		assertEquals("     منابع   ", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("www.freesound.com/"));
		// A cancelable dialog can be closed with back or by tapping outside it.
		assertTrue(shadowOf(dialog).isCancelable());
	}

	@Test
	public void infoPanelOpensAndGoesBack() throws Exception
	{
		SoundPlayer player = open(0);
		tap(player, "Info");
		// The panels swap between VISIBLE and INVISIBLE, not GONE, so the hidden one still takes
		// up its layout space.
		assertEquals(View.INVISIBLE, player.findViewById(R.id.mainlay).getVisibility());
		assertEquals(View.VISIBLE, player.findViewById(R.id.infolay).getVisibility());

		tap(player, "Back");
		assertEquals(View.VISIBLE, player.findViewById(R.id.mainlay).getVisibility());
		assertEquals(View.INVISIBLE, player.findViewById(R.id.infolay).getVisibility());
	}

	@Test
	public void backKeyStopsThePlayersAndClosesThePlayer() throws Exception
	{
		ActivityController<SoundPlayer> screen = start(0);
		SoundPlayer player = screen.get();
		player.findViewById(R.id.mainPlay).performClick();
		player.findViewById(R.id.naturePlay).performClick();

		// Only a key-down event is sent; that alone must finish the screen and stop every player.
		player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertTrue(player.isFinishing());
		// STOPPED rather than END shows the players are stopped here but not yet released.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player.mainmusic).getState());
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player.bgmusic).getState());
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player.bgmusic2).getState());

		// Leaving the screen hands all three players back.
		screen.pause().stop().destroy();
		// END is the MediaPlayer state after release(), reached only once the controller runs the
		// activity through destroy.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mainmusic).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.bgmusic).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.bgmusic2).getState());
	}
}
