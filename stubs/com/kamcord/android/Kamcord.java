/*
 * Stand-in for the Kamcord gameplay recorder (not rebuilt): it records nothing. The game opens
 * and closes the recorder's view, and the registered listener is told of each.
 */
package com.kamcord.android;

public class Kamcord {

	private static KamcordListener listener;

	public static void setListener(KamcordListener kamcordListener) {
		listener = kamcordListener;
	}

	public static void showView() {
		if (listener != null) {
			listener.KamcordViewDidAppear();
		}
	}

	public static void hideView() {
		if (listener != null) {
			listener.KamcordViewDidDisappear();
		}
	}

}
