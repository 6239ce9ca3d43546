/*
 * Checks that the splash screen shows the app name, opens the home screen at five seconds and not
 * before, then finishes.
 */
package com.dorredor.aadharcardmaker.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void showsTitleThenOpensHomeAfterFiveSecondsAndFinishes() {
		// Taken before set-up, so the 4900 ms mark counts from launch whatever time the animations
		// use.
		long start = SystemClock.uptimeMillis();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(splash.getString(R.string.app_name),
				((TextView) splash.findViewById(R.id.names)).getText().toString());

		// Creating the screen runs its animations, which moves the clock on.
		ShadowLooper.idleMainLooper(start + 4900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// The last 100 ms reach 5000 ms, when AdBannerActivity starts and the splash finishes.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(AdBannerActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
