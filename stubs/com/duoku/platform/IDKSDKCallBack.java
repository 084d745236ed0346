/*
 * Stand-in for the DuoKu SDK's sign-in and billing (not rebuilt): the callback that its screens
 * answer through, with a JSON string holding state_code.
 */
package com.duoku.platform;

public interface IDKSDKCallBack {

	void onResponse(String response);

}
