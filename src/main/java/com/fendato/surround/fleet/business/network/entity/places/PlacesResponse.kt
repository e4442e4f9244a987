/*
 * Models a places search JSON response for Gson: a status string, attributions and a list of
 * results, each nesting geometry, opening hours, photos and alternate ids. Gson matches each field
 * by its SerializedName key, and Expose marks fields kept when Gson is built to honour only
 * exposed fields.
 */
package com.fendato.surround.fleet.business.network.entity.places

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.presentation.map.SearchResult

/**
 * Top-level envelope; status is kept as a raw string rather than mapped to an enum, so callers
 * compare the text themselves.
 */
data class PlacesResponse(

	@field:SerializedName("html_attributions")
	@field:Expose
	var htmlAttributions: List<Any>,

	@field:SerializedName("results")
	@field:Expose
	var results: List<ResultsItem>,

	@field:SerializedName("status")
	@field:Expose
	var status: String
){
	/**
	 * One place hit; implementing SearchResult lets it be passed where that type is expected,
	 * while its coordinates sit two levels down in geometry.location.
	 */
	data class ResultsItem(

		@field:SerializedName("reference")
		@field:Expose
		var reference: String,

		@field:SerializedName("types")
		@field:Expose
		var types: List<String>,

		@field:SerializedName("formatted_address")
		@field:Expose
		var formattedAddress: String,

		@field:SerializedName("alt_ids")
		@field:Expose
		var altIds: List<AltIdsItem>,

		@field:SerializedName("scope")
		@field:Expose
		var scope: String,

		@field:SerializedName("icon")
		@field:Expose
		var icon: String,

		@field:SerializedName("name")
		@field:Expose
		var name: String,

		@field:SerializedName("opening_hours")
		@field:Expose
		var openingHours: OpeningHours,

		@field:SerializedName("geometry")
		@field:Expose
		var geometry: Geometry,

		@field:SerializedName("id")
		@field:Expose
		var id: String,

		@field:SerializedName("photos")
		@field:Expose
		var photos: List<PhotosItem>,

		@field:SerializedName("place_id")
		@field:Expose
		var placeId: String

	):SearchResult

	/**
	 * Photo metadata; photoReference is a string key, not image data.
	 */
	data class PhotosItem(

		@field:SerializedName("photo_reference")
		@field:Expose
		var photoReference: String,

		@field:SerializedName("width")
		@field:Expose
		var width: Int,

		@field:SerializedName("html_attributions")
		@field:Expose
		var htmlAttributions: List<Any>,

		@field:SerializedName("height")
		@field:Expose
		var height: Int
	)

	/**
	 * Holds only the open_now flag.
	 */
	data class OpeningHours(

		@field:SerializedName("open_now")
		@field:Expose
		var openNow: Boolean
	)

	/**
	 * Gson matches by key name, so listing lng before lat has no effect on parsing.
	 */
	data class Location(

		@field:SerializedName("lng")
		@field:Expose
		var lng: Double,

		@field:SerializedName("lat")
		@field:Expose
		var lat: Double
	)

	data class Geometry(

		@field:SerializedName("location")
		@field:Expose
		var location: Location
	)

	/**
	 * Pairs an alternate placeId with its scope.
	 */
	data class AltIdsItem(

		@field:SerializedName("scope")
		@field:Expose
		var scope: String,

		@field:SerializedName("place_id")
		@field:Expose
		var placeId: String
	)
}
