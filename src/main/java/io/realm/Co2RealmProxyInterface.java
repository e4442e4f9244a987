/*
 * Gives a realmGet$/realmSet$ pair for one CO2 value per weekday.
 */
package io.realm;

public interface Co2RealmProxyInterface {
    /**
     * The Sunday pair uses String, while Monday through Saturday use boxed Double. Code that
     * handles all seven days together must treat Sunday separately, and Double lets a day be null.
     */
    public String realmGet$co2Sunday();
    public void realmSet$co2Sunday(String value);
    public Double realmGet$co2Monday();
    public void realmSet$co2Monday(Double value);
    public Double realmGet$co2Tuesday();
    public void realmSet$co2Tuesday(Double value);
    public Double realmGet$co2Wednesday();
    public void realmSet$co2Wednesday(Double value);
    public Double realmGet$co2Thursday();
    public void realmSet$co2Thursday(Double value);
    public Double realmGet$co2Friday();
    public void realmSet$co2Friday(Double value);
    public Double realmGet$co2Saturday();
    public void realmSet$co2Saturday(Double value);
}
