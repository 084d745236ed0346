/*
 * Handles Kamcord SDK callbacks by writing the shared static IceFire.status: 8 when the Kamcord
 * view appears and 9 when it disappears. Every other callback, covering enable changes, uploads,
 * sharing, thumbnails and the whitelist, is accepted and ignored.
 */
package org.cocos2dx.lib;

import com.BelraNo.TitansLightbaidu.IceFire;
import com.kamcord.android.KamcordListener;

public class MyKamcordListener implements KamcordListener
{

	@Override
	public void KamcordViewDidAppear()
	{
		IceFire.status = 8;

	}

	@Override
	public void KamcordViewDidDisappear()
	{
		// The last write wins, so status reflects whichever of the two view events arrived most
		// recently.
		IceFire.status = 9;
	}

	@Override
	public void KamcordIsEnabledChanged(boolean isEnabled)
	{

	}

	@Override
	public void KamcordVideoFinishedUploading(String processingHash,
			boolean wasVideoUnlisted)
	{

	}

	@Override
	public void KamcordVideoSharedTo(String destination, String videoID,
			boolean sharingSucceeded)
	{
	
	}

	@Override
	public void KamcordVideoSharedToFacebook(String videoID,
			boolean sharingSucceeded)
	{
		
	}

	@Override
	public void KamcordVideoSharedToTwitter(String videoID,
			boolean sharingSucceeded)
	{
		
	}

	@Override
	public void KamcordVideoSharedToYoutube(String videoID,
			boolean sharingSucceeded)
	{
		
	}

	@Override
	public void KamcordVideoThumbnailReadyAtFilePath(String filePath)
	{

	}

	@Override
	public void KamcordVideoUploadProgressed(String processingHash,
			float progress)
	{

	}

	@Override
	public void KamcordVideoWillBeginUploading(String unprocessedHash,
			String processingHash)
	{

	}

	@Override
	public void KamcordWhitelistFinalized()
	{

	}

}
