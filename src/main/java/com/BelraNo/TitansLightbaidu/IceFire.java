/*
 * Starts the game. It loads the native library once when the class loads. On creation it publishes
 * itself in act and ct, creates and initialises DuoKuSDK.dks, and registers a Kamcord listener.
 */
package com.BelraNo.TitansLightbaidu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.kamcord.android.Kamcord;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.MyKamcordListener;

/**
 * The launcher activity. The native game reads the static status fields back.
 */
public class IceFire extends Cocos2dxActivity {

	public static Activity act;
	public static Context ct;
	public static int DKStatus;
	public static int DKCharge;
	public static int status;
	public static String DKUserStr;
	public static String DKParamStr;

	static {
		// Runs once, when the class is first loaded, which is before the first onCreate.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		act = this;
		ct = this;
		DuoKuSDK.dks = new DuoKuSDK();
		DuoKuSDK.dks.initDuoKu();
		Kamcord.setListener(new MyKamcordListener());
	}

}
