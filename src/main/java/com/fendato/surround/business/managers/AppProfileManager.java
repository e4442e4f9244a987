/*
 * Fetches the app profile for an owner company through ApiService, replaces the stored profile in
 * Realm with the result, and reads that stored profile back for callers. The network call is
 * asynchronous, so the write happens later in the Retrofit callback. The callback opens and closes
 * its own Realm, while reads use a Realm the caller supplies. The instance is a lazily created
 * singleton whose ApiService is built from the context of the first getInstance call.
 */
package com.fendato.surround.business.managers;

import android.content.Context;

import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.AppProfile;
import com.fendato.surround.business.network.entity.RequestResponse;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.util.RealmConverter;
import com.fendato.surround.database.util.RealmHelper;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppProfileManager {

	private static AppProfileManager mAppProfileManager;

	private ApiService mApiService;
	private int recursiveSessionTimeoutTag = 0;
	private RealmHelper mRealmHelper;

	public AppProfileManager(Context context) {
		mRealmHelper = RealmHelper.getInstance();
		mApiService = ApiService.getInstance(context);
	}

	/**
	 * Later calls return the first instance and ignore their context argument.
	 */
	public static AppProfileManager getInstance(Context context) {
		if (mAppProfileManager == null) {
			mAppProfileManager = new AppProfileManager(context);
		}
		return mAppProfileManager;
	}


	/**
	 * Fetches the owner company's profile and keeps it as the one stored profile. A failed call
	 * leaves the stored profile as it was.
	 */
	public void loadAppProfile(final Context context, String idOwnerCompany) {
		mApiService.getAppProfile(idOwnerCompany, new Callback<RequestResponse<AppProfile>>() {
			@Override
			public void onResponse(Call<RequestResponse<AppProfile>> call, Response<RequestResponse<AppProfile>> response) {
				// An empty body or a null result returns before any Realm is opened, so nothing
				// needs closing.
				if (response.body() == null || response.body().getResult() == null) {
					return;
				}
				final AppProfileInfo profile = RealmConverter.convertAppProfileToAppProfileInfo(context, response.body().getResult());
				// The callback opens its own Realm because it runs after loadAppProfile has
				// already returned to its caller.
				Realm realm = RealmHelper.getRealm(context);
				realm.executeTransaction(r -> {
					// Deleting and inserting in one transaction means readers see either the old
					// profile or the new one, never an empty table.
					r.delete(AppProfileInfo.class);
					r.copyToRealm(profile);
				});
				closeRealm(realm);
			}

			@Override
			public void onFailure(Call<RequestResponse<AppProfile>> call, Throwable t) {
			}
		});
	}

	public AppProfileInfo getAppProfile(Realm mRealm) {
		return mRealmHelper.getAppProfile(mRealm);
	}

	public void closeRealm(Realm realm) {
		mRealmHelper.closeRealm(realm);
	}
}
