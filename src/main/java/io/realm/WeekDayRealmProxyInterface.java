package io.realm;

import com.fendato.surround.fleet.database.model.summary.Co2;
import com.fendato.surround.fleet.database.model.summary.Distance;
import com.fendato.surround.fleet.database.model.summary.Duration;
import com.fendato.surround.fleet.database.model.summary.FuelCost;
import com.fendato.surround.fleet.database.model.summary.Trip;

/**
 * Declares Realm accessor pairs for a day's summary, made of five links to separate Duration,
 * Distance, Trip, FuelCost and Co2 objects.
 */
public interface WeekDayRealmProxyInterface {

    /**
     * Each getter returns a to-one link that reads as null until set, so callers must check it
     * before reading its values.
     */
    public Duration realmGet$duration();
    public Distance realmGet$distance();
    public Trip realmGet$trip();
    public FuelCost realmGet$fuelCost();
    public Co2 realmGet$co2();


    public void realmSet$duration(Duration value);
    public void realmSet$distance(Distance value);
    public void realmSet$trip(Trip value);
    public void realmSet$fuelCost(FuelCost value);
    public void realmSet$co2(Co2 value);
}
