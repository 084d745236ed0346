/*
 * Checks DuoKuRecharge against the DuoKu stubs. recharge must open the pay centre with the order's
 * extras and turn each answer on the screen callback into IceFire.DKCharge and DKParamStr. A
 * non-numeric amount must open nothing, and the account intent and isNumeric must give the values
 * expected.
 */
package com.BelraNo.TitansLightbaidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.IDKSDKCallBack;
import com.duoku.platform.ui.DKContainerActivity;
import com.duoku.platform.ui.DKPaycenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuoKuRechargeTest {

	@Test
	public void rechargeOpensThePayCentreAndKeepsItsAnswer() {
		IceFire activity = IceFireTest.launch();
		new DuoKuRecharge().recharge("12.9", "100 gems");

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DKPaycenterActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(2001, intent.getIntExtra("function_code", 0));
		// The amount 12.9 is expected to arrive as "12", so the fractional part is dropped.
		assertEquals("12", intent.getStringExtra("cp_amount"));
		assertEquals("10", intent.getStringExtra("cp_exchange_ratio"));
		assertEquals("100 gems", intent.getStringExtra("cp_pay_desc"));
		assertEquals("宝石", intent.getStringExtra("cp_gamebi_name"));
		String orderId = intent.getStringExtra("cp_order_id");
		// The order id must be 32 lowercase hex digits, and it is kept so it can be matched
		// against the answer later.
		assertTrue(orderId.matches("[0-9a-f]{32}"));

		IceFire.DKCharge = 0;
		// The pay-centre stub answers state_code -1 straight away, which must set DKCharge to -1.
		Robolectric.buildActivity(DKPaycenterActivity.class, intent).setup();
		assertEquals(-1, IceFire.DKCharge);

		IDKSDKCallBack callBack = DkPlatform.getScreenCallBack();
		callBack.onResponse("{\"state_code\":0,\"message\":\"paid\",\"cp_order_id\":\"" + orderId + "\"}");
		assertEquals(orderId, IceFire.DKParamStr);
		assertEquals(1, IceFire.DKCharge);
		// state_code 3 must leave DKCharge as it was, while text that is not JSON sets it to -1.
		callBack.onResponse("{\"state_code\":3,\"message\":\"pending\"}");
		assertEquals(1, IceFire.DKCharge);
		callBack.onResponse("not json");
		assertEquals(-1, IceFire.DKCharge);
	}

	@Test
	public void nonNumericAmountOpensNoScreen() {
		IceFire activity = IceFireTest.launch();
		// A bad amount throws NumberFormatException, and no activity may be started.
		assertThrows(NumberFormatException.class, () -> new DuoKuRecharge().recharge("ten", "100 gems"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void accountIntentAndNumberCheck() {
		IceFireTest.launch();
		DuoKuRecharge recharge = new DuoKuRecharge();
		Intent intent = recharge.getAccountIntent();
		assertEquals(DKContainerActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(5001, intent.getIntExtra("function_code", 0));

		assertTrue(recharge.isNumeric("0129"));
		assertFalse(recharge.isNumeric("12.9"));
		// isNumeric is expected to accept leading zeros and the empty string, but to reject a
		// decimal point.
		assertTrue(recharge.isNumeric(""));
	}
}
