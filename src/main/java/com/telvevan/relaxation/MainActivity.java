/*
 * Shows a list of sound names and, 1.5 s after creation, cross-fades from the first layout to the
 * second. The fade-out's listener shows and fades in the second layout when the fade-out starts,
 * and removes the first when it ends. Tapping a row opens SoundPlayer with that row's text and
 * position.
 */
package com.telvevan.relaxation;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvilor.ver1.R;

public class MainActivity extends ListActivity implements Animation.AnimationListener
{
	RelativeLayout rLayout2, rLayout1;
	Intent intent;
	/**
	 * animation fades out rLayout1 and animation2 fades in rLayout2.
	 */
	Animation animation, animation2;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		rLayout1 = findViewById(R.id.first);
		rLayout2 = findViewById(R.id.second);
		intent = new Intent(this, SoundPlayer.class);
		
		animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
		animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		// Only the fade-out reports to this listener, so the callbacks below always react to it.
		animation.setAnimationListener(this);
		
			
		Handler handler = new Handler();
		Runnable  runnable = new Runnable() 
         {
			
			@Override
			public void run() 
			{
				rLayout1.startAnimation(animation);
				
			}
         };
         
          // The runnable runs on the main thread's looper 1500 ms after onCreate.
          handler.postDelayed(runnable, 1500);
		
		// Row order follows the bgSong array, and SoundPlayer maps positions 0 to 4 to its sounds.
		setListAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1,getResources().getStringArray(R.array.bgSong)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onAnimationEnd(Animation arg0) 
	{
		// GONE takes the first layout out of the layout pass, not just out of view.
		rLayout1.setVisibility(View.GONE);
		
	}

	@Override
	public void onAnimationRepeat(Animation arg0)
	{}

	@Override
	public void onAnimationStart(Animation arg0)
	{
		// The second layout appears as the fade-out begins, so the two layouts overlap while one
		// fades out and the other fades in.
		rLayout2.setVisibility(View.VISIBLE);
		rLayout2.startAnimation(animation2);
		
	}
	
	@Override
	protected void onListItemClick(ListView l, View v,int position, long id) 
	{
		super.onListItemClick(l, v, position, id);
		// The same Intent is reused, and each tap overwrites both extras.
		intent.putExtra("bgSong", this.getListAdapter().getItem(position).toString());
		intent.putExtra("songNumber", position);
		startActivity(intent);
	}
}
