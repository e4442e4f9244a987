/*
 * The body holds a single Query object under "query". getQuery returns it as set, and it stays
 * null until setQuery is called.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of octona/GetScoreTW: {"query": {"idVoucher": ...}}.
 */
public class DriveabilitScoreRequest extends Request {

	@SerializedName("query")
	@Expose
	private Query query;

	public Query getQuery() {
		return query;
	}

	public void setQuery(Query query) {
		this.query = query;
	}
}
