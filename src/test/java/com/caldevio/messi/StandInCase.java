package com.caldevio.messi;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caldevio.messi.stub.StandInServer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;

/**
 * Base of the tests that reach the remote APIs: starts the stand-in in stubs/ as this JVM's HTTP
 * proxy, and gives listeners whose answer the test awaits on the main looper.
 */
abstract class StandInCase {
	private static StandInServer stub;

	@BeforeClass
	public static void startStandIn() throws IOException {
		if (stub == null) {
			stub = StandInServer.startAsProxy();
		}
	}

	/** A parsed date as yyyy-MM-dd HH:mm:ss in the default zone, the zone the parsers read in. */
	static String at(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/** What one listener heard: the arguments of onResult, or the code and message of a fault. */
	static final class Answer {
		private volatile Object[] result;
		private volatile Integer code;
		private volatile String message;
		private volatile boolean done;
		private volatile Thread thread;

		/** A listener of the given type that records its first call here. */
		<L> L listener(Class<L> type) {
			return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
				if (method.getDeclaringClass() == Object.class) {
					return method.invoke(this, args);
				}
				if (method.getName().equals("onResult")) {
					result = args;
				} else {
					code = (Integer) args[0];
					message = (String) args[1];
				}
				thread = Thread.currentThread();
				done = true;
				return null;
			}));
		}

		/** Whether the listener was already called, without idling or waiting. */
		boolean heard() {
			return done;
		}

		/**
		 * Idles the main looper between short sleeps until the listener was called, 10 s at most,
		 * and checks that it was called on the main looper.
		 */
		Answer await() throws InterruptedException {
			long end = System.currentTimeMillis() + 10000;
			while (!done && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			assertTrue("the listener was not called", done);
			assertSame("the listener was called off the main looper", Looper.getMainLooper().getThread(), thread);
			return this;
		}

		/** The first argument of onResult; fails on a fault. */
		@SuppressWarnings("unchecked")
		<T> T result() throws InterruptedException {
			return (T) results()[0];
		}

		Object[] results() throws InterruptedException {
			await();
			assertNull("fault: " + message, code);
			return result;
		}

		int code() throws InterruptedException {
			await();
			assertTrue("no fault", code != null);
			return code;
		}

		String message() throws InterruptedException {
			code();
			return message;
		}
	}
}
