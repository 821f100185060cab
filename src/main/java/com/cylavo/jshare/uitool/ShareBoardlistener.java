package com.cylavo.jshare.uitool;

/**
 * Called when a platform on the share board is tapped, with the platform and its name.
 */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, String platform);
}
