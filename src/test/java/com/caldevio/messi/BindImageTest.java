/*
 * Checks that ImageObject.BindImage puts a picture into an ImageView for a search hit and leaves a
 * view alone for a freshly constructed ImageObject. The hit comes from Daum.ImageSearch, read back
 * through Answer.result(). Binding completes later, so the test idles the Robolectric main looper
 * in a polling loop until a drawable of the expected size appears.
 */
package com.caldevio.messi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.caldevio.messi.daum.object.search.ImageObject;
import com.caldevio.messi.event.DaumEventListener;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindImageTest extends StandInCase {
	@Test
	public void searchResultBindsItsPictureAndNoUrlLeavesTheView() throws Exception {
		Daum daum = new Daum();
		daum.setSearchKey("daum-search-key");
		Answer answer = new Answer();
		daum.setImageListener(answer.listener(DaumEventListener.OnImageListener.class));
		daum.ImageSearch("seoul");
		ArrayList<ImageObject> images = answer.result();

		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		images.get(0).BindImage(view);
		// Polls for up to 10000 ms, idling the main looper and sleeping 10 ms per turn so posted
		// work can run. The loop stops once a drawable 48 pixels wide is present. On timeout it
		// simply ends, and the asserts below report the failure.
		long end = System.currentTimeMillis() + 10000;
		while (!(view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() == 48) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		Drawable picture = view.getDrawable();
		assertTrue("no picture was bound", picture != null);
		assertEquals(48, picture.getIntrinsicWidth());
		assertEquals(32, picture.getIntrinsicHeight());

		ImageView untouched = new ImageView(RuntimeEnvironment.getApplication());
		ColorDrawable before = new ColorDrawable(0xff336699);
		untouched.setImageDrawable(before);
		// The view must keep the very same ColorDrawable instance, which assertSame checks after
		// one idle of the looper lets any posted work run.
		new ImageObject().BindImage(untouched);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(before, untouched.getDrawable());
	}
}
