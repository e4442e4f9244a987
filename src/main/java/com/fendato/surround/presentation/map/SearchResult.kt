package com.fendato.surround.presentation.map

/**
 * An empty marker interface for the items held in the search result list.
 */
interface SearchResult {
}
