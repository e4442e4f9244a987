package io.realm;

/**
 * Accessors for AlertId: an id and a value, both String.
 */
public interface AlertIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
