/*
 * A Realm model for an owner company's app profile. It holds the company id, the contact fields
 * name, email, phone and website, and the branding fields logo, dashboardImage, lightGradient,
 * darkGradient and appName. It also holds ownerUpdateTime, kept as a String. Each public getter
 * and setter forwards to a realmGet$ or realmSet$ method; a Realm proxy subclass can override
 * these, and on an unmanaged instance they touch only the private field. Every field except
 * idOwnerCompany is a String that starts null; idOwnerCompany starts at 0.
 */
package com.fendato.surround.database.model;

import io.realm.AppProfileInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AppProfileInfo extends RealmObject implements AppProfileInfoRealmProxyInterface {

    /**
     * An int that is 0 when unset, so 0 cannot be told apart from a missing id.
     */
    private int idOwnerCompany;

    private String name;

    private String email;

    private String phone;

    /**
     * The logo and dashboardImage strings are stored as given, with no format checks.
     */
    private String logo;

    private String dashboardImage;

    /**
     * The gradient values are plain strings that this class does not parse.
     */
    private String lightGradient;

    private String darkGradient;

    private String appName;

    /**
     * Kept as text, so this class does no date parsing or ordering on it.
     */
    private String ownerUpdateTime;

    private String website;

    /**
     * The instanceof check means only proxies made by Realm inject an object context.
     */
    public AppProfileInfo() {
        // Empty constructor needed for the Realm
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns 0 on an unmanaged instance whose id was never set.
     */
    public int getIdOwnerCompany() {
        return realmGet$idOwnerCompany();
    }

    public void setIdOwnerCompany(int idOwnerCompany) {
        realmSet$idOwnerCompany(idOwnerCompany);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public String getDashboardImage() {
        return realmGet$dashboardImage();
    }

    public void setDashboardImage(String dashboardImage) {
        realmSet$dashboardImage(dashboardImage);
    }

    public String getLightGradient() {
        return realmGet$lightGradient();
    }

    public void setLightGradient(String lightGradient) {
        realmSet$lightGradient(lightGradient);
    }

    public String getDarkGradient() {
        return realmGet$darkGradient();
    }

    public void setDarkGradient(String darkGradient) {
        realmSet$darkGradient(darkGradient);
    }

    public String getAppName() {
        return realmGet$appName();
    }

    public void setAppName(String appName) {
        realmSet$appName(appName);
    }

    /**
     * Returns the stored text as it was set, or null.
     */
    public String getOwnerUpdateTime() {
        return realmGet$ownerUpdateTime();
    }

    public void setOwnerUpdateTime(String ownerUpdateTime) {
        realmSet$ownerUpdateTime(ownerUpdateTime);
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public void setWebsite(String website) {
        realmSet$website(website);
    }

    @Override
    public String realmGet$appName() {
        return appName;
    }

    @Override
    public String realmGet$darkGradient() {
        return darkGradient;
    }

    @Override
    public String realmGet$dashboardImage() {
        return dashboardImage;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$idOwnerCompany() {
        return idOwnerCompany;
    }

    @Override
    public String realmGet$lightGradient() {
        return lightGradient;
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$ownerUpdateTime() {
        return ownerUpdateTime;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    /**
     * These setters assign with no checks, so null or empty strings are stored as given.
     */
    @Override
    public void realmSet$appName(String appName) {
        this.appName = appName;
    }

    @Override
    public void realmSet$darkGradient(String darkGradient) {
        this.darkGradient = darkGradient;
    }

    @Override
    public void realmSet$dashboardImage(String dashboardImage) {
        this.dashboardImage = dashboardImage;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    /**
     * Stores any int, including negative values and 0.
     */
    @Override
    public void realmSet$idOwnerCompany(int idOwnerCompany) {
        this.idOwnerCompany = idOwnerCompany;
    }

    @Override
    public void realmSet$lightGradient(String lightGradient) {
        this.lightGradient = lightGradient;
    }

    @Override
    public void realmSet$logo(String logo) {
        this.logo = logo;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$ownerUpdateTime(String ownerUpdateTime) {
        this.ownerUpdateTime = ownerUpdateTime;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$website(String website) {
        this.website = website;
    }
}
