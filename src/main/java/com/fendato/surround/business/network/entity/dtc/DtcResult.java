/*
 * Extends Result with a public dtc list of DtcItem that the constructor creates empty, so it is
 * not null unless reassigned.
 */
package com.fendato.surround.business.network.entity.dtc;

import com.fendato.surround.business.network.entity.Result;

import java.util.ArrayList;
import java.util.List;

public class DtcResult extends Result {
    public List<DtcItem> dtc;

    public DtcResult(){
        this.dtc=new ArrayList<>();
    }
}
