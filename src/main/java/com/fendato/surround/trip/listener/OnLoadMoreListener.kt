/*
 * Declares a single no-argument callback that implementers run when more content should load.
 */
package com.fendato.surround.trip.listener

interface OnLoadMoreListener {

    fun onLoadMore()
}
