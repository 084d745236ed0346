/*
 * Checks how DuoKuSDK turns sign-in answers into IceFire.DKStatus and DKUserStr. The container
 * stub signs a guest in, and later answers are fed to the saved screen and suspend-window
 * callbacks by hand. assertRelaunched checks that a sign-out starts IceFire again with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.BelraNo.TitansLightbaidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.IDKSDKCallBack;
import com.duoku.platform.ui.DKContainerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DuoKuSDKTest {

	private static void assertRelaunched(IceFire activity) {
		Intent relaunch = shadowOf(activity).getNextStartedActivity();
		assertEquals(IceFire.class.getName(), relaunch.getComponent().getClassName());
		assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void signInAnswersSetTheStatus() throws Exception {
		IceFire activity = IceFireTest.launch();
		IceFire.DKStatus = 0;
		DuoKuSDK.dks.loginSelect();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DKContainerActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1001, intent.getIntExtra("function_code", 0));
		// Building the container from the intent makes the stub answer with state_code 1021 and
		// four fields. That must set DKStatus to 1 and keep the whole answer in DKUserStr.
		Robolectric.buildActivity(DKContainerActivity.class, intent).setup();
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, IceFire.DKStatus);
		JSONObject user = new JSONObject(IceFire.DKUserStr);
		assertEquals(1021, user.getInt("state_code"));
		assertEquals(4, user.length());

		IDKSDKCallBack callBack = DkPlatform.getScreenCallBack();
		callBack.onResponse("{\"state_code\":1106}");
		assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
		assertEquals(2, IceFire.DKStatus);

		// Text that is not JSON must change nothing and start no activity.
		callBack.onResponse("not json");
		assertEquals(2, IceFire.DKStatus);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// state_code 1004 must set the status back to 0 and relaunch the game.
		callBack.onResponse("{\"state_code\":1004}");
		assertEquals(0, IceFire.DKStatus);
		assertRelaunched(activity);
	}

	@Test
	public void suspendWindowLogoutRelaunchesOnly2005() {
		IceFire activity = IceFireTest.launch();
		IDKSDKCallBack callBack = DkPlatform.getSuspendWindowCallBack();
		IceFire.DKStatus = 1;

		// On the suspend window only 2005 counts: 2006 and text that is not JSON leave DKStatus at
		// 1 and relaunch nothing.
		callBack.onResponse("{\"state_code\":2006}");
		callBack.onResponse("not json");
		assertEquals(1, IceFire.DKStatus);
		assertNull(shadowOf(activity).getNextStartedActivity());

		callBack.onResponse("{\"state_code\":2005}");
		assertEquals(0, IceFire.DKStatus);
		assertRelaunched(activity);
	}
}
