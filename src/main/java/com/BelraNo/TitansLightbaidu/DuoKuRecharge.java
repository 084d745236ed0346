/*
 * Builds intents for the DkPlatform SDK's account and pay-center screens and starts a recharge
 * with a fresh order id, storing the outcome in IceFire static fields. recharge makes the id,
 * truncates the amount and fixes the ratio and currency name. It then hands the intent from
 * getRechargeIntent to DkPlatform.invokeActivity, and the callback later sets IceFire.DKCharge and
 * IceFire.DKParamStr.
 */
package com.BelraNo.TitansLightbaidu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.IDKSDKCallBack;
import com.duoku.platform.ui.DKContainerActivity;
import com.duoku.platform.ui.DKPaycenterActivity;

import java.util.UUID;

import org.json.JSONObject;

public class DuoKuRecharge {

	public Intent getAccountIntent() {
		Bundle bundle = new Bundle();
		bundle.putInt("function_code", 5001);
		Intent intent = new Intent(IceFire.act, DKContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	private Intent getRechargeIntent(int amount, int exchangeRatio,
			String strGamebiName, String strOrderId, String strPayDesc) {
		Bundle bundle = new Bundle();
		bundle.putInt("function_code", 2001);
		bundle.putString("cp_amount", String.valueOf(amount));
		bundle.putString("cp_exchange_ratio", String.valueOf(exchangeRatio));
		bundle.putString("cp_order_id", strOrderId);
		bundle.putString("cp_pay_desc", strPayDesc);
		bundle.putString("cp_gamebi_name", strGamebiName);

		if (IceFire.act == null) {
			Log.d("IceFire.act", "IceFire.act是空的");
		}

		Intent intent = new Intent(IceFire.act, DKPaycenterActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	public void recharge(String strAmount, String strPayDes) {

		UUID guid = UUID.randomUUID();
		String strOrderId = guid.toString();
		// A random UUID with its hyphens removed gives a 32-character hex order id.
		strOrderId = strOrderId.replace("-", "");
		// 订单号

		int amount = (int) Double.parseDouble(strAmount);
		// The amount is parsed as a double and truncated, so "12.9" becomes 12; a non-numeric
		// string throws NumberFormatException before the SDK is called.
		Log.d("strAmount", "      "+amount);
		int exchangeRatio = 10;
		String strGamebiName = "宝石";
		DkPlatform.invokeActivity(IceFire.act, getRechargeIntent(amount,
				exchangeRatio, strGamebiName, strOrderId, strPayDes),
				new IDKSDKCallBack() {

					@Override
					public void onResponse(String response) {
						Log.i(getClass().getName(), response);
						try {
							JSONObject jsonObject = new JSONObject(response);
							int stateCode = jsonObject.getInt("state_code");
							// getString throws if message is missing, so even a state_code of 0
							// then ends in the catch with DKCharge set to -1. Codes other than 0
							// and -1 leave DKCharge unchanged.
							jsonObject.getString("message");
							String orderId = "";
							if (!jsonObject.isNull("cp_order_id")) {
								orderId = jsonObject.getString("cp_order_id");
							}
							if (stateCode == 0) {
								IceFire.DKParamStr = orderId;
								IceFire.DKCharge = 1;
							} else if (stateCode == -1) {
								IceFire.DKCharge = -1;
							}
							
						} catch (Exception e) {
							IceFire.DKCharge = -1;
							e.printStackTrace();
						}

					}
				});

	}

	/**
	 * Returns true for an empty string and throws on null; Character.isDigit also accepts
	 * non-ASCII digits.
	 */
	public boolean isNumeric(String str) {
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

}
