/*
 * Describes one voucher as Gson reads it from JSON: its id and status, the owner's name and
 * contact details, terminal status and last communication, contract, association and pairing
 * dates, terms text and URL, and nested objects for vehicle, tag and mobile details. Every field
 * is bound by @SerializedName to the JSON key of the same name. The accessors read and write the
 * fields directly, except getPhoneNumber, which turns a null number into an empty string. Dates
 * and times stay as the Strings received, and toString lists most of the fields.
 */
package com.fendato.surround.business.network.entity.glimpse_user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fendato.surround.user.model.TadUserResponse.VehicleInfo;

public class VoucherInfo {
    public String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }

    public void setTermsAndConditionsUrl(String termsAndConditionsUrl) {
        this.termsAndConditionsUrl = termsAndConditionsUrl;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * 车辆ID
     *
     * @return voucherId
     */
    public String getVoucherId() {
        return voucherId;
    }

    /**
     * Nothing in these classes links this voucherId to the voucherId carried by TrendsEventData;
     * matching them is up to the caller.
     */
    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * 车辆状态
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 车主的名字
     *
     * @return firstname
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * 车主的姓氏
     *
     * @return lastname
     */
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * 车主的电子邮箱
     *
     * @return email
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 联系人电话号码
     *
     * @return phoneNumber
     */
    public String getPhoneNumber() {
        // A missing phone number yields "" rather than null, so callers can display or compare the
        // result without a null check; because the field is already a String, the toString call
        // returns the same text.
        if (phoneNumber == null) {
            return "";
        }
        return phoneNumber.toString();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * 车联盒状态
     *
     * @return terminalStatus
     */
    public Integer getTerminalStatus() {
        // terminalStatus is a boxed Integer, so it is null when the key is absent, and unboxing
        // the result into an int would then throw NullPointerException.
        return terminalStatus;
    }

    public void setTerminalStatus(Integer terminalStatus) {
        this.terminalStatus = terminalStatus;
    }

    /**
     * 车联盒最后通讯时间
     *
     * @return terminalLastCommunication
     */
    public String getTerminalLastCommunication() {
        return terminalLastCommunication;
    }

    public void setTerminalLastCommunication(
            String terminalLastCommunication) {
        this.terminalLastCommunication = terminalLastCommunication;
    }

    /**
     * 合约开始时间
     *
     * @return dateContractStart
     */
    public String getDateContractStart() {
        return dateContractStart;
    }

    public void setDateContractStart(String dateContractStart) {
        this.dateContractStart = dateContractStart;
    }

    /**
     * 合约结束时间
     *
     * @return dateContractEnd
     */
    public String getDateContractEnd() {
        return dateContractEnd;
    }

    public void setDateContractEnd(String dateContractEnd) {
        this.dateContractEnd = dateContractEnd;
    }

    /**
     * 关联时间
     *
     * @return dateAssociation
     */
    public String getDateAssociation() {
        return dateAssociation;
    }

    public void setDateAssociation(String dateAssociation) {
        this.dateAssociation = dateAssociation;
    }

    /**
     * 安装车联盒时间
     *
     * @return datePaired
     */
    public String getDatePaired() {
        return datePaired;
    }

    public void setDatePaired(String datePaired) {
        this.datePaired = datePaired;
    }


    /**
     * 车辆信息
     *
     * @return vehicleInfo
     */
    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    /**
     * The setter stores the reference it is given, so later changes to that VehicleInfo object
     * show through getVehicleInfo.
     */
    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * tag信息
     *
     * @return tagInfo
     */
    public TagInfo getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(TagInfo tagInfo) {
        this.tagInfo = tagInfo;
    }

    /**
     * 手机信息
     *
     * @return mobileInfo
     */
    public MobileInfo getMobileInfo() {
        return mobileInfo;
    }

    public void setMobileInfo(MobileInfo mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    @Expose
    @SerializedName("voucherId")
    private String voucherId;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Only the getter applies the empty-string default, so the raw field and toString can still
     * show null.
     */
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Gson reads this key as a number into an Integer, so a value that cannot be read as an
     * integer makes the parse fail.
     */
    @Expose
    @SerializedName("terminalStatus")
    private Integer terminalStatus;

    @Expose
    @SerializedName("terminalLastCommunication")
    private String terminalLastCommunication;

    @Expose
    @SerializedName("dateContractStart")
    private String dateContractStart;

    @Expose
    @SerializedName("dateContractEnd")
    private String dateContractEnd;

    @Expose
    @SerializedName("dateAssociation")
    private String dateAssociation;

    @Expose
    @SerializedName("datePaired")
    private String datePaired;

    /**
     * VehicleInfo is the nested type imported from the user model package, while TagInfo and
     * MobileInfo are used without an import and so resolve from this package.
     */
    @Expose
    @SerializedName("vehicleInfo")
    private VehicleInfo vehicleInfo;

    @Expose
    @SerializedName("tagInfo")
    private TagInfo tagInfo;

    @Expose
    @SerializedName("mobileInfo")
    private MobileInfo mobileInfo;


    /**
     * The terms fields and effectiveDate are left out of toString, so they can only be inspected
     * through their own accessors.
     */
    @Expose
    @SerializedName("termsAndConditions")
    private String termsAndConditions;

    @Expose
    @SerializedName("termsAndConditionsUrl")
    private String termsAndConditionsUrl;

    @Expose
    @SerializedName("effectiveDate")
    private String effectiveDate;

    /**
     * String and date fields are wrapped in single quotes, while phoneNumber, terminalStatus and
     * the nested objects are not; nested objects print through their own toString, and null fields
     * print as the text null.
     */
    @Override
    public String toString() {
        return "VoucherInfo{" +
                "voucherId='" + voucherId + '\'' +
                ", status='" + status + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", phoneNumber=" + phoneNumber +
                ", terminalStatus=" + terminalStatus +
                ", terminalLastCommunication='" + terminalLastCommunication + '\'' +
                ", dateContractStart='" + dateContractStart + '\'' +
                ", dateContractEnd='" + dateContractEnd + '\'' +
                ", dateAssociation='" + dateAssociation + '\'' +
                ", datePaired='" + datePaired + '\'' +
                ", vehicleInfo=" + vehicleInfo +
                ", tagInfo=" + tagInfo +
                ", mobileInfo=" + mobileInfo +
                '}';
    }
}
