/*
 * Confirms that the manifest's launch intent targets Start, and that each of Start's two buttons
 * opens its screen and finishes Start.
 */
package com.fennemex.advertisingandmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launch: the manifest's launcher activity opens Login or the menu, and finishes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private Start launch() {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// Resolves the launcher through the package manager, so the test fails if the manifest
		// marks any other activity as the launcher.
		Intent launcher = pm.getLaunchIntentForPackage("com.fennemex.advertisingandmarketing");
		assertEquals(Start.class.getName(), launcher.getComponent().getClassName());
		// Start is built with the launcher intent itself, as the system would start it.
		return Robolectric.buildActivity(Start.class, launcher).setup().get();
	}

	private void assertOpens(int button, Class<?> target) {
		// Each button gets its own launched Start, because the click finishes the instance.
		Start start = launch();
		start.findViewById(button).performClick();
		assertEquals(target.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void st1OpensLoginAndSt2OpensTheMenu() {
		assertOpens(R.id.st1, Login.class);
		assertOpens(R.id.st2, MainActivity.class);
	}
}
