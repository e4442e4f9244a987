/*
 * Stores and reads per-voucher dashboard, DD score and driveability score records in Realm through
 * the RealmHelper singleton, using a Realm the caller opens and passes in. Driveability scores are
 * converted between the dashboard model and the database model on the way in and out. Each score
 * read first checks whether the Realm is closed. In that case the DD score read returns null,
 * while the driveability read falls back to an empty DriveabilityDashbordScoreInfo, so its callers
 * never get null.
 */
package com.fendato.surround.business.managers;

import com.fendato.surround.dashboard.driveability_score.model.DriveabilityDashbordScoreInfo;
import com.fendato.surround.database.model.DDScoreInfo;
import com.fendato.surround.database.model.DashboardInfo;
import com.fendato.surround.database.model.DriveabilityScoreInfo;
import com.fendato.surround.database.util.RealmConverter;
import com.fendato.surround.database.util.RealmHelper;

import io.realm.Realm;

public class DashboardManager {

	private final String TAG = DashboardManager.class.getSimpleName();
	private RealmHelper mRealmHelper;

	public DashboardManager() {
		mRealmHelper = RealmHelper.getInstance();
	}

	public void saveDashboardInfo(Realm mRealm, DashboardInfo dashboardInfo) {
		mRealmHelper.saveDashboard(mRealm, dashboardInfo);
	}

	public DashboardInfo getDashboardInfoByIdVoucher(Realm mRealm, String idVoucher) {
		return mRealmHelper.getDashboardInfoByIdVoucher(mRealm, idVoucher);
	}

	public void saveDDScoreInfo(Realm mRealm, DDScoreInfo ddScoreInfo) {
		mRealmHelper.saveDDScoreInfo(mRealm, ddScoreInfo);
	}

	public DDScoreInfo getDDScoreByIdVoucher(Realm mRealm, String idVoucher) {
		// Querying a closed Realm throws, so a closed instance returns null instead.
		if (!mRealm.isClosed()) {
			return mRealmHelper.getDDScoreByIdVoucher(mRealm, idVoucher);
		}
		return null;
	}


	public void saveDriveabilityScoreInfo(Realm mRealm, DriveabilityDashbordScoreInfo driveabilityDashbordScoreInfo) {
		// A null input or a null conversion result is skipped silently, leaving any stored score
		// untouched.
		if (driveabilityDashbordScoreInfo != null) {
			DriveabilityScoreInfo driveabilityScoreInfo = RealmConverter.convertDriveabilityScoreToDBDriveability(driveabilityDashbordScoreInfo);
			if (driveabilityScoreInfo != null) {
				mRealmHelper.saveDriveabilityScoreByIdVoucher(mRealm, driveabilityScoreInfo);
			}
		}
	}

	public DriveabilityDashbordScoreInfo getDriveabilityScoreByIdVoucher(Realm mRealm, String driveabilityId) {
		if (!mRealm.isClosed()) {
			DriveabilityScoreInfo driveabilityScoreInfo = mRealmHelper.getDriveabilityScoreByIdVoucher(mRealm, driveabilityId);
			if (driveabilityScoreInfo != null) {
				// Wraps the database record in the dashboard model used by callers.
				return (new DriveabilityDashbordScoreInfo(driveabilityScoreInfo));
			} else {
				// A missing record and a closed Realm both yield a default-constructed object, so
				// callers cannot tell the two cases apart.
				return (new DriveabilityDashbordScoreInfo());
			}

		}
		return new DriveabilityDashbordScoreInfo();
	}

	public void closeRealm(Realm realm) {
		mRealmHelper.closeRealm(realm);
	}

}
