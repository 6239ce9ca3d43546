/*
 * Builds each screen in turn and draws its window into a PNG, so the splash and whichever activity
 * it starts can be looked at outside the tests.
 */
package com.dorredor.aadharcardmaker.prank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its launcher does: the splash, its 5 s delay, then the screen it opens. Prints
 * each screen and writes a screenshot of it under target/screens/.
 * Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		screenshot(splash, "1-splash");
		// Five seconds of looper time pass the splash delay, so its next intent is waiting; if
		// none were started, next is null and the following line throws.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The class comes from that intent, so this follows whatever screen the splash opens;
		// Class.forName throws if the name does not resolve.
		Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class);
		screenshot(Robolectric.buildActivity(nextClass, next).setup().get(), "2-home");
	}

	private static void screenshot(Activity activity, String name) throws Exception {
		// Running the looper for one second first lets posted layout and animation work finish
		// before drawing.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		View root = activity.getWindow().getDecorView();
		// The decor view must already have a size, since a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the process working directory.
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + activity.getClass().getSimpleName() + " -> " + file.getAbsolutePath());
	}
}
