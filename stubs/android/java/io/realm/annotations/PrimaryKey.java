/*
 * Stands in for Realm 3.x's io.realm.annotations.PrimaryKey (Realm 3.x is not served, and its
 * native core can't load on a desktop JVM). Kept at run time here, because the in-memory store
 * finds the key field by reflection instead of through generated proxies.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
