/*
 * Checks AndroidCode's helpers on a launched IceFire. It covers the device-info string and
 * country, directory creation, the checkStringlength rules, sharing to Sina Weibo through the
 * ShareSDK stub, and the status values set by the Kamcord listener.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.telephony.TelephonyManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.BelraNo.TitansLightbaidu.IceFire;
import com.BelraNo.TitansLightbaidu.IceFireTest;
import com.kamcord.android.Kamcord;

import java.io.File;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidCodeTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void deviceInfoAndCountry() {
		IceFire activity = IceFireTest.launch();
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
		Locale before = Locale.getDefault();
		// The default locale is changed for the country checks and restored in finally, so other
		// tests keep their own locale.
		Locale.setDefault(Locale.CHINA);
		try {
			// The expected string is a run of key=value pairs, each followed by a comma, including
			// the last one.
			assertEquals("appId=com.BelraNo.CardGames,model=" + Build.MODEL + ",systemVersion="
					+ Build.VERSION.RELEASE + ",deviceId=356938035643809,appVersion=1.5.1,Country=CN,",
					activity.getAndroidDeviceId());
			assertEquals("CN", activity.getCountryLanguage());
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void createDirMakesEveryMissingLevel() {
		File dir = new File(temp.getRoot(), "saves/slot1/replays");
		AndroidCode.createDirIfNotExist(dir.getPath());
		assertTrue(dir.isDirectory());
	}

	@Test
	public void checkStringlengthRules() {
		// With 0 as the second argument, 12 Latin characters fail and 13 pass, 6 Chinese
		// characters fail and 7 pass, and the empty string fails. For ab_c, 20 passes and 21
		// fails.
		assertFalse(AndroidCode.checkStringlength("abcdef123456", 0));
		assertTrue(AndroidCode.checkStringlength("abcdef1234567", 0));
		assertFalse(AndroidCode.checkStringlength("中文中文中文", 0));
		assertTrue(AndroidCode.checkStringlength("中文中文中文中", 0));
		assertTrue(AndroidCode.checkStringlength("ab_c", 20));
		assertFalse(AndroidCode.checkStringlength("ab_c", 21));
		assertFalse(AndroidCode.checkStringlength("", 0));
	}

	@Test
	public void shareSinaPostsTextAndImage() {
		IceFire activity = IceFireTest.launch();
		AndroidCode.shareSina("I won", "/sdcard/shot.png");

		Platform weibo = ShareSDK.getPlatform(activity, SinaWeibo.NAME);
		// The activity itself must be the share listener, and the stub logs the post under the
		// platform's name.
		assertSame(activity, weibo.getPlatformActionListener());
		assertEquals("share text=I won image=/sdcard/shot.png",
				ShadowLog.getLogsForTag(SinaWeibo.NAME).get(0).msg);
	}

	@Test
	public void recorderViewSetsStatus() {
		IceFireTest.launch();
		Kamcord.showView();
		assertEquals(8, IceFire.status);
		Kamcord.hideView();
		assertEquals(9, IceFire.status);
	}
}
