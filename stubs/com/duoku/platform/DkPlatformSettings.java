/*
 * Stand-in for the DuoKu SDK's sign-in and billing (not rebuilt): the settings that the game
 * hands to DkPlatform.init.
 */
package com.duoku.platform;

import android.content.pm.ActivityInfo;

public class DkPlatformSettings {

	public static final int SCREEN_ORIENTATION_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

	public enum GameCategory {
		ONLINE_Game
	}

	private GameCategory gameCategory;
	private String appid;
	private String appkey;
	private int orient;

	public void setGameCategory(GameCategory gameCategory) {
		this.gameCategory = gameCategory;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public void setOrient(int orient) {
		this.orient = orient;
	}

	public GameCategory getGameCategory() {
		return gameCategory;
	}

	public int getOrient() {
		return orient;
	}

}
