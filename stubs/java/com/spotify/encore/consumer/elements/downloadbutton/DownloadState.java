package com.spotify.encore.consumer.elements.downloadbutton;

/**
 * Stand-in for the maker's encore library (not in the tree): the download state a download
 * button shows. No caller in the tree uses a member of it, so it has none.
 */
public interface DownloadState {
}
