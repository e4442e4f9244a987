/*
 * Gives callers one shared access point to alerts and alarms stored in Realm. Reads delegate to
 * the RealmHelper singleton, and updates mark alerts read or hidden inside write transactions on
 * the caller's Realm. Callers supply the Realm, and this class never opens or closes one. The
 * string constants name alert types, and the int constants are the classifications passed to the
 * filter and clear methods.
 */
package com.fendato.surround.business.managers;

import com.fendato.surround.business.network.entity.Alert;
import com.fendato.surround.database.model.AlertInfo;
import com.fendato.surround.database.model.new_model.alarm.RealmAlarm;
import com.fendato.surround.database.util.RealmHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class AlertManager {

	public static final String DTC_TYPE = "DTC";
	public static final String GEOFENCE_TYPE = "GEOFENCING";
	public static final String CRASH_TYPE = "CRASH";
	public static final String COOLANT_TYPE = "COOLANT";
	public static final String BATTERY_TYPE = "BATTERY";
	public static final String CURFEW_TYPE = "CURFEW";

	public static final String MAINTENANCE = "MAINTENANCE";

	private static AlertManager mAlertManager;
	public static final String GEOFENCE_DETECTION_OUTBOUND = "OUTBOUND";
	public static final String GEOFENCE_DETECTION_INBOUND = "INBOUND";

	private final RealmHelper mRealmHelper;

	public AlertManager() {
		mRealmHelper = RealmHelper.getInstance();
	}

	public static final int NO_CLASSIFICATION = -1;
	public static final int VEHICLE_ALERTS = 0;
	public static final int GEO_ALERTS = 1;
	public static final int CURFEW_ALERTS = 2;

	/**
	 * The instance is created lazily on the first call. The constructor stays public, so other
	 * instances can still be made.
	 */
	public static AlertManager getInstance() {
		if (mAlertManager == null) {
			mAlertManager = new AlertManager();
		}
		return mAlertManager;
	}

	public RealmResults<RealmAlarm> getAllNotReadAlarms(Realm mRealm) {
		return mRealmHelper.getAllNonReadAlarms(mRealm);
	}

	public RealmResults<RealmAlarm> getAllAlerts(Realm mRealm) {
		return mRealmHelper.getAllAlerts(mRealm);
	}

	/**
	 * Counts the entries whose isRead() is false. For example, read flags [true, false, false]
	 * give 2, and an empty list gives 0.
	 */
	public int getNumberOfNotReadAlerts(List<AlertInfo> mAlertInfos) {

		int count = 0;
		for (int i = 0; i < mAlertInfos.size(); i++) {
			if (!mAlertInfos.get(i).isRead()) {
				count += 1;
			}
		}
		return count;
	}

	public List<AlertInfo> getAllNotHiddenAlertsWithClassification(Realm mRealm, int classification) {
		return mRealmHelper.getAllNonHiddenAlertsWithClassification(mRealm, classification);
	}

	public AlertInfo getAlertById(Realm mRealm, String idAlert) {
		return mRealmHelper.getAlertById(mRealm, idAlert);
	}

	/**
	 * Only VEHICLE_ALERTS has an effect: every alarm returned by getAllNotReadAlarms is marked
	 * read. Any other classification does nothing.
	 */
	public void clearAlertsByType(Realm mRealm, int classification) {
		if (classification == VEHICLE_ALERTS) {
			final RealmResults<RealmAlarm> alarms = getAllNotReadAlarms(mRealm);
			mRealm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					for (RealmAlarm alarm : alarms) {
						alarm.setRead(true);
						realm.insertOrUpdate(alarm);
					}
				}
			});
		}
	}


	public void setAlertRead(Realm mRealm, final AlertInfo alertInfo) {
		mRealm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				// setRead runs inside the transaction because Realm allows a managed object to be
				// modified only during a write. copyToRealmOrUpdate then stores the object, which
				// also covers an unmanaged alertInfo.
				alertInfo.setRead(true);
				realm.copyToRealmOrUpdate(alertInfo);
			}
		});
	}

	public void clearOneAlert(Realm mRealm, final AlertInfo alertInfo) {
		mRealm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				// Clearing one alert sets its hidden flag instead of deleting the record.
				alertInfo.setHidden(true);
				realm.copyToRealmOrUpdate(alertInfo);
			}
		});
	}

	public void saveAlertsToDatabase(Realm realm, List<Alert> alerts) {

	}
}
