/*
 * Stand-in for the DuoKu SDK's sign-in and account screen (not rebuilt). Opened for sign-in
 * (function_code 1001) it signs a guest in with a fresh id and session, answers and closes.
 */
package com.duoku.platform.ui;

import android.app.Activity;
import android.os.Bundle;

import com.duoku.platform.DkPlatform;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DKContainerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getIntExtra("function_code", 0) != 1001) {
			return;
		}
		try {
			JSONObject answer = new JSONObject();
			answer.put("state_code", 1021);
			answer.put("user_name", "guest");
			answer.put("user_id", UUID.randomUUID().toString());
			answer.put("user_sessionid", UUID.randomUUID().toString());
			DkPlatform.getScreenCallBack().onResponse(answer.toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		finish();
	}

}
