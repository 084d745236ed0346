/*
 * Stand-in for the DuoKu SDK's pay centre (billing is not rebuilt). It never takes a payment:
 * it answers the order unpaid (state_code -1) and closes.
 */
package com.duoku.platform.ui;

import android.app.Activity;
import android.os.Bundle;

import com.duoku.platform.DkPlatform;

import org.json.JSONException;
import org.json.JSONObject;

public class DKPaycenterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			JSONObject answer = new JSONObject();
			answer.put("state_code", -1);
			answer.put("message", "unpaid");
			answer.put("cp_order_id", getIntent().getStringExtra("cp_order_id"));
			DkPlatform.getScreenCallBack().onResponse(answer.toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		finish();
	}

}
