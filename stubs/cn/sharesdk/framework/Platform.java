/*
 * Stand-in for ShareSDK (a small replacement, not the real library). The social networks can't
 * be reached from here, so share() logs the post under the platform's name and reports it to
 * the listener as done.
 */
package cn.sharesdk.framework;

import android.util.Log;

import java.util.HashMap;

public abstract class Platform {

	public static final int ACTION_SHARE = 1;

	public static class ShareParams {
		public String text;
		public String imageUrl;
	}

	private PlatformActionListener listener;

	public abstract String getName();

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public PlatformActionListener getPlatformActionListener() {
		return listener;
	}

	public void share(ShareParams params) {
		Log.i(getName(), "share text=" + params.text + " image=" + params.imageUrl);
		HashMap<String, Object> res = new HashMap<String, Object>();
		res.put("text", params.text);
		res.put("imageUrl", params.imageUrl);
		if (listener != null) {
			listener.onComplete(this, ACTION_SHARE, res);
		}
	}

}
