/*
 * Stand-in for the Kamcord gameplay recorder (not rebuilt): the events it reports to the game.
 */
package com.kamcord.android;

/**
 * Recorder events for the game; the Kamcord stub here fires only the two view events.
 */
public interface KamcordListener {

	void KamcordViewDidAppear();

	void KamcordViewDidDisappear();

	void KamcordIsEnabledChanged(boolean isEnabled);

	void KamcordVideoFinishedUploading(String processingHash, boolean wasVideoUnlisted);

	void KamcordVideoSharedTo(String destination, String videoID, boolean sharingSucceeded);

	void KamcordVideoSharedToFacebook(String videoID, boolean sharingSucceeded);

	void KamcordVideoSharedToTwitter(String videoID, boolean sharingSucceeded);

	void KamcordVideoSharedToYoutube(String videoID, boolean sharingSucceeded);

	void KamcordVideoThumbnailReadyAtFilePath(String filePath);

	void KamcordVideoUploadProgressed(String processingHash, float progress);

	void KamcordVideoWillBeginUploading(String unprocessedHash, String processingHash);

	void KamcordWhitelistFinalized();

}
