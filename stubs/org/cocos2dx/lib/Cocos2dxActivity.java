/*
 * Stand-in for the cocos2d-x engine's activity: no GL view and no native loop, only what this
 * game's Java code calls. It keeps the running activity for the engine's static helpers.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

public class Cocos2dxActivity extends AndroidCode {

	private static Cocos2dxActivity sActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sActivity = this;
	}

	public static TelephonyManager getTel() {
		return (TelephonyManager) sActivity.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static Activity shareAct() {
		return sActivity;
	}

}
