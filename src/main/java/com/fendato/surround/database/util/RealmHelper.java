/*
 * Opens a Realm database and runs the app's reads and writes on it, through one lazily created
 * shared helper. getRealm builds the Realm configuration once and makes it the default before
 * opening an instance. The query and save methods all act on the Realm the caller passes in, and
 * closeRealm closes it. Each save begins a transaction only when none is open, then always commits
 * it.
 */
package com.fendato.surround.database.util;

import android.content.Context;
import android.text.TextUtils;

import com.fendato.surround.R;
import com.fendato.surround.database.model.AlertInfo;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.model.DDScoreInfo;
import com.fendato.surround.database.model.DashboardInfo;
import com.fendato.surround.database.model.DriveabilityScoreInfo;
import com.fendato.surround.database.model.TermsConditionsInfo;
import com.fendato.surround.database.model.UserSetting;
import com.fendato.surround.database.model.new_model.alarm.RealmAlarm;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * Singleton class for generate unique instance and general queries
 */
public class RealmHelper {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static RealmHelper mRealmHelper;
    /**
     * Built on the first getRealm call and kept afterwards, so the schema version is read from
     * resources only once.
     */
    private static RealmConfiguration mRealmConfiguration;


    private RealmHelper(){

    }

    public static RealmHelper getInstance(){
        if (mRealmHelper == null){
            mRealmHelper = new RealmHelper();
        }
        return mRealmHelper;
    }

    public static Realm getRealm(Context context){
        // Realm must be initialised before a configuration is built or an instance is opened, so
        // this runs on every call.
        Realm.init(context);

        if (mRealmConfiguration == null){
            mRealmConfiguration = new RealmConfiguration.Builder()
                    .schemaVersion(context.getResources().getInteger(R.integer.real_schema_version))
                    .deleteRealmIfMigrationNeeded()
                    .build();
        }

        // Set on every call so that both getDefaultInstance and the retry's
        // getDefaultConfiguration use this configuration.
        Realm.setDefaultConfiguration(mRealmConfiguration);

        try{
            return Realm.getDefaultInstance();
        }catch(Exception ex){
            // A failure to open the default instance deletes the whole database file and opens
            // again once; a second failure reaches the caller.
            Realm.deleteRealm(Realm.getDefaultConfiguration());
            return Realm.getDefaultInstance();
        }
    }

    /**
     * findFirst gives null when no setting matches the client id.
     */
    public UserSetting getUserSettingsByIdClient(Realm realm, String idClient) {
        return realm.where(UserSetting.class).equalTo("idClient", idClient).findFirst();
    }

    public RealmResults<RealmAlarm> getAllNonReadAlarms(Realm realm) {
        return realm.where(RealmAlarm.class).equalTo("isRead", false).findAll();
    }

    /**
     * Alerts with no detection time are excluded, and the rest are ordered newest detection first.
     */
    public List<AlertInfo> getAllNonHiddenAlertsWithClassification(Realm realm, int classification) {
        return realm.where(AlertInfo.class)
                .equalTo("hidden", false)
                .equalTo("classification", classification)
                .isNotNull("detectionTime")
                .findAllSorted("detectionTime", Sort.DESCENDING);
    }

    public AlertInfo getAlertById(Realm realm, String id) {
        return realm.where(AlertInfo.class).equalTo("id", id).findFirst();
    }

    public RealmResults<RealmAlarm> getAllAlerts(Realm realm) {
        return realm.where(RealmAlarm.class).findAll();
    }

    public void saveDashboard(Realm realm, DashboardInfo dashboardInfo) {
        // On a closed Realm the save does nothing and no error is raised.
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            // An object with the same primary key is replaced, otherwise a new one is inserted;
            // the commit that follows also commits a transaction the caller had already begun.
            realm.copyToRealmOrUpdate(dashboardInfo);
            realm.commitTransaction();
        }
    }

    public DashboardInfo getDashboardInfoByIdVoucher(Realm realm, String voucherId) {
        // A null or empty voucher id returns null without running a query.
        if (TextUtils.isEmpty(voucherId)) {
            return null;
        }
        return realm.where(DashboardInfo.class).equalTo("voucherId", voucherId).findFirst();
    }

    public DDScoreInfo getDDScoreByIdVoucher(Realm realm, String idVoucher) {
        if (TextUtils.isEmpty(idVoucher)) {
            return null;
        }
        return realm.where(DDScoreInfo.class).equalTo("idVoucher", idVoucher).findFirst();
    }

    public void saveDDScoreInfo(Realm realm, DDScoreInfo ddScoreInfo) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.copyToRealmOrUpdate(ddScoreInfo);
            realm.commitTransaction();
        }
    }

    public DriveabilityScoreInfo getDriveabilityScoreByIdVoucher(Realm realm, String idVoucher) {
        if (TextUtils.isEmpty(idVoucher)) {
            return null;
        }
        return realm.where(DriveabilityScoreInfo.class).equalTo("idVoucher", idVoucher).findFirst();
    }

    public void saveDriveabilityScoreByIdVoucher(Realm realm, DriveabilityScoreInfo driveabilityScoreInfo) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.copyToRealmOrUpdate(driveabilityScoreInfo);
            realm.commitTransaction();
        }
    }

    /**
     * Returns the first stored profile, or null when none is stored.
     */
    public AppProfileInfo getAppProfile(Realm realm) {
        return realm.where(AppProfileInfo.class).findFirst();
    }

    public void closeRealm(Realm realm) {
        realm.close();
    }

    public TermsConditionsInfo getTermsConditions(Realm realm) {
        RealmResults<TermsConditionsInfo> termsConditions = realm.where(TermsConditionsInfo.class).findAll();
        // An empty table returns null here instead of failing on get(0).
        if (termsConditions.isEmpty()) return null;
        return termsConditions.get(0);
    }
}
