/*
 * Checks what starting the game sets up: act and ct, DuoKuSDK.dks, the DkPlatform settings and
 * suspend-window callback, and the Kamcord listener. Other tests reuse launch to get a running
 * IceFire.
 */
package com.BelraNo.TitansLightbaidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.kamcord.android.Kamcord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, from the manifest's launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class IceFireTest {

	public static IceFire launch() {
		Context context = RuntimeEnvironment.getApplication();
		// Starts from the intent the package manager gives for launching this package, just as the
		// home screen would.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(IceFire.class, intent).setup().get();
	}

	@Test
	public void startSetsUpTheGameTheSdkAndTheRecorder() {
		IceFire activity = launch();

		assertSame(activity, IceFire.act);
		assertSame(activity, IceFire.ct);
		assertNotNull(DuoKuSDK.dks);
		DkPlatformSettings settings = DkPlatform.getSettings();
		assertEquals(DkPlatformSettings.GameCategory.ONLINE_Game, settings.getGameCategory());
		assertEquals(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE, settings.getOrient());
		assertNotNull(DkPlatform.getSuspendWindowCallBack());
		IceFire.status = 0;
		// With the listener registered in onCreate, showing the recorder's view is expected to set
		// status to 8.
		Kamcord.showView();
		assertEquals(8, IceFire.status);

		// These are called but not checked, so the test only requires that neither one throws.
		JniHelper.backToStartLayer();
		JniHelper.exitApp();
	}
}
