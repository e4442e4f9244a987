package com.fendato.surround.business.network.entity;

/**
 * Nested favorite mechanic object of the user settings. The app reads none of its fields.
 */
public class FavoriteMechanic {
}
