package com.fendato.surround.business.managers;

import android.content.Context;

import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.util.RealmHelper;

import io.realm.Realm;

public class AppProfileManager {

	private static AppProfileManager mAppProfileManager;

	private ApiService mApiService;
	private int recursiveSessionTimeoutTag = 0;
	private RealmHelper mRealmHelper;

	public AppProfileManager(Context context) {
		mRealmHelper = RealmHelper.getInstance();
		mApiService = ApiService.getInstance(context);
	}

	public static AppProfileManager getInstance(Context context) {
		if (mAppProfileManager == null) {
			mAppProfileManager = new AppProfileManager(context);
		}
		return mAppProfileManager;
	}


	public AppProfileInfo getAppProfile(Realm mRealm) {
		return mRealmHelper.getAppProfile(mRealm);
	}

	public void closeRealm(Realm realm) {
		mRealmHelper.closeRealm(realm);
	}
}
