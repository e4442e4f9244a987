/*
 * Declares an empty marker interface that has no members to implement.
 */
package com.fendato.surround.fleet.database.model

interface FleetRealmObject
