/*
 * Holds the persisted context of one trip as a Realm model: the group, manager and driver tied to
 * it, a voucher number, the vehicle details and the trip itself. The vehicle and the trip are kept
 * as references to other Realm objects, not as copied fields. Values arrive either all at once
 * through the full constructor or one at a time through the setters, and nothing is checked or
 * derived on the way in.
 */
package com.fendato.surround.fleet.database.model.trip;

import com.fendato.surround.fleet.database.model.FleetRealmObject;

import io.realm.RealmObject;

public class TripMetadata extends RealmObject implements FleetRealmObject
{
    private String groupId;
    private String groupName;
    private String managerId;
    private String managerName;
    private String driverId;
    /**
     * Boxed Integer rather than int, so a record can be stored with no voucher: null stays null
     * instead of turning into 0.
     */
    private Integer voucherId;
    private String driverName;
    private VehicleInfo vehicleInfo;
    private FleetTrip trip;

    public TripMetadata(String groupId, String groupName, String managerId, String managerName, String driverId,
        Integer voucherId, String driverName, VehicleInfo vehicleInfo, FleetTrip trip)
    {
        this.groupId = groupId;
        this.groupName = groupName;
        this.managerId = managerId;
        this.managerName = managerName;
        this.driverId = driverId;
        this.voucherId = voucherId;
        this.driverName = driverName;
        this.vehicleInfo = vehicleInfo;
        this.trip = trip;
    }

    /**
     * Realm needs a public no-argument constructor to build the instances it reads back; every
     * field then starts as null.
     */
    public TripMetadata()
    {
    }

    public String getGroupId()
    {
        return groupId;
    }

    /**
     * On an instance already managed by Realm, this setter and the others must be called inside a
     * write transaction.
     */
    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public String getManagerId()
    {
        return managerId;
    }

    public void setManagerId(String managerId)
    {
        this.managerId = managerId;
    }

    public String getManagerName()
    {
        return managerName;
    }

    public void setManagerName(String managerName)
    {
        this.managerName = managerName;
    }

    public String getDriverId()
    {
        return driverId;
    }

    public void setDriverId(String driverId)
    {
        this.driverId = driverId;
    }

    public Integer getVoucherId()
    {
        return voucherId;
    }

    public void setVoucherId(Integer voucherId)
    {
        this.voucherId = voucherId;
    }

    public String getDriverName()
    {
        return driverName;
    }

    public void setDriverName(String driverName)
    {
        this.driverName = driverName;
    }

    public VehicleInfo getVehicleInfo()
    {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo)
    {
        this.vehicleInfo = vehicleInfo;
    }

    public FleetTrip getTrip()
    {
        return trip;
    }

    public void setTrip(FleetTrip trip)
    {
        this.trip = trip;
    }

}
