/*
 * Links a user record to its related users: drivers and managers as to-many RealmLists and the
 * supervisor as a single to-one link, which reads as null when none is set.
 */
package io.realm;

import com.fendato.surround.fleet.database.model.user.UserDriver;
import com.fendato.surround.fleet.database.model.user.UserManager;
import com.fendato.surround.fleet.database.model.user.UserSupervisor;

public interface UserObjRealmProxyInterface {
    public RealmList<UserDriver> realmGet$drivers();
    public RealmList<UserManager> realmGet$managers();
    public UserSupervisor realmGet$supervisor();
    public void realmSet$drivers(RealmList<UserDriver> value);
    public void realmSet$managers(RealmList<UserManager> value);
    public void realmSet$supervisor(UserSupervisor value);
}
