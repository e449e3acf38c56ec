/*
 * Shares a KakaoTalk link from an Android activity and lists the platforms that can install or run
 * the sending app. Each public method builds a list of per-platform maps with the keys os,
 * devicetype, installurl and executeurl. It passes that list to KakaoLink.openKakaoAppLink
 * together with the caller's message text, the app's package name and installed versionName, the
 * application name and the charset "UTF-8". The link is opened only when KakaoLink reports the
 * intent as available; otherwise the method returns without doing anything. The three methods
 * differ only in which platform maps they add to the list.
 */
package com.caldevio.messi;

import android.app.Activity;

import com.caldevio.messi.util.KakaoLink;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class KakaoTalk {
	/**
	 * Android-only variant: the list holds a single map, so only an Android entry is sent.
	 */
	public void SendKakaoLinkforAndroid( Activity act, String appid, String startremark, String applicationName, String executename )
	{
		KakaoLink kakaoLink = KakaoLink.getLink(act.getApplicationContext());
		
		ArrayList< Map<String,String> > metaInfoArray = new ArrayList< Map<String,String> >();

        /* 카카오 링크를 열 수 있는 클라이언트 조건(os, 설치/실행 URL) */
        Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);
        metaInfoAndroid.put("os", "android");
        metaInfoAndroid.put("devicetype", "phone");
        // appid is concatenated without escaping; a null appid becomes the text "null" rather than
        // a missing entry.
        metaInfoAndroid.put("installurl", "market://details?id=" + appid);
        // executename is appended without escaping as the id query value of the execute URL.
        metaInfoAndroid.put("executeurl", "kakaoLinkTest://startActivity?id=" + executename);
        metaInfoArray.add(metaInfoAndroid);


        kakaoLink = KakaoLink.getLink(act.getApplicationContext());
		if(kakaoLink.isAvailableIntent()) {
            try { 
                // versionName comes from looking up this app's own package with flags 0. Any
                // exception from that lookup or from the link call is caught and dropped, so the
                // caller gets no signal of failure.
                kakaoLink.openKakaoAppLink(
                		act, 
                		"http://naver.com?test=1", 
                		startremark, 
                		act.getApplicationContext().getPackageName(), 
                		act.getApplicationContext().getPackageManager().getPackageInfo(act.getApplicationContext().getPackageName(), 0).versionName, 
                		applicationName, 
                		"UTF-8", 
                		metaInfoArray );
            } catch(Exception e) {
            	
            }
        }
	}
	/**
	 * iOS-only variant: the single map has os set to ios, and the Android install entry is left
	 * out.
	 */
	public void SendKakaoLinkforiOS( Activity act, String appid, String startremark, String applicationName, String executename )
	{
		KakaoLink kakaoLink = KakaoLink.getLink(act.getApplicationContext());
		
		ArrayList< Map<String,String> > metaInfoArray = new ArrayList< Map<String,String> >();

		Map<String,String> metaInfoIOS = new Hashtable<String, String>(1);
		metaInfoIOS.put("os", "ios");
		metaInfoIOS.put("devicetype", "phone");
		metaInfoIOS.put("installurl", "your iOS app install url");
		metaInfoIOS.put("executeurl", "kakaoLinkTest://startActivity?id=" + executename);
		metaInfoArray.add(metaInfoIOS);

		kakaoLink = KakaoLink.getLink(act.getApplicationContext());
		if(kakaoLink.isAvailableIntent()) {
			try { 
				kakaoLink.openKakaoAppLink(
						act, 
						"http://naver.com?test=1", 
						startremark, 
						act.getApplicationContext().getPackageName(), 
						act.getApplicationContext().getPackageManager().getPackageInfo(act.getApplicationContext().getPackageName(), 0).versionName, 
						applicationName, 
						"UTF-8", 
						metaInfoArray );
			} catch(Exception e) {

			}
		}
	}	
	/**
	 * Sends both maps in one list, iOS first and Android second, and both use the same executeurl
	 * built from executename.
	 */
	public void SendKakaoLinkforAll( Activity act, String appid, String startremark, String applicationName, String executename )
	{
		KakaoLink kakaoLink = KakaoLink.getLink(act.getApplicationContext());
		
		ArrayList< Map<String,String> > metaInfoArray = new ArrayList< Map<String,String> >();

		Map<String,String> metaInfoIOS = new Hashtable<String, String>(1);
		metaInfoIOS.put("os", "ios");
		metaInfoIOS.put("devicetype", "phone");
		metaInfoIOS.put("installurl", "your iOS app install url");
		metaInfoIOS.put("executeurl", "kakaoLinkTest://startActivity?id=" + executename);
		metaInfoArray.add(metaInfoIOS);

		Map<String,String> metaInfoAndroid = new Hashtable<String, String>(1);
		metaInfoAndroid.put("os", "android");
		metaInfoAndroid.put("devicetype", "phone");
		metaInfoAndroid.put("installurl", "market://details?id=" + appid);
		metaInfoAndroid.put("executeurl", "kakaoLinkTest://startActivity?id=" + executename);
		metaInfoArray.add(metaInfoAndroid);

		
		kakaoLink = KakaoLink.getLink(act.getApplicationContext());
		if(kakaoLink.isAvailableIntent()) {
			try { 
				kakaoLink.openKakaoAppLink(
						act, 
						"http://naver.com?test=1", 
						startremark, 
						act.getApplicationContext().getPackageName(), 
						act.getApplicationContext().getPackageManager().getPackageInfo(act.getApplicationContext().getPackageName(), 0).versionName, 
						applicationName, 
						"UTF-8", 
						metaInfoArray );
			} catch(Exception e) {

			}
		}
	}
}
