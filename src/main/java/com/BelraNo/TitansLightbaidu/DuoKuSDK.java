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
			public void onResponse(String paramString) {
				// Stays 0 if the response can't be parsed, so no branch below runs.
				int _stateCode = 0;
				try {
					_stateCode = new JSONObject(paramString)
							.getInt("state_code");
				} catch (Exception localException1) {
					localException1.printStackTrace();
				}
				// 2005 resets DKStatus, sends the native side back to its start layer, then
				// relaunches the launch activity with CLEAR_TOP.
				if (_stateCode == 2005) {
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
					public void onResponse(String paramString) {
						JSONObject _jobject;
						int _loginState = 0;
						try {
							_jobject = new JSONObject(paramString);
							// state_code is read before the other fields. If a later field is
							// missing, the caught exception still leaves the parsed code in place.
							_loginState = _jobject.getInt("state_code");
							_jobject.getString("user_name");
							_jobject.getString("user_id");
							_jobject.getString("user_sessionid");
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
						// 1021 keeps the whole raw response in DKUserStr and sets DKStatus 1. 1106
						// sets 2, and 1004 resets to 0 and relaunches. Other codes leave DKStatus
						// unchanged.
						if (1021 == _loginState) {
							Toast.makeText(IceFire.ct, "登录成功",
									Toast.LENGTH_LONG).show();
							IceFire.DKUserStr = paramString;
							IceFire.DKStatus = 1;
						} else if (1106 == _loginState) {
							Toast.makeText(IceFire.ct, "登录取消",
									Toast.LENGTH_LONG).show();
							IceFire.DKStatus = 2;
						} else if (1004 == _loginState) {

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
