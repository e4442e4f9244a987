/*
 * Extends Result with a public, mutable vehicles list that starts empty.
 */
package com.fendato.surround.business.network.entity;

import java.util.ArrayList;
import java.util.List;

public class VehiclesListDecodeVinsResult extends Result{
    public List<Vehicle> vehicles = new ArrayList<>();
}
