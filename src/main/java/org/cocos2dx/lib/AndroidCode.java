/*
 * Collects device and locale details into a comma-separated key=value string, tests a string
 * against a length limit that counts three-byte UTF-8 characters as three, creates directories,
 * and posts text with an image through ShareSDK's Sina Weibo platform. The methods do not call one
 * another. Only the sharing method uses Cocos2dxActivity for its context and result listener.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class AndroidCode extends Activity implements PlatformActionListener{
			private static final String TAG = "LogDemo";

			
			/**
			 * 获取设备信息
			 * 
			 * */
			public String getAndroidDeviceId(){
				
				// tm must be non-null here, since it is dereferenced for the device id below.
				TelephonyManager tm = Cocos2dxActivity.getTel();
				
				// Every pair, including the last, ends with a comma, so splitting on commas leaves
				// an empty final field.
				String android_msg = "appId=com.BelraNo.CardGames,";
				android_msg = android_msg + "model=" + Build.MODEL + ",";
				android_msg = android_msg + "systemVersion=" + Build.VERSION.RELEASE + ",";
				//deviceId
				android_msg = android_msg + "deviceId=" + tm.getDeviceId() + ",";
				
				android_msg = android_msg + "appVersion=1.5.1,";
				
				android_msg = android_msg + "Country=" + Locale.getDefault().getCountry() + ",";
				Log.d(TAG, android_msg);
				return android_msg;
			}
			
			
			/**
			 * 获取国家代码
			 * 
			 * */
			public String getCountryLanguage(){
				String str=Locale.getDefault().getCountry();
				Log.d(TAG, str);
				return str;
			}
			
			//判断文件目录是否存在，不存在的话，创建
			public static void createDirIfNotExist(String FileName)
			{
				File dDir =new File(FileName);
				if(!dDir.exists())
				{
					dDir.mkdirs();
				}
			}
			
			/**检查字符串长度，超出限制或含非法字符时返回true*/
			public static boolean checkStringlength(String chString,int intMaxLength){
				Log.d(TAG, chString);
				boolean bRet = true;
				int strLength = chString.length();
				byte[] utf8Bytes = null;
				try {
					utf8Bytes = chString.getBytes("UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				int byteLength = utf8Bytes.length;
				Log.d(TAG, "strLength:" + strLength + " byteLength:" + byteLength);
				// A default limit is chosen only when the caller passes 0. For example, "ab中" has
				// 3 chars and 5 bytes, and 5 % 3 != 0, so the limit becomes 12. "中文" has 6 bytes,
				// 6 % 2 == 0, so the limit becomes 18. Pure ASCII also gets 12.
				if(byteLength != strLength){
					if(byteLength % strLength == 0){
						//汉字长度
						if(intMaxLength == 0){
							intMaxLength = 18;
						}
					}else{
						if(intMaxLength == 0){
							intMaxLength = 12;
						}
					}
				}else{
					if(intMaxLength == 0){
						intMaxLength = 12;
					}
				}
				
				
				int maxLength = 0;
				for(int i=0; i < strLength;i++){
					String s= String.valueOf(chString.charAt(i));
					Log.d(TAG, "单个字符   " + s);
					int sStrLength =0;
					try {
						sStrLength = s.getBytes("UTF-8").length;
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					// A character that encodes to three UTF-8 bytes adds 3, and every other
					// character adds 1.
					if(sStrLength == 3){
						maxLength = maxLength + 3;
					}else{
						// The defaults never exceed 20, so only a limit supplied by the caller
						// skips the letter-or-digit check.
						if(intMaxLength > 20){
							maxLength = maxLength + 1;
						}else{
							Pattern pat=Pattern.compile("^[A-Za-z0-9]+$");  
							boolean isLetterOrDigit = pat.matcher(s).matches();
							if(isLetterOrDigit){
								maxLength = maxLength + 1;
							}else{
								// The first character that is not an ASCII letter or digit ends
								// the check as invalid, before any length comparison.
								return bRet;
							}
						}
					}
					
				}
				Log.d(TAG, "长度:" + maxLength);
				// For "ab中" with a default of 12, the total is 1+1+3=5 ≤ 12, so the result is
				// false. An empty string gets limit 12, skips the loop and also returns false.
				if(maxLength <= intMaxLength){
					bRet = false;
				}
				return bRet;
			}
			
			//新浪分享
			public static void shareSina(String mText,String mImagePath)
			{
				SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
				sp.text = mText;
				sp.imageUrl = mImagePath;
				
				Platform pf = ShareSDK.getPlatform(Cocos2dxActivity.shareAct(),SinaWeibo.NAME);
				// The cast requires the activity from shareAct() to implement
				// PlatformActionListener, or it throws ClassCastException.
				pf.setPlatformActionListener((PlatformActionListener)Cocos2dxActivity.shareAct());  //设置分享事件回调
				//执行图文分享
				pf.share(sp);
			}
			
			/**
			 * The listener callbacks are empty, so share outcomes delivered to this class are
			 * ignored.
			 */
			@Override
            public void onCancel(Platform arg0, int arg1) {
                
            }

            @Override
            public void onComplete(Platform arg0, int arg1,
                    HashMap<String, Object> arg2) {
                
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {

            }


}
