/*
 * Initialises the DkPlatform SDK for a landscape online game, opens its login screen and reacts to
 * SDK callbacks by updating IceFire status fields. initDuoKu registers the suspend-window callback
 * right after init, and loginSelect starts the login activity. Login results set IceFire.DKStatus
 * and IceFire.DKUserStr. A code of 2005 from the suspend window, or 1004 from login, resets
 * DKStatus to 0, calls JniHelper.backToStartLayer and relaunches the app's launch activity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.BelraNo.TitansLightbaidu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.IDKSDKCallBack;
import com.duoku.platform.ui.DKContainerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DuoKuSDK {
	
	static DuoKuSDK dks = null;
	DkPlatformSettings appInfo = new DkPlatformSettings();
	   
	public void initDuoKu() {
		DkPlatformSettings appInfo = new DkPlatformSettings();
		appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);

		appInfo.setAppid("YOUR_APP_ID");
		appInfo.setAppkey("YOUR_APP_KEY");
		
		appInfo.setOrient(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE);

		DkPlatform.init(IceFire.act, appInfo);
		Log.d("IceFire", "init success");
		setDkSuspendWindowCallBack();

	}

	public void setDkSuspendWindowCallBack() {
		DkPlatform.setDKSuspendWindowCallBack(new IDKSDKCallBack() {

			@Override
			public void onResponse(String response) {
				// stateCode stays 0 if the response cannot be parsed, so bad input never triggers
				// the restart.
				int stateCode = 0;
				try {
					stateCode = new JSONObject(response).getInt("state_code");
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (stateCode == 2005) {
					IceFire.DKStatus = 0;
					JniHelper.backToStartLayer();
					Intent i = IceFire.ct.getPackageManager()
							.getLaunchIntentForPackage(IceFire.ct.getPackageName());
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					IceFire.act.startActivity(i);
				}
			}
		});
	}

	public void loginSelect() {
		duokuLogin();

	}

	private void duokuLogin() {
		DkPlatform.invokeActivity(IceFire.ct, getLoginIntent(),
				new IDKSDKCallBack() {
					@Override
					public void onResponse(String response) {
						JSONObject jsonObject;
						int loginState = 0;
						try {
							jsonObject = new JSONObject(response);
							// state_code is read before the user fields, so if one of those is
							// missing the exception is caught and the already parsed code still
							// picks the branch below.
							loginState = jsonObject.getInt("state_code");
							jsonObject.getString("user_name");
							jsonObject.getString("user_id");
							jsonObject.getString("user_sessionid");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if (1021 == loginState) {
							Toast.makeText(IceFire.ct, "登录成功",
									Toast.LENGTH_LONG).show();
							// Keeps the whole raw response, not just the user fields.
							IceFire.DKUserStr = response;
							IceFire.DKStatus = 1;
						} else if (1106 == loginState) {
							Toast.makeText(IceFire.ct, "登录取消",
									Toast.LENGTH_LONG).show();
							IceFire.DKStatus = 2;
						} else if (1004 == loginState) {

							Log.d("DK", "登录已失效");
							IceFire.DKStatus = 0;
							JniHelper.backToStartLayer();
							Intent i = IceFire.ct
									.getPackageManager()
									.getLaunchIntentForPackage(
											IceFire.ct.getPackageName());
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							IceFire.act.startActivity(i);
						}
					}
				});
	}



	public Intent getLoginIntent() {
		Bundle bundle = new Bundle();
		bundle.putInt("function_code", 1001);
		Intent intent = new Intent(IceFire.act, DKContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

}
