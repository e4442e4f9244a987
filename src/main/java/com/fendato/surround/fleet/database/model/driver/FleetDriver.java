/*
 * Holds one driver as a Realm-stored record. It keeps identity, group and manager names, a linked
 * FleetDriverVehicle and FleetDriverPosition, weather readings, per-category event counts, fuel
 * and cost figures, totals, an infoMode value and an alert flag. Almost every member is a plain
 * getter or setter that does no validation. As a map ClusterItem, it reports its location by
 * parsing the string coordinates of its linked position on each call, so that position must be set
 * before clustering reads it.
 */
package com.fendato.surround.fleet.database.model.driver;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.fendato.surround.fleet.database.model.FleetRealmObject;
import com.fendato.surround.presentation.map.SearchResult;

import io.realm.RealmObject;

public class FleetDriver extends RealmObject implements SearchResult, ClusterItem, FleetRealmObject {

    /**
     * Intended values for infoMode; setInfoMode does not check them, and a new object holds 0,
     * which equals TIME_MODE, not NO_MODE.
     */
    public static final int NO_MODE = -1;
    public static final int TIME_MODE = 0;
    public static final int DISTANCE_MODE = 1;
    public static final int EVENTS_MODE = 2;
    public static final int DISTRACTIONS_MODE = 3;

    private String groupName;

    private String driverId;

    private String groupId;

    private FleetDriverVehicle vehicleInfo;

    private String driverName;

    private String managerId;

    private FleetDriverPosition driverPosition;

    private String managerName;

    /**
     * Weather fields start at 0 and null and are set only through their setters; no constructor
     * fills them.
     */
    private double weatherTemp;
    private String weatherSummary;
    private int weatherIcon;

    private int infoMode;

    /**
     * Per-category counts; the separate events total below is stored on its own and is not summed
     * from these four here.
     */
    private int eventBraking;
    private int eventAccelerating;
    private int eventSpeeding;
    private int eventNightTimeDriving;

    /**
     * Kept as text exactly as given, with no parsing, units or rounding applied in this class.
     */
    private String fuelConsumption;
    private String fuelCost;
    private String costPerMile;
    private String emissions;

    private int events;
    private int trips;
    private int distance;

    /**
     * Set to false explicitly in all three constructors, matching the Java default.
     */
    private boolean showAlert;

    /**
     * A public no-argument constructor lets Realm create instances when it reads records.
     */
    public FleetDriver(){
        showAlert = false;
    }

    /**
     * Leaves driverPosition null, so getPosition throws until setPosition is called.
     */
    public FleetDriver(String driverName){
        showAlert = false;
        this.driverName = driverName;
    }

    /**
     * Weather, event, fuel and total fields stay at their defaults (0 or null) after this
     * constructor.
     */
    public FleetDriver(String groupName, String driverId, String groupId, FleetDriverVehicle vehicleInfo, String driverName, String managerId, FleetDriverPosition driverPosition, String managerName) {
        showAlert = false;
        this.groupName = groupName;
        this.driverId = driverId;
        this.groupId = groupId;
        this.vehicleInfo = vehicleInfo;
        this.driverName = driverName;
        this.managerId = managerId;
        this.driverPosition = driverPosition;
        this.managerName = managerName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public FleetDriverVehicle getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(FleetDriverVehicle vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public FleetDriverPosition getDriverPosition() {
        return driverPosition;
    }

    /**
     * Named setPosition rather than setDriverPosition; it replaces the object that getPosition
     * parses.
     */
    public void setPosition(FleetDriverPosition position) {
        this.driverPosition = position;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public double getWeatherTemp() {
        return weatherTemp;
    }

    public void setWeatherTemp(double weatherTemp) {
        this.weatherTemp = weatherTemp;
    }

    public String getWeatherSummary() {
        return weatherSummary;
    }

    public void setWeatherSummary(String weatherSummary) {
        this.weatherSummary = weatherSummary;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public int getInfoMode() {
        return infoMode;
    }

    public void setInfoMode(int infoMode) {
        this.infoMode = infoMode;
    }

    /**
     * Builds a new LatLng on every call from the position's strings, e.g. latitude "45.07" and
     * longitude "7.68" give LatLng(45.07, 7.68). A null driverPosition or null coordinate throws
     * NullPointerException, and non-numeric text throws NumberFormatException.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(Double.parseDouble(driverPosition.getLatitude()), Double.parseDouble(driverPosition.getLongitude()));
    }

    /**
     * Title and snippet for the ClusterItem are both empty strings, so no text for them comes from
     * this object.
     */
    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSnippet() {
        return "";
    }

    public int getEventBraking() {
        return eventBraking;
    }

    public void setEventBraking(int eventBraking) {
        this.eventBraking = eventBraking;
    }

    public int getEventAccelerating() {
        return eventAccelerating;
    }

    public void setEventAccelerating(int eventAccelerating) {
        this.eventAccelerating = eventAccelerating;
    }

    public int getEventSpeeding() {
        return eventSpeeding;
    }

    public void setEventSpeeding(int eventSpeeding) {
        this.eventSpeeding = eventSpeeding;
    }

    public int getEventNightTimeDriving() {
        return eventNightTimeDriving;
    }

    public void setEventNightTimeDriving(int eventNightTimeDriving) {
        this.eventNightTimeDriving = eventNightTimeDriving;
    }

    public String getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(String fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public String getFuelCost() {
        return fuelCost;
    }

    public void setFuelCost(String fuelCost) {
        this.fuelCost = fuelCost;
    }

    public String getCostPerMile() {
        return costPerMile;
    }

    public void setCostPerMile(String costPerMile) {
        this.costPerMile = costPerMile;
    }

    public String getEmissions() {
        return emissions;
    }

    public void setEmissions(String emissions) {
        this.emissions = emissions;
    }

    public int getEvents() {
        return events;
    }

    public void setEvents(int events) {
        this.events = events;
    }

    public int getTrips() {
        return trips;
    }

    public void setTrips(int trips) {
        this.trips = trips;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public boolean isShowAlert() {
        return showAlert;
    }

    public void setShowAlert(boolean showAlert) {
        this.showAlert = showAlert;
    }
}
