package com.fendato.surround.business.network.entity;

/**
 * Reply of tad/trends/stats. It is only handed on to LoadableView.loadDataUsingResult, which reads no
 * field of it.
 */
public class TrendsStatsResult extends Result {
}
