/*
 * Lazily created singleton that looks up a client's user settings in Realm through RealmHelper and
 * closes Realms for the caller. Callers pass in the Realm to use.
 */
package com.fendato.surround.business.managers;

import com.fendato.surround.database.model.UserSetting;
import com.fendato.surround.database.util.RealmHelper;

import io.realm.Realm;

public class UserManager {

	private static UserManager mUserManager;

	private final RealmHelper mRealmHelper;

	public static UserManager getInstance() {
		if (mUserManager == null) {
			mUserManager = new UserManager();
		}
		return mUserManager;
	}

	/**
	 * The private constructor makes getInstance the only way to get an instance.
	 */
	private UserManager() {
		mRealmHelper = RealmHelper.getInstance();
	}

	public UserSetting getUserSettingsByIdClient(Realm mRealm, String idClient) {
		return mRealmHelper.getUserSettingsByIdClient(mRealm, idClient);
	}

	public void closeRealm(Realm realm) {
		mRealmHelper.closeRealm(realm);
	}

}
