/*
 * Groups the users from one network response for Realm storage: a list of drivers, a list of
 * managers and a single supervisor.
 */
package com.fendato.surround.fleet.database.model.user;

import com.fendato.surround.fleet.business.network.entity.user.UserResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class UserObj extends RealmObject {

    /********
     * Fields
     ********/

    private RealmList<UserDriver> drivers;
    private RealmList<UserManager> managers;
    private UserSupervisor supervisor;

    /****************
     * Constructor(s)
     ****************/


    public UserObj() {
    }

    /**
     * Builds each part by calling make() on the matching section of the response;
     * getListSupervisor yields one UserSupervisor, not a list. A null response or section throws
     * NullPointerException.
     */
    public UserObj(UserResponse.Data userResponse) {
        this.drivers = userResponse.getListDriver().make();
        this.managers = userResponse.getListManager().make();
        this.supervisor = userResponse.getListSupervisor().make();
    }

    /**********
     * Setters & Getters
     **********/

    public final RealmList<UserDriver> getDrivers() {
        return this.drivers;
    }

    public final void setDrivers(RealmList<UserDriver> drivers) {
        this.drivers = drivers;
    }

    public final RealmList<UserManager> getManagers() {
        return this.managers;
    }

    public final void setManagers(RealmList<UserManager> managers) {
        this.managers = managers;
    }

    public final UserSupervisor getSupervisor() {
        return this.supervisor;
    }

    public final void setSupervisor(UserSupervisor supervisor) {
        this.supervisor = supervisor;
    }
}
