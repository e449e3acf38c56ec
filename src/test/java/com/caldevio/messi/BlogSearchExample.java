package com.caldevio.messi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caldevio.messi.daum.object.search.BlogObject;
import com.caldevio.messi.event.DaumEventListener;
import com.caldevio.messi.stub.StandInServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example, not part of the test run: plays an app that searches Daum blogs for -Dq (default messi)
 * with the key -Dkey, against the stand-in in stubs/, and prints what its listener hears.
 *   mvn -q test -Dtest=BlogSearchExample -Dq=messi
 */
@RunWith(RobolectricTestRunner.class)
public class BlogSearchExample {
	private volatile boolean answered;

	@Test
	public void search() throws Exception {
		StandInServer.startAsProxy();
		Daum daum = new Daum();
		daum.setSearchKey(System.getProperty("key", "daum-search-key"));
		daum.setBlogListener(new DaumEventListener.OnBlogListener() {
			public void onResult(ArrayList<BlogObject> blogs) {
				System.out.println(blogs.size() + " blog posts:");
				for (BlogObject blog : blogs) {
					System.out.println(blog.getTitle() + " | " + blog.getLink() + " | " + blog.getpubDate());
				}
				answered = true;
			}

			public void onFaultResult(int err, String errMsg) {
				System.out.println("fault " + err + ": " + errMsg);
				answered = true;
			}
		});
		daum.BlogSearch(System.getProperty("q", "messi"));
		for (int i = 0; i < 500 && !answered; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
