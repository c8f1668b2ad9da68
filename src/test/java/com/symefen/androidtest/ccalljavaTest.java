/*
 * Robolectric tests that drive ccalljava.callJni with string tags and check the effect on the
 * engine activity: log output, screen size, dialog title, banner position and banner height. Each
 * test first sets up engine so that its onCreate registers the activity and screen size with
 * ccalljava.
 */
package com.symefen.androidtest;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ccalljavaTest {
	/**
	 * Passes pos as both x and y, and 0 as the fourth argument.
	 */
	static float call(String tag, String info, int id, float pos) {
		return ccalljava.callJni(tag, info, id, 0, pos, pos);
	}

	@Test
	public void logAndScreenSize() {
		Robolectric.setupActivity(engine.class);
		// The print tag, a null tag and an unknown tag must each return 0, so their sum is 0.
		assertEquals(0, call("print", "hi", 0, 0) + call(null, "", 0, 0) + call("x", "", 0, 0), 0);
		assertEquals("androidlog:hi", ShadowLog.getLogsForTag("JavaReceiver").get(0).msg);
		// These values come from the display metrics that onCreate stores through setW and setH.
		assertEquals(320, call("screenwidth", "", 0, 0), 0);
		assertEquals(470, call("screenheight", "", 0, 0), 0);
	}

	@Test
	public void ads() {
		engine e = Robolectric.setupActivity(engine.class);
		call("setadappid", "app", 0, 0);
		call("createintad", "int", 0, 0);
		call("displayintad", "", 0, 0);
		assertEquals("app int", Shadows.shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		// The banner height of 50 pixels shows a display density of 1.
		assertEquals(50, call("createbanad", "ban", 7, 20), 0);
		call("setbanadpos", "", 7, 40);
		// The banner is the first view added to the content frame, and setbanadpos moved its y
		// from 20 to 40.
		assertEquals(40, e.<ViewGroup>findViewById(android.R.id.content).getChildAt(0).getY(), 0);
		assertEquals(50, call("banadh", "", 7, 0), 0);
	}
}
