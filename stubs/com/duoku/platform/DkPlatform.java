/*
 * Stand-in for the DuoKu SDK's sign-in and billing (not rebuilt). It keeps what the game hands
 * it and opens the SDK's screens; the floating suspend window, which would answer 2005 through
 * its callback, is not rebuilt.
 */
package com.duoku.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class DkPlatform {

	private static Activity activity;
	private static DkPlatformSettings settings;
	private static IDKSDKCallBack suspendWindowCallBack;
	private static IDKSDKCallBack screenCallBack;

	public static void init(Activity activity, DkPlatformSettings settings) {
		DkPlatform.activity = activity;
		DkPlatform.settings = settings;
	}

	public static void setDKSuspendWindowCallBack(IDKSDKCallBack callBack) {
		suspendWindowCallBack = callBack;
	}

	/** Opens the SDK screen of the intent; that screen answers through the callback. */
	public static void invokeActivity(Context context, Intent intent, IDKSDKCallBack callBack) {
		screenCallBack = callBack;
		context.startActivity(intent);
	}

	public static DkPlatformSettings getSettings() {
		return settings;
	}

	public static IDKSDKCallBack getSuspendWindowCallBack() {
		return suspendWindowCallBack;
	}

	public static IDKSDKCallBack getScreenCallBack() {
		return screenCallBack;
	}

}
