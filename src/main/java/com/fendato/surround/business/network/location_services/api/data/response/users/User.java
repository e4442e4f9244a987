/*
 * Holds a user profile from the location API and lets it pass between Android components as a
 * Parcel. writeToParcel and the Parcel constructor, which CREATOR calls, must handle fields in the
 * same order: five strings through ParcelableUtils, then stats, then a presence byte and the car
 * only when one exists. getFullName joins whichever name parts are set.
 */
package com.fendato.surround.business.network.location_services.api.data.response.users;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.api.data.response.profile.Car;
import com.fendato.surround.business.network.location_services.api.data.response.profile.Stats;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class User implements Parcelable {

	//region Class Properties

	public String id;

	public String firstName;

	public String lastName;

	public String imageUrl;

	public String avatarUrl;

	public Stats stats;

	public Car car;

	//endregion

	//region Constructors

	public User() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes. Changing one side without the other shifts
	 * every later value.
	 */
	public User(final Parcel parcel) {
		id = ParcelableUtils.readStringHelper(parcel);
		firstName = ParcelableUtils.readStringHelper(parcel);
		lastName = ParcelableUtils.readStringHelper(parcel);
		imageUrl = ParcelableUtils.readStringHelper(parcel);
		avatarUrl = ParcelableUtils.readStringHelper(parcel);

		stats = parcel.readParcelable(Stats.class.getClassLoader());
		// A 0x00 byte means a Car follows. writeToParcel writes 0xFF for a null car, and any value
		// other than 0x00 leaves car null here.
		byte hasCar = parcel.readByte();
		if (hasCar == 0x00) {
			car = parcel.readParcelable(Car.class.getClassLoader());
		}
	}
	//endregion

	//region implementing Parcelable

	public static final Creator<User> CREATOR = new Creator<User>() {
		@Override
		public User createFromParcel(final Parcel parcel) {
			return new User(parcel);
		}

		@Override
		public User[] newArray(final int i) {
			return new User[i];
		}
	};

	@Override
	public String toString() {
		return "User [id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", stats=" + stats + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		ParcelableUtils.writeStringHelper(parcel, id);
		ParcelableUtils.writeStringHelper(parcel, firstName);
		ParcelableUtils.writeStringHelper(parcel, lastName);
		ParcelableUtils.writeStringHelper(parcel, imageUrl);
		ParcelableUtils.writeStringHelper(parcel, avatarUrl);

		parcel.writeParcelable(stats, flags);
		if (car == null) {
			parcel.writeByte((byte) 0xFF);
		} else {
			parcel.writeByte((byte) 0x00);
			parcel.writeParcelable(car, flags);
		}
	}
	//endregion

	public String getFullName() {
		// Adds a space only when both parts exist: "Ann" and "Lee" give "Ann Lee", "Ann" alone
		// gives "Ann", and two nulls give null. The builder is sized to the exact result length, 3
		// + 3 + 1 = 7 in that example.
		if (firstName != null && lastName != null) {
			return new StringBuilder(firstName.length() + lastName.length() + 1)
					.append(firstName)
					.append(' ')
					.append(lastName)
					.toString();
		} else if (firstName != null && lastName == null) {
			return firstName;
		} else if (firstName == null && lastName != null) {
			return lastName;
		} else {
			return null;
		}
	}
}
