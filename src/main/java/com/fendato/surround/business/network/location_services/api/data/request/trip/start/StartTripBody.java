/*
 * Describes the device and app for a trip request, serialized by Gson under its SerializedName
 * names and passable between Android components as a Parcelable. The Context constructor fills
 * platform, OS version name, app version, model, carrier and phone id, leaving type, passengerTrip
 * and modeOfTransportation for the caller. The Parcel constructor reads all nine fields in exactly
 * the order writeToParcel writes them, so the two must change together.
 */
package com.fendato.surround.business.network.location_services.api.data.request.trip.start;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.google.gson.annotations.SerializedName;
import com.fendato.surround.utils.ApplicationUtils;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;
import com.fendato.surround.business.network.location_services.utils.Utils;

public class StartTripBody implements Parcelable{


	public final static String CAR = "CAR";
	private static final String PLATFORM_ANDROID = "Android";


	@SerializedName("type")
	public String type;

	@SerializedName("platform")
	public String platform;

	/* Android OS version */
	@SerializedName("osVersion")
	public String osVersion = "Unknown";

	@SerializedName("passengerTrip")
	public boolean passengerTrip;

	@SerializedName("modeOfTransportation")
	public String modeOfTransportation;

	@SerializedName("serialNumber")
	public String serialNumber;


	@SerializedName("appVersion")
	public String appVersion;

	@SerializedName("mobileModel")
	public String mobileModel;

	@SerializedName("carrier")
	public String carrier;




	public StartTripBody(Context context) {
		platform = PLATFORM_ANDROID;
		// A fixed literal, not read from the installed package.
		appVersion = "2.2.6";

		// Searches VERSION_CODES for the constant whose value equals the running SDK level and
		// keeps its name, so level 26 gives O. The first match that getFields returns wins, and
		// with no match osVersion stays Unknown.
		for (Field field : Build.VERSION_CODES.class.getFields()) {
			try {
				if (Modifier.isStatic(field.getModifiers()) && field.getInt(null) == Build.VERSION.SDK_INT) {
					osVersion = field.getName();
					break;
				}
			} catch (IllegalAccessException | IllegalArgumentException e) {
				// Keep the default value for this field.
			}
		}


		mobileModel = Build.MANUFACTURER + " " + Build.MODEL;
		carrier  = Utils.getNetworkOperatorName(context);
		serialNumber = ApplicationUtils.getInstance().getPhoneId(context);
	}


	/**
	 * Reading out of writeToParcel's order, or with a different helper, would shift every later
	 * field.
	 */
	public StartTripBody(Parcel in) {
		type = ParcelableUtils.readStringHelper(in);
		platform = ParcelableUtils.readStringHelper(in);
		osVersion = ParcelableUtils.readStringHelper(in);
		passengerTrip = ParcelableUtils.readBooleanHelper(in);
		modeOfTransportation = ParcelableUtils.readStringHelper(in);
		serialNumber = ParcelableUtils.readStringHelper(in);
		appVersion = ParcelableUtils.readStringHelper(in);
		mobileModel = ParcelableUtils.readStringHelper(in);
		carrier = ParcelableUtils.readStringHelper(in);
	}



	@Override
	public void writeToParcel(Parcel dest, int flags) {

		ParcelableUtils.writeStringHelper(dest, type);
		ParcelableUtils.writeStringHelper(dest, platform);
		ParcelableUtils.writeStringHelper(dest, osVersion);
		ParcelableUtils.writeBooleanHelper(dest, passengerTrip);
		ParcelableUtils.writeStringHelper(dest, modeOfTransportation);
		ParcelableUtils.writeStringHelper(dest, serialNumber);
		ParcelableUtils.writeStringHelper(dest, appVersion);
		ParcelableUtils.writeStringHelper(dest, mobileModel);
		ParcelableUtils.writeStringHelper(dest, carrier);
	}

	@Override
	public int describeContents() {
		// Returns 0 because the contents hold no file descriptors.
		return 0;
	}

	/**
	 * Android rebuilds instances from a Parcel through this static CREATOR field, as the
	 * Parcelable contract requires.
	 */
	public static final Creator<StartTripBody> CREATOR = new Creator<StartTripBody>() {
		@Override
		public StartTripBody createFromParcel(Parcel in) {
			return new StartTripBody(in);
		}

		@Override
		public StartTripBody[] newArray(int size) {
			return new StartTripBody[size];
		}
	};
}
