package io.realm;

/**
 * Accessor contract for the persisted UserSupervisor fields, which are the same set as
 * UserDriver's. The model and its Realm proxy implement it, so each pair must match a field's name
 * and type. Renaming or retyping one changes the stored schema.
 */
public interface UserSupervisorRealmProxyInterface {
    /**
     * Ids and status are primitive int, so null cannot be stored and an unset value reads as 0.
     */
    public int realmGet$idUser();
    public int realmGet$idOperator();
    public int realmGet$idFleetGroup();
    public int realmGet$idmStatus();
    public String realmGet$groupName();
    public String realmGet$firstName();
    public String realmGet$lastName();
    public String realmGet$groupDescription();
    public String realmGet$telephoneNumber();
    public String realmGet$username();
    public String realmGet$email();
    public String realmGet$title();
    public String realmGet$sex();
    public String realmGet$mobileNumber();
    public String realmGet$skypeContact();
    public String realmGet$twitterContact();
    public String realmGet$fBcontact();
    public String realmGet$country();
    /**
     * Zone, country, city and state ids are strings, unlike idUser.
     */
    public String realmGet$idZone();
    public String realmGet$state();
    public String realmGet$city();
    public String realmGet$address();
    public String realmGet$zipCode();
    public String realmGet$idCountry();
    public String realmGet$idCity();
    public String realmGet$idState();
    /**
     * Dates are stored as plain strings with no enforced format, so callers must agree on one.
     */
    public String realmGet$birthDate();
    public String realmGet$birthCity();
    public String realmGet$birthState();
    public String realmGet$birthCountry();
    public String realmGet$hireDate();
    public String realmGet$drivingLicenceDate();
    public String realmGet$drivingLicenceNumber();
    public String realmGet$licenceStateJurisdiction();
    public String realmGet$dateMod();


    public void realmSet$idUser(int value);
    public void realmSet$idOperator(int value);
    public void realmSet$idFleetGroup(int value);
    public void realmSet$idmStatus(int value);
    public void realmSet$groupName(String value);
    public void realmSet$firstName(String value);
    public void realmSet$lastName(String value);
    public void realmSet$groupDescription(String value);
    public void realmSet$telephoneNumber(String value);
    public void realmSet$username(String value);
    public void realmSet$email(String value);
    public void realmSet$title(String value);
    public void realmSet$sex(String value);
    public void realmSet$mobileNumber(String value);
    public void realmSet$skypeContact(String value);
    public void realmSet$twitterContact(String value);
    public void realmSet$fBcontact(String value);
    public void realmSet$country(String value);
    public void realmSet$idZone(String value);
    public void realmSet$state(String value);
    public void realmSet$city(String value);
    public void realmSet$address(String value);
    public void realmSet$zipCode(String value);
    public void realmSet$idCountry(String value);
    public void realmSet$idCity(String value);
    public void realmSet$idState(String value);
    public void realmSet$birthDate(String value);
    public void realmSet$birthCity(String value);
    public void realmSet$birthState(String value);
    public void realmSet$birthCountry(String value);
    public void realmSet$hireDate(String value);
    public void realmSet$drivingLicenceDate(String value);
    public void realmSet$drivingLicenceNumber(String value);
    public void realmSet$licenceStateJurisdiction(String value);
    public void realmSet$dateMod(String value);
}
