/*
 * Top-level score reply holding a DISCOUNT value and the nested SCOREDATA, both null by default.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCORERESPONSE(

	@Expose
	@field:SerializedName("DISCOUNT")
	var DISCOUNT: Int? = null,

	@Expose
	@field:SerializedName("SCORE_DATA")
	var SCORE_DATA: SCOREDATA? = null
)
