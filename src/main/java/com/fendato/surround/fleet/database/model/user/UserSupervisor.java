/*
 * Holds one supervisor's profile as a Realm-persisted record: personal and contact details, birth
 * and home location, driving-licence data, and the fleet group the supervisor belongs to. Callers
 * fill it either through the all-fields constructor or through the no-argument constructor
 * followed by setters, and read it back through the getters. No method validates, parses or
 * derives anything, so every value comes out exactly as it was put in. The only state is the
 * object's own fields, which Realm stores once the object is managed by a Realm.
 */
package com.fendato.surround.fleet.database.model.user;

import io.realm.RealmObject;

/**
 * As a RealmObject subclass, an instance is either unmanaged (a plain Java object) or managed by a
 * Realm. Changing a managed instance through any setter must happen inside a Realm write
 * transaction.
 */
public class UserSupervisor extends RealmObject {

    /**
     * The four int fields (idOperator, idmStatus, idUser, idFleetGroup) default to 0 when the
     * no-argument constructor is used. A stored 0 therefore cannot be told apart from a value that
     * was never set.
     */
    private int idOperator;
    private String lastName;
    /**
     * Every String field starts as null until a constructor argument or setter supplies it.
     * Callers reading any of them must allow for null.
     */
    private String country;
    private String zipCode;
    private String telephoneNumber;
    private String city;
    private int idmStatus;
    private String mobileNumber;
    private String title;
    private String twitterContact;
    private int idUser;
    /**
     * The birth-place fields are kept separately from the residence fields (city, state, country),
     * and nothing keeps the two groups consistent.
     */
    private String birthState;
    private String birthCountry;
    private String state;
    private String email;
    private String fBcontact;
    /**
     * All dates, including hireDate, birthDate, drivingLicenceDate and dateMod, are held as raw
     * Strings in whatever format the caller supplies. Sorting or comparing them is by text, not by
     * time.
     */
    private String hireDate;
    private String address;
    private String sex;
    /**
     * idCity, idState, idCountry and idZone are Strings, unlike the int idUser and idFleetGroup.
     * They are stored as given, with no lookup against city, state or country.
     */
    private String idCity;
    private String birthCity;
    private String idState;
    private String idCountry;
    private String birthDate;
    private String drivingLicenceDate;
    private int idFleetGroup;
    private String firstName;
    /**
     * groupName and groupDescription sit beside idFleetGroup but are set independently. Changing
     * idFleetGroup alone leaves the old group's name and description in place.
     */
    private String groupName;
    /**
     * dateMod is not updated when a setter runs; it changes only when a caller sets it explicitly.
     */
    private String dateMod;
    private String groupDescription;
    private String skypeContact;
    private String licenceStateJurisdiction;
    private String drivingLicenceNumber;
    private String idZone;
    private String username;

    /**
     * Each accessor is final, so subclasses cannot override it, and each simply returns or assigns
     * its field.
     */
    public final int getIdOperator() {
        return idOperator;
    }

    /**
     * Setters accept any value, including null for Strings and negative numbers for ints, with no
     * checks.
     */
    public final void setIdOperator(int idOperator) {
        this.idOperator = idOperator;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getZipCode() {
        return zipCode;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public final String getTelephoneNumber() {
        return telephoneNumber;
    }

    public final void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final int getIdmStatus() {
        return idmStatus;
    }

    public final void setIdmStatus(int idmStatus) {
        this.idmStatus = idmStatus;
    }

    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTwitterContact() {
        return twitterContact;
    }

    public final void setTwitterContact(String twitterContact) {
        this.twitterContact = twitterContact;
    }

    public final int getIdUser() {
        return idUser;
    }

    public final void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public final String getBirthState() {
        return birthState;
    }

    public final void setBirthState(String birthState) {
        this.birthState = birthState;
    }

    public final String getBirthCountry() {
        return birthCountry;
    }

    public final void setBirthCountry(String birthCountry) {
        this.birthCountry = birthCountry;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * The accessor pair keeps the field's odd capitalisation (fBcontact), so code that maps by
     * property name must use that exact spelling.
     */
    public final String getFBcontact() {
        return fBcontact;
    }

    public final void setFBcontact(String fBcontact) {
        this.fBcontact = fBcontact;
    }

    public final String getHireDate() {
        return hireDate;
    }

    public final void setHireDate(String hireDate) {
        this.hireDate = hireDate;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getSex() {
        return sex;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final String getIdCity() {
        return idCity;
    }

    public final void setIdCity(String idCity) {
        this.idCity = idCity;
    }

    public final String getBirthCity() {
        return birthCity;
    }

    public final void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public final String getIdState() {
        return idState;
    }

    public final void setIdState(String idState) {
        this.idState = idState;
    }

    public final String getIdCountry() {
        return idCountry;
    }

    public final void setIdCountry(String idCountry) {
        this.idCountry = idCountry;
    }

    public final String getBirthDate() {
        return birthDate;
    }

    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public final String getDrivingLicenceDate() {
        return drivingLicenceDate;
    }

    public final void setDrivingLicenceDate(String drivingLicenceDate) {
        this.drivingLicenceDate = drivingLicenceDate;
    }

    public final int getIdFleetGroup() {
        return idFleetGroup;
    }

    public final void setIdFleetGroup(int idFleetGroup) {
        this.idFleetGroup = idFleetGroup;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final String getDateMod() {
        return dateMod;
    }

    public final void setDateMod(String dateMod) {
        this.dateMod = dateMod;
    }

    public final String getGroupDescription() {
        return groupDescription;
    }

    public final void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public final String getSkypeContact() {
        return skypeContact;
    }

    public final void setSkypeContact(String skypeContact) {
        this.skypeContact = skypeContact;
    }

    public final String getLicenceStateJurisdiction() {
        return licenceStateJurisdiction;
    }

    public final void setLicenceStateJurisdiction(String licenceStateJurisdiction) {
        this.licenceStateJurisdiction = licenceStateJurisdiction;
    }

    public final String getDrivingLicenceNumber() {
        return drivingLicenceNumber;
    }

    public final void setDrivingLicenceNumber(String drivingLicenceNumber) {
        this.drivingLicenceNumber = drivingLicenceNumber;
    }

    public final String getIdZone() {
        return idZone;
    }

    public final void setIdZone(String idZone) {
        this.idZone = idZone;
    }

    public final String getUsername() {
        return username;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    /**
     * All 35 values are positional, and most are adjacent Strings, so passing two of them in
     * swapped order compiles without error and silently stores each value in the wrong field. When
     * adding or reordering a field, update this parameter list, its assignments and every caller
     * together.
     */
    public UserSupervisor(int idOperator, String lastName, String country, String zipCode, String telephoneNumber, String city, int idmStatus, String mobileNumber, String title, String twitterContact, int idUser, String birthState, String birthCountry, String state, String email, String fBcontact, String hireDate, String address, String sex, String idCity, String birthCity, String idState, String idCountry, String birthDate, String drivingLicenceDate, int idFleetGroup, String firstName, String groupName, String dateMod, String groupDescription, String skypeContact, String licenceStateJurisdiction, String drivingLicenceNumber, String idZone, String username) {
        this.idOperator = idOperator;
        this.lastName = lastName;
        this.country = country;
        this.zipCode = zipCode;
        this.telephoneNumber = telephoneNumber;
        this.city = city;
        this.idmStatus = idmStatus;
        this.mobileNumber = mobileNumber;
        this.title = title;
        this.twitterContact = twitterContact;
        this.idUser = idUser;
        this.birthState = birthState;
        this.birthCountry = birthCountry;
        this.state = state;
        this.email = email;
        this.fBcontact = fBcontact;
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
     * Realm needs a public no-argument constructor to build instances when reading objects back.
     * Removing it would break that, even though the full constructor exists. Objects made here
     * start with every int at 0 and every String null.
     */
    public UserSupervisor() {
    }
}
