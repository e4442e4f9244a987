package io.realm;

/**
 * Declares Realm accessor pairs for a user-settings record: string id, client id and licence,
 * notification name, email and SMS, a favourite mechanic's name and number, a measurement unit and
 * a trip classification.
 */
public interface UserSettingRealmProxyInterface {

    public String realmGet$id();

    public String realmGet$idClient();

    public String realmGet$licence();

    public String realmGet$notificationName();

    public String realmGet$notificationEmail();

    public String realmGet$notificationSMS();

    public String realmGet$favoriteMechanicName();

    public String realmGet$favoriteMechanicNumber();

    public String realmGet$measurementUnit();

    /**
     * tripClassification is the only primitive here, so it reads 0 when unset, while every String
     * field may be null.
     */
    public int realmGet$tripClassification();



    public void realmSet$id(String value);

    public void realmSet$idClient(String value);

    public void realmSet$licence(String value);

    public void realmSet$notificationName(String value);

    public void realmSet$notificationEmail(String value);

    public void realmSet$notificationSMS(String value);

    public void realmSet$favoriteMechanicName(String value);

    public void realmSet$favoriteMechanicNumber(String value);

    public void realmSet$measurementUnit(String value);

    public void realmSet$tripClassification(int value);

}
