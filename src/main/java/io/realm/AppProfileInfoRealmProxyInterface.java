/*
 * Defines the realmGet$/realmSet$ accessor pairs for an app profile record that holds branding and
 * contact fields. Each setter takes the same type its getter returns.
 */
package io.realm;

public interface AppProfileInfoRealmProxyInterface {
    /**
     * idOwnerCompany is the only primitive here, so it never reads as null. Every other accessor
     * is a String and can pass null.
     */
    public int realmGet$idOwnerCompany();
    public void realmSet$idOwnerCompany(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$appName();
    public void realmSet$appName(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$dashboardImage();
    public void realmSet$dashboardImage(String value);
    public String realmGet$darkGradient();
    public void realmSet$darkGradient(String value);
    public String realmGet$lightGradient();
    public void realmSet$lightGradient(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    /**
     * ownerUpdateTime is typed as a String rather than a Date, so any parsing or comparison of it
     * is left to callers.
     */
    public String realmGet$ownerUpdateTime();
    public void realmSet$ownerUpdateTime(String value);
}
