package com.cylavo.toble.search.response;

import com.cylavo.toble.search.SearchResult;

/**
 * Callbacks of a search: started, each device seen, stopped when all phases ran, or canceled by
 * stopSearch.
 */
public interface SearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
