package com.norrirel.videoplayer.loader;

/**
 * The newest video player version the config service names, and where to download it.
 */
class UpdateInfo {

    final String videoPlayerVersion;
    final String updateUrl;

    UpdateInfo(String videoPlayerVersion, String updateUrl) {
        this.videoPlayerVersion = videoPlayerVersion;
        this.updateUrl = updateUrl;
    }
}
