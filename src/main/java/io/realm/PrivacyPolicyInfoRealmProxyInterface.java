/*
 * Declares a getter and setter for a privacy policy entry's id and url.
 */
package io.realm;

public interface PrivacyPolicyInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
