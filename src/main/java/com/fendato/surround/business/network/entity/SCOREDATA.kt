/*
 * Score payload with company and account ids, estimated annual distance, nested scores, weekly
 * scores and tips, mapped by Gson.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCOREDATA(

	@Expose
	@field:SerializedName("companyId")
	var companyId: Int? = null,

	@Expose
	@field:SerializedName("scoreAccountId")
	var scoreAccountId: Int? = null,

	@Expose
	@field:SerializedName("estimatedAnnualMiles")
	var estimatedAnnualMiles: Int? = null,

	@Expose
	@field:SerializedName("estimatedAnnualKilometers")
	var estimatedAnnualKilometers: Int? = null,

	@Expose
	@field:SerializedName("scores")
	var scores: Scores? = null,

	@Expose
	@field:SerializedName("weeklyScores")
	var weeklyScores: WeeklyScores? = null,

	@Expose
	@field:SerializedName("tips")
	var tips: List<Tip>
)
