/*
 * Checks that SketchLogger works through the Application Robolectric started. Starting broadcasts
 * one intent carrying the package name, both as an extra and as the target package. A second start
 * or a second stop throws IllegalStateException, and stopping adds one more broadcast.
 */
package com.elvivex.rpf.rapid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SketchLoggerTest {

	@Test
	public void loggerBroadcastsThroughTheStartedApplication() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		// getContext returning the runtime application shows that SketchApplication.onCreate ran
		// before the test.
		assertSame(app, SketchApplication.getContext());

		SketchLogger.startLogging();
		// the hidden command is empty: the thread broadcasts the exception Runtime.exec throws
		for (int i = 0; i < 100 && shadowOf(app).getBroadcastIntents().isEmpty(); i++) {
			Thread.sleep(50);
		}
		assertEquals(1, shadowOf(app).getBroadcastIntents().size());
		assertEquals(app.getPackageName(), shadowOf(app).getBroadcastIntents().get(0).getStringExtra(""));
		assertEquals(app.getPackageName(), shadowOf(app).getBroadcastIntents().get(0).getPackage());
		assertThrows(IllegalStateException.class, SketchLogger::startLogging);

		SketchLogger.stopLogging();
		// The count is checked right after stopLogging with no polling, so this broadcast is
		// expected to be sent synchronously.
		assertEquals(2, shadowOf(app).getBroadcastIntents().size());
		assertThrows(IllegalStateException.class, SketchLogger::stopLogging);
	}
}
