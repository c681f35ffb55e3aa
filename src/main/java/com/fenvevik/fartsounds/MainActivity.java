package com.fenvevik.fartsounds;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.Random;

public class MainActivity extends Activity implements
		android.view.View.OnClickListener {
	/**
	 * Countdown length in seconds. The starting value of 5 matches time[0], the spinner's first
	 * entry, until the user picks another item.
	 */
	int timerSeconds = 5;
	CountDownTimer Timer;
	/** A soundpool object holding all fart sounds. */
	SoundPool sp;
	/** A variable to hold a stream 1 Id. */
	int streamId1;
	/** A variable to hold a stream 2 Id. */
	int streamId2;
	/** A variable to hold a stream 3 Id. */
	int streamId3;
	/** A variable to hold a stream 4 Id. */
	int streamId4;
	/** A variable to hold a stream 5 Id. */
	int streamId5;

	/**
	 * Sound IDs for the remaining samples, loaded in onCreate and matched to cases 5 to 13 of each
	 * switch.
	 */
	int streamId6;
	int streamId7;
	int streamId8;
	int streamId9;
	int streamId10;
	int streamId11;
	int streamId12;
	int streamId13;
	int streamId14;

	/** THe total number of streams to play a file. */
	int MAX_STREAMS = 1;
	/**
	 * Countdown choices in seconds. Their order must match stringTime, because the spinner
	 * position is used directly as an index here.
	 */
	int time[] = new int[] { 5, 10, 15, 20 };

	/**
	 * Labels built from time, so index i reads, for example, "10 seconds" for time[1]. Both arrays
	 * must keep the same length and order.
	 */
	String stringTime[] = new String[] { Integer.toString(time[0]) + SECONDS_SUFFIX,
			Integer.toString(time[1]) + SECONDS_SUFFIX,
			Integer.toString(time[2]) + SECONDS_SUFFIX,
			Integer.toString(time[3]) + SECONDS_SUFFIX };
	static final String SECONDS_SUFFIX = " seconds";

	SeekBar sb;
	Button btnTimer;
	float pitch = 1;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Initialization of all SoundPool attributes.
		sp = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 1);

		// Assigning a value of all stream Id.
		streamId1 = sp.load(this, R.raw.fart1, 1);
		streamId2 = sp.load(this, R.raw.fart2, 1);
		streamId3 = sp.load(this, R.raw.fart3, 1);
		streamId4 = sp.load(this, R.raw.fart4, 1);
		streamId5 = sp.load(this, R.raw.fart5, 1);
		streamId6 = sp.load(this, R.raw.fart6, 1);
		streamId7 = sp.load(this, R.raw.fart7, 1);
		streamId8 = sp.load(this, R.raw.fart8, 1);
		streamId9 = sp.load(this, R.raw.fart9, 1);
		streamId10 = sp.load(this, R.raw.fart10, 1);
		streamId11 = sp.load(this, R.raw.fart11, 1);
		streamId12 = sp.load(this, R.raw.fart12, 1);
		streamId13 = sp.load(this, R.raw.fart13, 1);
		streamId14 = sp.load(this, R.raw.fart14, 1);

		// Looking up the timer button.
		btnTimer = findViewById(R.id.btnTimer);

		// Registering the timer button for clicks.
		btnTimer.setOnClickListener(this);

		// The spinner lists the labels from stringTime; its dropdown uses the platform's standard
		// item layouts.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, stringTime);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		final Spinner spinner = findViewById(R.id.spinner1);
		spinner.setAdapter(adapter);
		spinner.setPrompt("");
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				Toast.makeText(getBaseContext(),
						" " + spinner.getSelectedItem().toString(),
						Toast.LENGTH_SHORT).show();
				// The selected position indexes time, which is only valid while the adapter is
				// built from stringTime, which has the same length as time.
				timerSeconds = time[spinner.getSelectedItemPosition()];

			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	/**
	 * Return a random integer value which is used to play an FART sound.
	 * 
	 * @return Return a random integer value.
	 */
	public static int randomBox() {
		Random rand = new Random();
		// nextInt(14) yields 0 to 13, one value per loaded sound, so the switch cases 0 to 13
		// cover every result. Adding a sound means raising this bound and adding a load and a case
		// in each switch.
		return rand.nextInt(14);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Starts a countdown of timerSeconds seconds and plays one random sound when it ends. Each call
	 * creates a new timer without stopping the earlier one, so repeated clicks leave several
	 * countdowns running, and each plays a sound when it finishes.
	 */
	public void startTimer() {
		// timerSeconds is in seconds and the timer works in milliseconds. For example, choosing 15
		// gives 15000 ms, ticking every 1000 ms.
		Timer = new CountDownTimer(timerSeconds * 1000, 1000) {

			public void onTick(long millisUntilFinished) {
			}

			// Runs once when the countdown ends, resets the button image, then plays a random
			// sound.
			public void onFinish() {
				btnTimer.setBackgroundResource(R.drawable.btnoff);
				switch (randomBox()) {
				case 0:
					// Arguments are left and right volume 1, priority 1, loop 0 (play once) and
					// rate 1 (normal speed).
					sp.play(streamId1, 1, 1, 1, 0, 1);
					break;
				case 1:
					sp.play(streamId2, 1, 1, 1, 0, 1);
					break;
				case 2:
					sp.play(streamId3, 1, 1, 1, 0, 1);
					break;
				case 3:
					sp.play(streamId4, 1, 1, 1, 0, 1);
					break;
				case 4:
					sp.play(streamId5, 1, 1, 1, 0, 1);
					break;
				case 5:
					sp.play(streamId6, 1, 1, 1, 0, 1);
					break;
				case 6:
					sp.play(streamId7, 1, 1, 1, 0, 1);
					break;
				case 7:
					sp.play(streamId8, 1, 1, 1, 0, 1);
					break;
				case 8:
					sp.play(streamId9, 1, 1, 1, 0, 1);
					break;
				case 9:
					sp.play(streamId10, 1, 1, 1, 0, 1);
					break;
				case 10:
					sp.play(streamId11, 1, 1, 1, 0, 1);
					break;
				case 11:
					sp.play(streamId12, 1, 1, 1, 0, 1);
					break;
				case 12:
					sp.play(streamId13, 1, 1, 1, 0, 1);
					break;
				case 13:
					sp.play(streamId14, 1, 1, 1, 0, 1);
					break;
				default:
					break;

				}

			}
		};
		Timer.start();
		// The button shows its "on" image while counting down. onFinish switches it back to "off".
		btnTimer.setBackgroundResource(R.drawable.btnon);
	}

	/**
	 * Handles clicks of the timer button by starting the countdown.
	 */
	public void onClick(View v) {
		// Only btnTimer is registered with this listener, so the other branch does nothing.
		switch (v.getId()) {
		case R.id.btnTimer:
			startTimer();
			Log.d("Timer", "start");
			break;

		default:
			break;
		}

	}

	// FOLLOWING ALL ONCLICK FUNCTIONS ARE FOR BUTTON ONCLICK.

	// This is used when clicked on button 1.
	public void OnClick1(View v) {
		// Picks one of the 14 sounds at random, the same way the timer does. The nine OnClick
		// handlers behave identically.
		switch (randomBox()) {
		case 0:
			sp.play(streamId1, 1, 1, 1, 0, 1);
			break;
		case 1:
			sp.play(streamId2, 1, 1, 1, 0, 1);
			break;
		case 2:
			sp.play(streamId3, 1, 1, 1, 0, 1);
			break;
		case 3:
			sp.play(streamId4, 1, 1, 1, 0, 1);
			break;
		case 4:
			sp.play(streamId5, 1, 1, 1, 0, 1);
			break;
		case 5:
			sp.play(streamId6, 1, 1, 1, 0, 1);
			break;
		case 6:
			sp.play(streamId7, 1, 1, 1, 0, 1);
			break;
		case 7:
			sp.play(streamId8, 1, 1, 1, 0, 1);
			break;
		case 8:
			sp.play(streamId9, 1, 1, 1, 0, 1);
			break;
		case 9:
			sp.play(streamId10, 1, 1, 1, 0, 1);
			break;
		case 10:
			sp.play(streamId11, 1, 1, 1, 0, 1);
			break;
		case 11:
			sp.play(streamId12, 1, 1, 1, 0, 1);
			break;
		case 12:
			sp.play(streamId13, 1, 1, 1, 0, 1);
			break;
		case 13:
			sp.play(streamId14, 1, 1, 1, 0, 1);
			break;

		default:
			break;
		}
	}

	// This is used when clicked on button 2.
	public void OnClick2(View v) {
		// Same random pick as OnClick1.
		switch (randomBox()) {
		case 0:
			sp.play(streamId1, 1, 1, 1, 0, 1);
			break;
		case 1:
			sp.play(streamId2, 1, 1, 1, 0, 1);
			break;
		case 2:
			sp.play(streamId3, 1, 1, 1, 0, 1);
			break;
		case 3:
			sp.play(streamId4, 1, 1, 1, 0, 1);
			break;
		case 4:
			sp.play(streamId5, 1, 1, 1, 0, 1);
			break;
		case 5:
			sp.play(streamId6, 1, 1, 1, 0, 1);
			break;
		case 6:
			sp.play(streamId7, 1, 1, 1, 0, 1);
			break;
		case 7:
			sp.play(streamId8, 1, 1, 1, 0, 1);
			break;
		case 8:
			sp.play(streamId9, 1, 1, 1, 0, 1);
			break;
		case 9:
			sp.play(streamId10, 1, 1, 1, 0, 1);
			break;
		case 10:
			sp.play(streamId11, 1, 1, 1, 0, 1);
			break;
		case 11:
			sp.play(streamId12, 1, 1, 1, 0, 1);
			break;
		case 12:
			sp.play(streamId13, 1, 1, 1, 0, 1);
			break;
		case 13:
			sp.play(streamId14, 1, 1, 1, 0, 1);
			break;

		default:
			break;
		}
	}

	// This is used when clicked on button 3.
	public void OnClick3(View v) {
		// Same random pick as OnClick1.
		switch (randomBox()) {
		case 0:
			sp.play(streamId1, 1, 1, 1, 0, 1);
			break;
		case 1:
			sp.play(streamId2, 1, 1, 1, 0, 1);
			break;
		case 2:
			sp.play(streamId3, 1, 1, 1, 0, 1);
			break;
		case 3:
			sp.play(streamId4, 1, 1, 1, 0, 1);
			break;
		case 4:
			sp.play(streamId5, 1, 1, 1, 0, 1);
			break;
		case 5:
			sp.play(streamId6, 1, 1, 1, 0, 1);
			break;
		case 6:
			sp.play(streamId7, 1, 1, 1, 0, 1);
			break;
		case 7:
			sp.play(streamId8, 1, 1, 1, 0, 1);
			break;
		case 8:
			sp.play(streamId9, 1, 1, 1, 0, 1);
			break;
		case 9:
			sp.play(streamId10, 1, 1, 1, 0, 1);
			break;
		case 10:
			sp.play(streamId11, 1, 1, 1, 0, 1);
			break;
		case 11:
			sp.play(streamId12, 1, 1, 1, 0, 1);
			break;
		case 12:
			sp.play(streamId13, 1, 1, 1, 0, 1);
			break;
		case 13:
			sp.play(streamId14, 1, 1, 1, 0, 1);
			break;

		default:
			break;
		}
	}

	// This is used when clicked on button 4.
	public void OnClick4(View v) {
		// Same random pick as OnClick1.
		switch (randomBox()) {
		case 0:
			sp.play(streamId1, 1, 1, 1, 0, 1);
			break;
		case 1:
			sp.play(streamId2, 1, 1, 1, 0, 1);
			break;
		case 2:
			sp.play(streamId3, 1, 1, 1, 0, 1);
			break;
		case 3:
			sp.play(streamId4, 1, 1, 1, 0, 1);
			break;
		case 4:
			sp.play(streamId5, 1, 1, 1, 0, 1);
			break;
		case 5:
			sp.play(streamId6, 1, 1, 1, 0, 1);
			break;
		case 6:
			sp.play(streamId7, 1, 1, 1, 0, 1);
			break;
		case 7:
			sp.play(streamId8, 1, 1, 1, 0, 1);
			break;
		case 8:
			sp.play(streamId9, 1, 1, 1, 0, 1);
			break;
		case 9:
			sp.play(streamId10, 1, 1, 1, 0, 1);
			break;
		case 10:
			sp.play(streamId11, 1, 1, 1, 0, 1);
			break;
		case 11:
			sp.play(streamId12, 1, 1, 1, 0, 1);
			break;
		case 12:
			sp.play(streamId13, 1, 1, 1, 0, 1);
			break;
		case 13:
			sp.play(streamId14, 1, 1, 1, 0, 1);
			break;

		default:
			break;
		}
	}

	// This is used when clicked on button 5.
	public void OnClick5(View v) {
		// Same random pick as OnClick1.
		switch (randomBox()) {
		case 0:
			sp.play(streamId1, 1, 1, 1, 0, 1);
			break;
		case 1:
			sp.play(streamId2, 1, 1, 1, 0, 1);
			break;
		case 2:
			sp.play(streamId3, 1, 1, 1, 0, 1);
			break;
		case 3:
			sp.play(streamId4, 1, 1, 1, 0, 1);
			break;
		case 4:
			sp.play(streamId5, 1, 1, 1, 0, 1);
			break;
		case 5:
			sp.play(streamId6, 1, 1, 1, 0, 1);
			break;
		case 6:
			sp.play(streamId7, 1, 1, 1, 0, 1);
			break;
		case 7:
			sp.play(streamId8, 1, 1, 1, 0, 1);
			break;
		case 8:
			sp.play(streamId9, 1, 1, 1, 0, 1);
			break;
		case 9:
			sp.play(streamId10, 1, 1, 1, 0, 1);
			break;
		case 10:
			sp.play(streamId11, 1, 1, 1, 0, 1);
			break;
		case 11:
			sp.play(streamId12, 1, 1, 1, 0, 1);
			break;
		case 12:
			sp.play(streamId13, 1, 1, 1, 0, 1);
			break;
		case 13:
			sp.play(streamId14, 1, 1, 1, 0, 1);
			break;

		default:
			break;
		}
	}

	// This is used when clicked on button 6.
	public void OnClick6(View v) {
		// Same random pick as OnClick1.
		switch (randomBox()) {
		case 0:
			sp.play(streamId1, 1, 1, 1, 0, 1);
			break;
		case 1:
			sp.play(streamId2, 1, 1, 1, 0, 1);
			break;
		case 2:
			sp.play(streamId3, 1, 1, 1, 0, 1);
			break;
		case 3:
			sp.play(streamId4, 1, 1, 1, 0, 1);
			break;
		case 4:
			sp.play(streamId5, 1, 1, 1, 0, 1);
			break;
		case 5:
			sp.play(streamId6, 1, 1, 1, 0, 1);
			break;
		case 6:
			sp.play(streamId7, 1, 1, 1, 0, 1);
			break;
		case 7:
			sp.play(streamId8, 1, 1, 1, 0, 1);
			break;
		case 8:
			sp.play(streamId9, 1, 1, 1, 0, 1);
			break;
		case 9:
			sp.play(streamId10, 1, 1, 1, 0, 1);
			break;
		case 10:
			sp.play(streamId11, 1, 1, 1, 0, 1);
			break;
		case 11:
			sp.play(streamId12, 1, 1, 1, 0, 1);
			break;
		case 12:
			sp.play(streamId13, 1, 1, 1, 0, 1);
			break;
		case 13:
			sp.play(streamId14, 1, 1, 1, 0, 1);
			break;

		default:
			break;
		}
	}

	// This is used when clicked on button 7.
	public void OnClick7(View v) {
		// Same random pick as OnClick1.
		switch (randomBox()) {
		case 0:
			sp.play(streamId1, 1, 1, 1, 0, 1);
			break;
		case 1:
			sp.play(streamId2, 1, 1, 1, 0, 1);
			break;
		case 2:
			sp.play(streamId3, 1, 1, 1, 0, 1);
			break;
		case 3:
			sp.play(streamId4, 1, 1, 1, 0, 1);
			break;
		case 4:
			sp.play(streamId5, 1, 1, 1, 0, 1);
			break;
		case 5:
			sp.play(streamId6, 1, 1, 1, 0, 1);
			break;
		case 6:
			sp.play(streamId7, 1, 1, 1, 0, 1);
			break;
		case 7:
			sp.play(streamId8, 1, 1, 1, 0, 1);
			break;
		case 8:
			sp.play(streamId9, 1, 1, 1, 0, 1);
			break;
		case 9:
			sp.play(streamId10, 1, 1, 1, 0, 1);
			break;
		case 10:
			sp.play(streamId11, 1, 1, 1, 0, 1);
			break;
		case 11:
			sp.play(streamId12, 1, 1, 1, 0, 1);
			break;
		case 12:
			sp.play(streamId13, 1, 1, 1, 0, 1);
			break;
		case 13:
			sp.play(streamId14, 1, 1, 1, 0, 1);
			break;

		default:
			break;
		}
	}

	// This is used when clicked on button 8.
	public void OnClick8(View v) {
		// Same random pick as OnClick1.
		switch (randomBox()) {
		case 0:
			sp.play(streamId1, 1, 1, 1, 0, 1);
			break;
		case 1:
			sp.play(streamId2, 1, 1, 1, 0, 1);
			break;
		case 2:
			sp.play(streamId3, 1, 1, 1, 0, 1);
			break;
		case 3:
			sp.play(streamId4, 1, 1, 1, 0, 1);
			break;
		case 4:
			sp.play(streamId5, 1, 1, 1, 0, 1);
			break;
		case 5:
			sp.play(streamId6, 1, 1, 1, 0, 1);
			break;
		case 6:
			sp.play(streamId7, 1, 1, 1, 0, 1);
			break;
		case 7:
			sp.play(streamId8, 1, 1, 1, 0, 1);
			break;
		case 8:
			sp.play(streamId9, 1, 1, 1, 0, 1);
			break;
		case 9:
			sp.play(streamId10, 1, 1, 1, 0, 1);
			break;
		case 10:
			sp.play(streamId11, 1, 1, 1, 0, 1);
			break;
		case 11:
			sp.play(streamId12, 1, 1, 1, 0, 1);
			break;
		case 12:
			sp.play(streamId13, 1, 1, 1, 0, 1);
			break;
		case 13:
			sp.play(streamId14, 1, 1, 1, 0, 1);
			break;

		default:
			break;
		}
	}

	// This is used when clicked on button 9.
	public void OnClick9(View v) {
		// Same random pick as OnClick1.
		switch (randomBox()) {
		case 0:
			sp.play(streamId1, 1, 1, 1, 0, 1);
			break;
		case 1:
			sp.play(streamId2, 1, 1, 1, 0, 1);
			break;
		case 2:
			sp.play(streamId3, 1, 1, 1, 0, 1);
			break;
		case 3:
			sp.play(streamId4, 1, 1, 1, 0, 1);
			break;
		case 4:
			sp.play(streamId5, 1, 1, 1, 0, 1);
			break;
		case 5:
			sp.play(streamId6, 1, 1, 1, 0, 1);
			break;
		case 6:
			sp.play(streamId7, 1, 1, 1, 0, 1);
			break;
		case 7:
			sp.play(streamId8, 1, 1, 1, 0, 1);
			break;
		case 8:
			sp.play(streamId9, 1, 1, 1, 0, 1);
			break;
		case 9:
			sp.play(streamId10, 1, 1, 1, 0, 1);
			break;
		case 10:
			sp.play(streamId11, 1, 1, 1, 0, 1);
			break;
		case 11:
			sp.play(streamId12, 1, 1, 1, 0, 1);
			break;
		case 12:
			sp.play(streamId13, 1, 1, 1, 0, 1);
			break;
		case 13:
			sp.play(streamId14, 1, 1, 1, 0, 1);
			break;

		default:
			break;
		}
	}

	/**
	 * onBackPressed() is overridden in this application. & a force close to
	 * application.
	 */
	public void onBackPressed() {
		// This line of code is used to force close an application.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * onDestroy() is overridden in this application for stopping the countdown and releasing
	 * SoundPool.
	 */
	public void onDestroy() {
		// After release the SoundPool cannot play again, so sp must not be used past this point.
		// When the process is killed from onBackPressed, this method does not run.
		super.onDestroy();
		// A running countdown would otherwise finish on the released pool and a dead view.
		if (Timer != null) {
			Timer.cancel();
		}
		// Calling a release function to release soundpool.
		sp.release();
	}
}
