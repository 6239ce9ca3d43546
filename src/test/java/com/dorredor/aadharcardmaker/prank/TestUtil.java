package com.dorredor.aadharcardmaker.prank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests. */
final class TestUtil {

	/** Runs the main looper until the condition holds, while background work goes on. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 500 rounds of 20 ms looper time and 10 ms real sleep, about 5 s of wall time;
		// the sleep gives background threads time to run.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
			Thread.sleep(10);
		}
		// Checked once more so a timeout fails with this message.
		assertTrue("condition not reached", condition.getAsBoolean());
	}

	/** Writes a one-colour image file, PNG or JPEG after its extension. */
	static File writePhoto(File file, int width, int height, int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Any name not ending in ".png", including ".PNG", is written as JPEG at quality 100.
			bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG
					: Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network info is what offline means to the app.
		shadowOf(manager).setActiveNetworkInfo(null);
	}
}
