/*
 * Robolectric tests that open MainActivity through the package's launch intent and then check its
 * screen, sound buttons, timer, menu, back key and teardown. Every test builds its own activity
 * with start(). The helpers soundsPlayed and timerImage turn the shadow sound pool and the timer
 * button's background into plain numbers for the assertions. The timer tests move the main
 * looper's virtual clock with idle and idleFor, so that delayed work runs at exact, repeatable
 * moments.
 */
package com.fenvevik.fartsounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioPlaybackConfiguration;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Spinner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Runs each feature of the app from its start: the manifest's launcher activity, MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Order matters: entry n-1 is paired with the field streamIdn in the first test, and
	 * soundsPlayed counts only these resources.
	 */
	static final int[] SOUNDS = { R.raw.fart1, R.raw.fart2, R.raw.fart3, R.raw.fart4,
			R.raw.fart5, R.raw.fart6, R.raw.fart7, R.raw.fart8, R.raw.fart9, R.raw.fart10,
			R.raw.fart11, R.raw.fart12, R.raw.fart13, R.raw.fart14 };

	/** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
	static ActivityController<MainActivity> start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the manifest's launcher entry names another activity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so its views and sound pool
		// exist before any assertion.
		return Robolectric.buildActivity(MainActivity.class, launch).setup();
	}

	@Test
	public void startOpensScreenWithTimerChoicesAndLoadsFourteenSounds() throws Exception {
		MainActivity activity = start().get();

		Spinner spinner = activity.findViewById(R.id.spinner1);
		String[] labels = new String[spinner.getCount()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = (String) spinner.getItemAtPosition(i);
		}
		// Index 2 is the 15-second choice and index 3 the 20-second one; the timer tests select by
		// these indexes.
		assertArrayEquals(new String[] { "5 seconds", "10 seconds", "15 seconds", "20 seconds" },
				labels);
		assertEquals("Timer", activity.btnTimer.getText().toString());

		// Each loaded stream id plays its own packaged sound.
		for (int n = 1; n <= SOUNDS.length; n++) {
			// A length above zero shows that the raw resource is packaged and not empty.
			assertTrue(activity.getResources().openRawResourceFd(SOUNDS[n - 1]).getLength() > 0);
			// The stream id is read by reflection from a field named streamId1 to streamId14; both
			// volumes are 1, priority is 1, loop is 0 and rate is 1.
			activity.sp.play(MainActivity.class.getDeclaredField("streamId" + n).getInt(activity),
					1, 1, 1, 0, 1);
			assertTrue("fart" + n, shadowOf(activity.sp).wasResourcePlayed(SOUNDS[n - 1]));
		}
	}

	/** How many of the 14 sounds the activity's sound pool has played. */
	static int soundsPlayed(MainActivity activity) {
		int played = 0;
		for (int sound : SOUNDS) {
			played += shadowOf(activity.sp).getResourcePlaybacks(sound).size();
		}
		return played;
	}

	@Test
	public void eachSoundButtonPlaysOneOfTheSounds() {
		MainActivity activity = start().get();
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
				R.id.button6, R.id.button7, R.id.button8, R.id.button9 };
		for (int i = 0; i < buttons.length; i++) {
			assertTrue(activity.findViewById(buttons[i]).performClick());
			// The count is a running total, so after the click on button k it must be exactly k,
			// which means each click adds one playback.
			assertEquals("button" + (i + 1), i + 1, soundsPlayed(activity));
		}
	}

	@Test
	public void randomBoxStaysWithinTheSoundsAndReachesEachOne() {
		boolean[] drawn = new boolean[SOUNDS.length];
		// If the draws were uniform, the chance that one of the 14 values never appears in 2000
		// draws is about 14·(13/14)^2000, which is vanishingly small.
		for (int i = 0; i < 2000; i++) {
			int box = MainActivity.randomBox();
			assertTrue(box >= 0 && box < SOUNDS.length);
			drawn[box] = true;
		}
		for (boolean d : drawn) {
			assertTrue(d);
		}
	}

	/** The resource that the timer button's background was drawn from. */
	static int timerImage(MainActivity activity) {
		// The source resource id lets the tests tell btnon from btnoff.
		return shadowOf(activity.btnTimer.getBackground()).getCreatedFromResId();
	}

	@Test
	public void pickingATimerLengthShowsItsLabelAndSetsTheCountdown() {
		MainActivity activity = start().get();
		Spinner spinner = activity.findViewById(R.id.spinner1);

		spinner.setSelection(3);
		// Runs the selection callback queued on the main looper; without it neither the toast nor
		// timerSeconds would be set.
		shadowOf(Looper.getMainLooper()).idle();

		// The leading space is part of the expected toast text.
		assertEquals(" 20 seconds", ShadowToast.getTextOfLatestToast());
		assertEquals(20, activity.timerSeconds);
	}

	@Test
	public void timerPlaysOneSoundWhenTheChosenSecondsHavePassed() {
		MainActivity activity = start().get();
		Spinner spinner = activity.findViewById(R.id.spinner1);
		spinner.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.btnoff, timerImage(activity));

		// The tap time is read first, so if the click moves the clock 3 ms, the idle below lasts
		// 14996 ms and still ends at tapped + 14999.
		long tapped = SystemClock.uptimeMillis();
		assertTrue(activity.btnTimer.performClick());
		assertEquals(R.drawable.btnon, timerImage(activity));
		// The tap itself may advance the clock; count from the moment the countdown started.
		shadowOf(Looper.getMainLooper())
				.idleFor(Duration.ofMillis(tapped + 14999 - SystemClock.uptimeMillis()));
		assertEquals(0, soundsPlayed(activity));
		assertEquals(R.drawable.btnon, timerImage(activity));

		// This millisecond reaches the full 15000 ms, and exactly one sound then plays.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(1, soundsPlayed(activity));
		assertEquals(R.drawable.btnoff, timerImage(activity));
	}

	@Test
	public void aClickFromAnotherViewStartsNoCountdown() {
		MainActivity activity = start().get();

		// onClick is called directly with a sound button rather than the timer button.
		activity.onClick(activity.findViewById(R.id.button1));
		// 30 seconds is longer than every listed timer choice, so any countdown would already have
		// fired.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

		assertNull(activity.Timer);
		assertEquals(0, soundsPlayed(activity));
		assertEquals(R.drawable.btnoff, timerImage(activity));
	}

	@Test
	public void optionsMenuHoldsSettings() {
		MainActivity activity = start().get();
		RoboMenu menu = new RoboMenu(activity);

		assertTrue(activity.onCreateOptionsMenu(menu));

		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

	@Test
	public void backEndsTheAppsProcess() {
		MainActivity activity = start().get();
		// This baseline shows that the kill checked below comes from onBackPressed.
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

		activity.onBackPressed();

		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void destroyReleasesTheSoundPool() {
		ActivityController<MainActivity> controller = start();
		// Reads the pool's internal player state by reflection so it can be compared with the
		// platform's released constant.
		int state = ReflectionHelpers.getField(controller.get().sp, "mState");
		assertTrue(state != AudioPlaybackConfiguration.PLAYER_STATE_RELEASED);

		// Walks the normal lifecycle order down to destroy; the assertion shows that the release
		// happens by then.
		controller.pause().stop().destroy();

		state = ReflectionHelpers.getField(controller.get().sp, "mState");
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, state);
	}
}
