/*
 * Stand-in for ShareSDK (a small replacement, not the real library): hands out one platform
 * object per name.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;

import java.util.HashMap;

public class ShareSDK {

	private static final HashMap<String, Platform> platforms = new HashMap<String, Platform>();

	public static Platform getPlatform(Context context, String name) {
		Platform platform = platforms.get(name);
		if (platform == null && SinaWeibo.NAME.equals(name)) {
			platform = new SinaWeibo();
			platforms.put(name, platform);
		}
		return platform;
	}

}
