package com.fendato.surround.fleet.database.model.user;

import io.realm.RealmObject;

/**
 * Representation of the Driver.  This class inherents the realm
 * table that is created on the database for persisting information
 *
 */
public class UserDriver extends RealmObject
{
    /**
     * Primitive int columns cannot hold null. The no-argument constructor leaves idOperator,
     * idmStatus, idUser and idFleetGroup at 0, so a stored 0 cannot be told apart from a value
     * that was never set.
     */
    private int idOperator;
    private String lastName;
    private String country;
    /**
     * A String keeps leading zeros, so "02134" stays intact where an int would hold 2134. The
     * phone and mobile numbers use String for the same reason.
     */
    private String zipCode;
    private String telephoneNumber;
    private String city;
    private int idmStatus;
    private String mobileNumber;
    private String title;
    private String twitterContact;
    /**
     * idUser is not declared a primary key or unique, so two drivers with the same idUser can both
     * be stored.
     */
    private int idUser;
    private String birthState;
    private String birthCountry;
    private String state;
    private String email;
    /**
     * The odd casing is part of the Realm column name behind getFBcontact and setFBcontact.
     * Renaming the field renames the column and needs a schema migration.
     */
    private String fBcontact;
    /**
     * hireDate, birthDate, drivingLicenceDate and dateMod are plain Strings. This class never
     * parses or validates their format.
     */
    private String hireDate;
    private String address;
    private String sex;
    /**
     * idCity, idState, idCountry and idZone are Strings, while idOperator, idUser and idFleetGroup
     * are ints. Changing either type alters the stored column type.
     */
    private String idCity;
    private String birthCity;
    private String idState;
    private String idCountry;
    private String birthDate;
    private String drivingLicenceDate;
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

    /**
     * Constructor for the driver
     */
    public UserDriver( int idOperator, String lastName, String country, String zipCode,
        String telephoneNumber, String city, int newIdmStatus, String mobileNumber, String title,
        String twitterContact, int idUser, String birthState, String birthCountry, String state,
        String email, String fBcontact, String hireDate, String address, String sex, String idCity,
        String birthCity, String idState, String idCountry, String birthDate,
        String drivingLicenceDate, int idFleetGroup, String firstName, String groupName,
        String dateMod, String groupDescription, String skypeContact,
        String licenceStateJurisdiction, String drivingLicenceNumber, String idZone,
        String username )
    {
        // The parameters are positional and mostly adjacent Strings. A swapped pair such as
        // firstName and lastName, or idState and idCountry, compiles and is stored without any
        // error.
        this.idOperator = idOperator;
        this.lastName = lastName;
        this.country = country;
        this.zipCode = zipCode;
        this.telephoneNumber = telephoneNumber;
        this.city = city;
        // Unlike the other parameters, this one is named newIdmStatus, but it still fills
        // idmStatus.
        this.idmStatus = newIdmStatus;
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
     * Constructor for the driver
     */
    public UserDriver()
    {

    }

    /**
     * Retrieves the id of th operator
     *
     * @return the integertype of th operator which this driver belongs to
     */
    public final int getIdOperator()
    {
        // Returns 0 for a driver built with the no-argument constructor whose operator was never
        // set.
        return idOperator;
    }

    /**
     * Setes the operator
     *
     * @param newIdOperator
     *      the int op the operator id
     */
    public final void setIdOperator(int newIdOperator)
    {
        // On an instance already managed by Realm, this and every other setter must run inside a
        // write transaction, or Realm throws an IllegalStateException. Constructors and setters on
        // unmanaged instances only fill plain fields.
        idOperator = newIdOperator;
    }

    /**
     * Retrieves Last Name of the driver
     *
     * @return Last Name of the driver
     */
    public final String getLastName()
    {
        return lastName;
    }

    /**
     * Sets the last name of the driver
     *
     * @param newLastName
     *      the String with the drivers last name
     */
    public final void setLastName(String newLastName)
    {
        // String setters accept null and store it as null, not as an empty string.
        lastName = newLastName;
    }

    /**
     * Retrieves Country
     *
     * @return the string of the country
     */
    public final String getCountry()
    {
        return country;
    }

    /**
     * Sets the countr
     */
    public final void setCountry(String newCountry)
    {
        country = newCountry;
    }

    /**
     * Retrieves Zip pcode of the driver
     *
     * @return the string zip code of the driver
     */
    public final String getZipCode()
    {
        return zipCode;
    }

    /**
     * Set the drivers zip code
     *
     * @param newZipCode
     *      the string of new zip code to be associated to the driver.
     */
    public final void setZipCode(String newZipCode)
    {
        zipCode = newZipCode;
    }

    /**
     * Gets the phone number of the driver
     *
     * @return the driver telephone number.
     */
    public final String getTelephoneNumber()
    {
        return telephoneNumber;
    }

    /**
     * Sets the phone number for the driver
     *
     * @param newTelephoneNumber
     *      the string of the new driver telephone number
     */
    public final void setTelephoneNumber(String newTelephoneNumber)
    {
        telephoneNumber = newTelephoneNumber;
    }

    /**
     * Gets the name of the resident city
     *
     * @return the string with name of the city
     */
    public final String getCity()
    {
        return city;
    }

    /**
     * Set the new name of the rsedential city
     *
     * @param newCity
     *      city of the residence
     */
    public final void setCity(String newCity)
    {
        city = newCity;
    }

    /**
     * Gets the status of the driver
     *
     * @return the status of the driver
     */
    public final int getIdmStatus()
    {
        return idmStatus;
    }

    /**
     * Sets the status for the driver
     *
     * @param newIdmStatus
     *      The new status of the driver
     */
    public final void setIdmStatus(int newIdmStatus)
    {
        // Any int is accepted. No range or set of known status codes is checked here.
        idmStatus = newIdmStatus;
    }

    /**
     * Gets the mobile number of the driver
     *
     * @return the cell number of the driver
     */
    public final String getMobileNumber()
    {
        return mobileNumber;
    }

    /**
     * Sets the new cell number for the driver
     */
    public final void setMobileNumber(String newMobileNumber)
    {
        mobileNumber = newMobileNumber;
    }

    /**
     * Retrieves the title of the driver
     * @return title of the driver
     */
    public final String getTitle()
    {
        return title;
    }

    /**
     * Sets the title of the driver
     */
    public final void setTitle(String newTitle)
    {
        title = newTitle;
    }

    /**
     * Gest twitter account for the driver
     *
     * @return the twitter account for the driver
     */
    public final String getTwitterContact()
    {
        return twitterContact;
    }

    /**
     * Sets the twitter account for the driver
     *
     * @param newTwitterContact
     *      the new twitter account for the driver
     */
    public final void setTwitterContact(String newTwitterContact )
    {
        twitterContact = newTwitterContact;
    }

    /**
     * Gets the id of the driver
     *
     * @return the driver id
     */
    public final int getIdUser()
    {
        return idUser;
    }

    /**
     * Sets the driver id
     *
     * @param newIdUser
     *      the new id for the driver
     */
    public final void setIdUser(int newIdUser)
    {
        idUser = newIdUser;
    }

    /**
     * Gets the birth state of the driver
     *
     * @return the birth state of the driver
     */
    public final String getBirthState()
    {
        return birthState;
    }

    /**
     * Sets the birth state of the driver
     */
    public final void setBirthState(String newBirthState)
    {
        birthState = newBirthState;
    }

    /**
     * Gets the birth country of the driver
     *
     * @return the birth country of the driver
     */
    public final String getBirthCountry()
    {
        return birthCountry;
    }

    /**
     * Set the new birth country for the driver
     */
    public final void setBirthCountry(String newBirthCountry)
    {
        birthCountry = newBirthCountry;
    }

    /**
     * GEt the drivers current state
     *
     * @return return the drivers state
     */
    public final String getState()
    {
        return state;
    }

    /**
     * Set the new state for the driver
     */
    public final void setState(String newState)
    {
        state = newState;
    }

    /**
     * Gets the drivers email
     *
     * @return email address of the driver
     */
    public final String getEmail()
    {
        return email;
    }

    /**
     * Sets the new email address for the driver
     */
    public final void setEmail(String newEmail)
    {
        email = newEmail;
    }

    /**
     * Gets the drivers facebook account
     *
     * @return the drivers facebook account
     */
    public final String getFBcontact()
    {
        return fBcontact;
    }

    /**
     * Sets the drivers facebook account
     */
    public final void setFBcontact(String newFBcontact)
    {
        fBcontact = newFBcontact;
    }

    /**
     * Gets the drivers hire date
     */
    public final String getHireDate()
    {
        return hireDate;
    }

    /**
     * Sets the drivers hire date
     */
    public final void setHireDate(String newHireDate)
    {
        hireDate = newHireDate;
    }

    /**
     * Gets the address of the driver
     */
    public final String getAddress()
    {
        return address;
    }

    /**
     * Sets the address for the driver
     */
    public final void setAddress(String newAddress)
    {
        address = newAddress;
    }

    /**
     * Gets the sex for the driver
     *
     * @return the gender of the driver
     */
    public final String getSex()
    {
        return sex;
    }

    /**
     * Set the gender of the driver
     *
     */
    public final void setSex(String newSex)
    {
        sex = newSex;
    }

    /**
     * Gets the city id
     */
    public final String getIdCity()
    {
        return idCity;
    }

    /**
     * Sets the city id
     *
     */
    public final void setIdCity(String newIdCity)
    {
        idCity = newIdCity;
    }

    /**
     * Gets the birth city of the driver
     */
    public final String getBirthCity()
    {
        return birthCity;
    }

    /**
     * Set the drivers birth city
     */
    public final void setBirthCity(String newBirthCity)
    {
        birthCity = newBirthCity;
    }

    /**
     * Gets the state id
     */
    public final String getIdState()
    {
        return idState;
    }

    /**
     * Sets the state id
     */
    public final void setIdState(String newIdState)
    {
        idState = newIdState;
    }

    /**
     * Gets the country id
     */
    public final String getIdCountry()
    {
        return idCountry;
    }

    /**
     * Sets the country id
     */
    public final void setIdCountry(String newIdCountry)
    {
        idCountry = newIdCountry;
    }

    /**
     * Gets the driver birth date
     */
    public final String getBirthDate()
    {
        return birthDate;
    }

    /**
     * Sets the drivers birth day
     */
    public final void setBirthDate(String newBirthDate)
    {
        birthDate = newBirthDate;
    }

    /**
     * Gets the drivers license date
     */
    public final String getDrivingLicenceDate()
    {
        return drivingLicenceDate;
    }

    /**
     * Sets the drivers license date
     */
    public final void setDrivingLicenceDate(String newDrivingLicenceDate)
    {
        drivingLicenceDate = newDrivingLicenceDate;
    }

    /**
     * Gets the drivers fleet group
     */
    public final int getIdFleetGroup()
    {
        return idFleetGroup;
    }

    /**
     * Sets the drivers fleet group
     */
    public final void setIdFleetGroup(int newIdFleetGroup)
    {
        // Only the id changes. groupName and groupDescription keep their old values, so set all
        // three together to keep the row consistent.
        idFleetGroup = newIdFleetGroup;
    }

    /**
     * Gets the drivers first name
     */
    public final String getFirstName()
    {
        return firstName;
    }

    /**
     * Set the drivers first name
     */
    public final void setFirstName(String newFirstName)
    {
        firstName = newFirstName;
    }

    /**
     * Gets the drivers group name that he is associated with
     */
    public final String getGroupName()
    {
        return groupName;
    }

    /**
     * Set the drivers group name
     */
    public final void setGroupName(String newGroupName)
    {
        // Changing the name leaves idFleetGroup and groupDescription unchanged.
        groupName = newGroupName;
    }

    /**
     * Gets the last time that the driver was modified
     */
    public final String getDateMod()
    {
        return dateMod;
    }

    /**
     * Set the drivers last date modifed
     */
    public final void setDateMod(String newDateMod)
    {
        // The other setters never update this value, so it only reflects a change when a caller
        // sets it explicitly.
        dateMod = newDateMod;
    }

    /**
     * Gets the group description of the driver
     */
    public final String getGroupDescription()
    {
        return groupDescription;
    }

    /**
     * Set the group description of the driver.
     */
    public final void setGroupDescription(String newGroupDescription)
    {
        groupDescription = newGroupDescription;
    }

    /**
     * Gets the drivers skype account
     */
    public final String getSkypeContact()
    {
        return skypeContact;
    }

    /**
     * Set the skype account for the driver
     */
    public final void setSkypeContact(String newSkypeContact)
    {
        skypeContact = newSkypeContact;
    }

    /**
     * Gets the drivers licence state jurisdiction
     */
    public final String getLicenceStateJurisdiction()
    {
        return licenceStateJurisdiction;
    }

    /**
     * Sets the drivers licence state jurisdiction
     */
    public final void setLicenceStateJurisdiction(String newLicenceStateJurisdiction)
    {
        licenceStateJurisdiction = newLicenceStateJurisdiction;
    }

    /**
     * Gets the drivers license id
     */
    public final String getDrivingLicenceNumber()
    {
        return drivingLicenceNumber;
    }

    /**
     * Set the new drivers license number
     */
    public final void setDrivingLicenceNumber(String newDrivingLicenceNumber)
    {
        drivingLicenceNumber = newDrivingLicenceNumber;
    }

    /**
     * Returns the id of the drivers zone
     */
    public final String getIdZone()
    {
        return idZone;
    }

    /**
     * Sets the idn of the drivers zone
     */
    public final void setIdZone(String newIdZone)
    {
        idZone = newIdZone;
    }

    /**
     * Gets the drivers username
     */
    public final String getUsername()
    {
        return username;
    }

    /**
     * Sets the drivers username
     */
    public final void setUsername(String newUsername)
    {
        // No uniqueness check is made here, so two drivers can end up with the same username.
        username = newUsername;
    }
}
