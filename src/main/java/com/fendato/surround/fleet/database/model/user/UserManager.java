/*
 * Holds one user's profile as a Realm-persisted record: names, contact details, home and birth
 * location, licence data, fleet group and account identifiers. Values come in all at once through
 * the full constructor or one at a time through the setters, and are read back unchanged through
 * the getters. Nothing is validated, parsed or derived, so dates and several identifiers keep
 * whatever text the caller supplies. UserObj holds a RealmList of these records.
 */
package com.fendato.surround.fleet.database.model.user;

import io.realm.RealmObject;

public class UserManager extends RealmObject {

    /********
     * Fields
     ********/

    private int idOperator;
    private String lastName;
    private String country;
    private String zipCode;
    private String telephoneNumber;
    private String city;
    /**
     * Plain int with no range check; a record built by the no-argument constructor reads 0 here
     * until it is set.
     */
    private int idmStatus;
    private String mobileNumber;
    private String title;
    /**
     * No field carries a primary key annotation, so Realm cannot look up or update a stored record
     * by idUser, and two records may hold the same value.
     */
    private int idUser;
    private String birthState;
    private String birthCountry;
    private String state;
    private String email;
    /**
     * Kept as text, like birthDate, drivingLicenceDate and dateMod. Sorting or comparing these
     * compares characters, which matches date order only if every value uses the same zero-padded,
     * year-first layout: "2019-03-01" sorts before "2019-12-01", but "3/1/2019" sorts after
     * "12/1/2019".
     */
    private String hireDate;
    private String address;
    private String sex;
    /**
     * idCity, idState, idCountry and idZone are Strings, unlike the int ids idOperator, idUser and
     * idFleetGroup, so no numeric conversion or check happens on them here.
     */
    private String idCity;
    private String birthCity;
    private String idState;
    private String idCountry;
    private String birthDate;
    private String drivingLicenceDate;
    /**
     * groupName and groupDescription are separate copies stored on this record beside
     * idFleetGroup; changing one does not change the others.
     */
    private int idFleetGroup;
    private String firstName;
    private String groupName;
    private String dateMod;
    private String groupDescription;
    private String skypeContact;
    private String licenceStateJurisdiction;
    private String drivingLicenceNumber;
    private String idZone;
    private String username;

    /****************
     * Constructor(s)
     ****************/

    public UserManager(int idOperator, String lastName, String country, String zipCode, String telephoneNumber, String city, int idmStatus, String mobileNumber, String title, int idUser, String birthState, String birthCountry, String state, String email, String hireDate, String address, String sex, String idCity, String birthCity, String idState, String idCountry, String birthDate, String drivingLicenceDate, int idFleetGroup, String firstName, String groupName, String dateMod, String groupDescription, String skypeContact, String licenceStateJurisdiction, String drivingLicenceNumber, String idZone, String username) {
        // Copies all 33 arguments into the fields of the same name, with no checks. Because 29 of
        // them are Strings and only 4 are ints, a call that swaps two String arguments, such as
        // lastName and country, still compiles and stores each value in the other's field, so keep
        // to the parameter order exactly.
        this.idOperator = idOperator;
        this.lastName = lastName;
        this.country = country;
        this.zipCode = zipCode;
        this.telephoneNumber = telephoneNumber;
        this.city = city;
        this.idmStatus = idmStatus;
        this.mobileNumber = mobileNumber;
        this.title = title;
        this.idUser = idUser;
        this.birthState = birthState;
        this.birthCountry = birthCountry;
        this.state = state;
        this.email = email;
        this.hireDate = hireDate;
        this.address = address;
        this.sex = sex;
        this.idCity = idCity;
        this.birthCity = birthCity;
        this.idState = idState;
        this.idCountry = idCountry;
        this.birthDate = birthDate;
        this.drivingLicenceDate = drivingLicenceDate;
        this.idFleetGroup = idFleetGroup;
        this.firstName = firstName;
        this.groupName = groupName;
        this.dateMod = dateMod;
        this.groupDescription = groupDescription;
        this.skypeContact = skypeContact;
        this.licenceStateJurisdiction = licenceStateJurisdiction;
        this.drivingLicenceNumber = drivingLicenceNumber;
        this.idZone = idZone;
        this.username = username;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it loads records.
     * Objects made this way start with 0 in every int field and null in every String field until
     * the setters fill them.
     */
    public UserManager() {
    }

    /**********
     * Setters & Getters
     **********/

    public final int getIdOperator() {
        // Getters return the stored value as is and substitute no defaults, so a String getter
        // yields null for any field that was never set.
        return this.idOperator;
    }

    public final void setIdOperator(int idOperator) {
        // Setters store the value without validation. On an object already managed by a Realm, the
        // call must run inside a write transaction, or Realm rejects the change.
        this.idOperator = idOperator;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public final String getTelephoneNumber() {
        return this.telephoneNumber;
    }

    public final void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final int getIdmStatus() {
        return this.idmStatus;
    }

    public final void setIdmStatus(int idmStatus) {
        this.idmStatus = idmStatus;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getIdUser() {
        return this.idUser;
    }

    public final void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public final String getBirthState() {
        return this.birthState;
    }

    public final void setBirthState(String birthState) {
        this.birthState = birthState;
    }

    public final String getBirthCountry() {
        return this.birthCountry;
    }

    public final void setBirthCountry(String birthCountry) {
        this.birthCountry = birthCountry;
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getHireDate() {
        return this.hireDate;
    }

    public final void setHireDate(String hireDate) {
        // Accepts any text; no date parsing happens, so an invalid or empty date is stored as
        // given.
        this.hireDate = hireDate;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getSex() {
        return this.sex;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final String getIdCity() {
        return this.idCity;
    }

    public final void setIdCity(String idCity) {
        this.idCity = idCity;
    }

    public final String getBirthCity() {
        return this.birthCity;
    }

    public final void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public final String getIdState() {
        return this.idState;
    }

    public final void setIdState(String idState) {
        this.idState = idState;
    }

    public final String getIdCountry() {
        return this.idCountry;
    }

    public final void setIdCountry(String idCountry) {
        this.idCountry = idCountry;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public final String getDrivingLicenceDate() {
        return this.drivingLicenceDate;
    }

    public final void setDrivingLicenceDate(String drivingLicenceDate) {
        this.drivingLicenceDate = drivingLicenceDate;
    }

    public final int getIdFleetGroup() {
        return this.idFleetGroup;
    }

    public final void setIdFleetGroup(int idFleetGroup) {
        // Leaves groupName and groupDescription untouched; when moving the user to another group,
        // set those too so the record stays consistent.
        this.idFleetGroup = idFleetGroup;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final String getDateMod() {
        return this.dateMod;
    }

    public final void setDateMod(String dateMod) {
        // No other setter updates dateMod; it changes only when this setter or the full
        // constructor assigns it.
        this.dateMod = dateMod;
    }

    public final String getGroupDescription() {
        return this.groupDescription;
    }

    public final void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public final String getSkypeContact() {
        return this.skypeContact;
    }

    public final void setSkypeContact(String skypeContact) {
        this.skypeContact = skypeContact;
    }

    public final String getLicenceStateJurisdiction() {
        return this.licenceStateJurisdiction;
    }

    public final void setLicenceStateJurisdiction(String licenceStateJurisdiction) {
        this.licenceStateJurisdiction = licenceStateJurisdiction;
    }

    public final String getDrivingLicenceNumber() {
        return this.drivingLicenceNumber;
    }

    public final void setDrivingLicenceNumber(String drivingLicenceNumber) {
        this.drivingLicenceNumber = drivingLicenceNumber;
    }

    public final String getIdZone() {
        return this.idZone;
    }

    public final void setIdZone(String idZone) {
        this.idZone = idZone;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(String username) {
        // username, like every other field, has no uniqueness or format check in this class.
        this.username = username;
    }

}
