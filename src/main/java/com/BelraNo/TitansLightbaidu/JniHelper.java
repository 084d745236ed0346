/*
 * Declares static native hooks whose bodies live in native code.
 */
package com.BelraNo.TitansLightbaidu;

public class JniHelper {

	public static native void exitApp();

	public static native void backToStartLayer();

}
