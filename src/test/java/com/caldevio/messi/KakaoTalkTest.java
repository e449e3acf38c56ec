/*
 * Runs KakaoTalk's three link senders against a Robolectric activity and checks the kakaolink URI
 * that each one starts. phone() builds the activity and fixes its version name, and
 * installKakaoTalk() makes a kakaolink intent resolvable. A test then calls a sender, pulls the
 * started intent through sentLink() and compares each meta-info entry with assertEntry(). Without
 * installKakaoTalk() no activity handles the scheme, so nothing is started.
 */
package com.caldevio.messi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class KakaoTalkTest {
	/**
	 * Each constant is one expected entry written as os, a space, then install url, which is how
	 * assertEntry() joins them. The Android url ends in com.example.fan, the package id the tests
	 * pass to the senders.
	 */
	private static final String ANDROID = "android market://details?id=com.example.fan";
	private static final String IOS = "ios your iOS app install url";
	private Activity activity;
	private ShadowPackageManager packages;

	@Before
	public void phone() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		packages = shadowOf(activity.getPackageManager());
		// The version name set here is what sentLink() expects back as the appver query parameter,
		// 1.2.3.
		packages.getInternalMutablePackageInfo(activity.getPackageName()).versionName = "1.2.3";
	}

	/** Stands for KakaoTalk installed: an activity that handles kakaolink intents. */
	private void installKakaoTalk() {
		ComponentName talk = new ComponentName("com.kakao.talk", "com.kakao.talk.LinkActivity");
		// The filter added below is what lets an ACTION_VIEW intent with a kakaolink URI resolve.
		// nothingIsSentWithoutKakaoTalk skips this call and expects no started activity.
		packages.addActivityIfNotPresent(talk);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("kakaolink");
		packages.addIntentFilterForActivity(talk, filter);
	}

	/** The started link, checked for what every platform shares; returns its meta-info list. */
	private JSONArray sentLink() throws Exception {
		// getNextStartedActivity() takes the intent off Robolectric's queue of started activities,
		// so each test reads the sent link only once.
		Uri link = shadowOf(activity).getNextStartedActivity().getData();
		assertEquals("kakaolink", link.getScheme());
		assertEquals("메시 경기 같이 봐요", link.getQueryParameter("msg"));
		assertEquals("메시 앱", link.getQueryParameter("appname"));
		assertEquals(activity.getPackageName(), link.getQueryParameter("appid"));
		assertEquals("1.2.3", link.getQueryParameter("appver"));
		assertEquals("app", link.getQueryParameter("type"));
		assertEquals("2.0", link.getQueryParameter("apiver"));
		// The metainfo parameter carries JSON array text, and its length tells how many platforms
		// the link names.
		return new JSONArray(link.getQueryParameter("metainfo"));
	}

	/** Checks one meta-info entry: its os and install url as "os url", then the shared keys. */
	private static void assertEntry(String expected, JSONArray metaInfo, int index) throws Exception {
		JSONObject entry = metaInfo.getJSONObject(index);
		assertEquals(expected, entry.getString("os") + " " + entry.getString("installurl"));
		assertEquals("phone", entry.getString("devicetype"));
		// The last sender argument, main, is expected to appear as the id in this execute url.
		assertEquals("kakaoLinkTest://startActivity?id=main", entry.getString("executeurl"));
	}

	@Test
	public void androidLinkNamesTheMarketInstall() throws Exception {
		installKakaoTalk();
		new KakaoTalk().SendKakaoLinkforAndroid(activity, "com.example.fan", "메시 경기 같이 봐요", "메시 앱", "main");
		JSONArray metaInfo = sentLink();
		assertEquals(1, metaInfo.length());
		assertEntry(ANDROID, metaInfo, 0);
	}

	@Test
	public void iosLinkNamesOnlyIos() throws Exception {
		installKakaoTalk();
		new KakaoTalk().SendKakaoLinkforiOS(activity, "com.example.fan", "메시 경기 같이 봐요", "메시 앱", "main");
		JSONArray metaInfo = sentLink();
		assertEquals(1, metaInfo.length());
		assertEntry(IOS, metaInfo, 0);
	}

	@Test
	public void linkForAllNamesIosThenAndroid() throws Exception {
		installKakaoTalk();
		// The combined sender must list iOS at index 0 and Android at index 1. Changing that order
		// in KakaoTalk makes this test fail.
		new KakaoTalk().SendKakaoLinkforAll(activity, "com.example.fan", "메시 경기 같이 봐요", "메시 앱", "main");
		JSONArray metaInfo = sentLink();
		assertEquals(2, metaInfo.length());
		assertEntry(IOS, metaInfo, 0);
		assertEntry(ANDROID, metaInfo, 1);
	}

	@Test
	public void nothingIsSentWithoutKakaoTalk() {
		new KakaoTalk().SendKakaoLinkforAll(activity, "com.example.fan", "메시 경기 같이 봐요", "메시 앱", "main");
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
