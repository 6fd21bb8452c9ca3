/*
 * Plays a chosen nature sound on two players started 650 ms apart, plus a separate looping main
 * track. onCreate picks the nature clip and image from the songNumber extra and creates all three
 * players, which every handler after it uses. Two seek bars, from 0 to 100, set volume from 0.0 to
 * 1.0 and apply it live only while playing. Button handlers toggle playback, swap the main and
 * info panels, and show a sources dialog. Back stops playback, and onDestroy releases the players.
 */
package com.telvevan.relaxation;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velvilor.ver1.R;

public class SoundPlayer extends Activity implements SeekBar.OnSeekBarChangeListener
{
	String message;
	double vol;
	Toast toast;
	TextView tv,tv2;
	MediaPlayer bgmusic, mainmusic, bgmusic2;
	SeekBar bgSeekBar, mainSeekBar;
	ImageView iv, titleImage;
	AudioManager am;
	float volume;
	RelativeLayout main, info;
	String title;
	ImageButton mainPlay, naturePlay;
	/**
	 * id and id2 are raw clip ids for bgmusic and bgmusic2, and imageId is the title drawable.
	 */
	int Pick_song, id, id2, imageId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mediaplayer_view);

		main = findViewById(R.id.mainlay);
		info = findViewById(R.id.infolay);
		titleImage = findViewById(R.id.imageView1);
		tv = findViewById(R.id.nature_t);
		tv2 = findViewById(R.id.mainp);
		mainSeekBar = findViewById(R.id.mainSeekbar);
		bgSeekBar = findViewById(R.id.bgSeekbar);
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
		
		//-------- make pointer objects
		mainPlay = findViewById(R.id.mainPlay);
		naturePlay = findViewById(R.id.naturePlay);
		//---------- default progress for seekbar & volume control ----------
		mainSeekBar.setProgress(100);
		bgSeekBar.setProgress(45);
		
		// The listeners are attached after the defaults are set, so those setProgress calls never
		// reach onProgressChanged.
		bgSeekBar.setOnSeekBarChangeListener(this);
		mainSeekBar.setOnSeekBarChangeListener(this);
		
		title = getIntent().getStringExtra("bgSong");
		if(title != null)
		{
			tv.setText(title);
		}
		// With no extra, 0 selects the forest clip.
		int songNumber = getIntent().getIntExtra("songNumber", 0);
		
		// Each case from 0 to 4 gives id2 the same clip as id.
		switch (songNumber) 
		{
		case 0:
			id = R.raw.editforest;
			imageId = R.drawable.forest;
			id2 = id;
			break;
			
		case 1:
			id = R.raw.lake;
			id2 = id;
			imageId = R.drawable.lake;
			break;
			
		case 2:
			id = R.raw.wave;
			id2 = id;
			imageId = R.drawable.wave;
			break;
			
		case 3:
			id = R.raw.waterfalledit;
			id2 = id;
			imageId = R.drawable.waterfall;
			break;
			
		case 4:
			id = R.raw.raintest;
			id2 = R.raw.raintest;
			imageId = R.drawable.rain;
			break;

		default:
			break;
		}
		//-------- prepare MediaPlayer objects
		bgmusic = MediaPlayer.create(this, id);
		bgmusic2 = MediaPlayer.create(this, id2);
		titleImage.setImageResource(imageId);
		// MediaPlayer.create returns a player that is already prepared, so start() needs no
		// prepare() first.
		mainmusic = MediaPlayer.create(this, R.raw.main);
	}

	@Override
	protected void onDestroy()
	{
		// The three players of this visit are released, playing, paused or stopped.
		bgmusic.release();
		bgmusic2.release();
		mainmusic.release();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// A repeat count of 0 limits this to the first press, not auto-repeats.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			super.onBackPressed();
			// bgmusic2 is checked through bgmusic because bgMusic starts and pauses the two
			// together.
			if(bgmusic.isPlaying())
			{
				bgmusic.stop();
				bgmusic2.stop();
				
			}
			if(mainmusic.isPlaying())
			{
				mainmusic.stop();
			}
			// Returning true consumes the key.
			return true;
		} 
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}

	public void information(View view)
	{
		AlertDialog.Builder build = new AlertDialog.Builder(this);
		build.setMessage(" www.freesound.com/           www.mp3skull.com/     Nocturnes, Op. 9 (Chopin)");
		build.setCancelable(true);
		build.setTitle("     منابع   ");
		build.create().show();

	}

	public void infoback(View view)
	{
		// infoback and openMusic swap the two panels, and each acts only when the panel it hides
		// is visible.
		if (info.getVisibility() == View.VISIBLE)
		{
			main.setVisibility(View.VISIBLE);
			info.setVisibility(View.INVISIBLE);
		}
	}

	public void openMusic(View view)
	{
		if (main.getVisibility() == View.VISIBLE)
		{
			main.setVisibility(View.INVISIBLE);
			info.setVisibility(View.VISIBLE);
		}
	}

	public void mainMusic(View view)
	{
		// The pause icon is set first, and the else branch replaces it with play.
		mainPlay.setBackgroundResource(R.drawable.puse);
		if (!mainmusic.isPlaying()) 
		{
			mainPlay.setBackgroundResource(R.drawable.puse);
			// For example, progress 100 gives 1.0, full volume.
			float vol = mainSeekBar.getProgress() / 100.0f;
			mainmusic.setVolume(vol, vol);
			mainmusic.setLooping(true);
			mainmusic.start();

		} 
		else 
		{
			mainPlay.setBackgroundResource(R.drawable.play);
			mainmusic.pause();
		}
	}

	public void bgMusic(View view) 
	{
		if (!bgmusic.isPlaying())
		{
			toast.setText("  Play");
			toast.show();
			
			naturePlay.setBackgroundResource(R.drawable.puse);
			float vol = bgSeekBar.getProgress() / 100.0f;

			bgmusic.setVolume(vol, vol);
			bgmusic.setLooping(true);
			bgmusic.start();
			
			// busy-wait 650 ms before starting the second player
			final long then = System.currentTimeMillis() + 650;
			while (System.currentTimeMillis() < then) 
			{}
			
			// The second player takes the same volume, for example 0.45 at progress 45.
			bgmusic2.setVolume(vol, vol);
			bgmusic2.setLooping(true);
			bgmusic2.start();

		}else 
		{
			naturePlay.setBackgroundResource(R.drawable.play);
			bgmusic.pause();
			bgmusic2.pause();
			toast.setText("  Puse");
			toast.show();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekbar, int progress,boolean fromUser)
	{
		// When nothing plays, moving a bar shows no toast, and its progress is only read at the
		// next start.
		if (bgmusic.isPlaying() || mainmusic.isPlaying())
		{
			// For example, progress 45 gives 0.45, cast to float for setVolume.
			vol = progress / 100.0f;
			volume = (float) vol;
			message = "Volume is :" + progress + "%";

			if (seekbar == bgSeekBar)
			{
				if (bgmusic.isPlaying())
				{
					// The nature bar drives both nature players.
					bgmusic.setVolume(volume, volume);
					bgmusic2.setVolume(volume, volume);
				}
			}
			if (seekbar == mainSeekBar)
			{
				if (mainmusic.isPlaying())
				{
					mainmusic.setVolume(volume, volume);
				}
			}
			// One shared toast is reused, so its text is replaced rather than stacked.
			toast.setText(message);
			toast.show();
		}
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekbar) 
	{}

	@Override
	public void onStopTrackingTouch(SeekBar seekbar) 
	{}
}
