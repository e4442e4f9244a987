/*
 * Pairs a vehicle type with a list of key/value DtcInfoesItem entries, and the constructor creates
 * that list empty.
 */
package com.fendato.surround.business.network.entity.dtc;

import java.util.ArrayList;
import java.util.List;

public class DtcInfoItem {
    public String VehicleType;
    public List<DtcInfoesItem> Infoes;

    public DtcInfoItem(){
        Infoes = new ArrayList<>();
    }
}
