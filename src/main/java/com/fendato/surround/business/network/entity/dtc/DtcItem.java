/*
 * Holds a code and its list of DtcInfoItem details, which the constructor creates empty.
 */
package com.fendato.surround.business.network.entity.dtc;

import java.util.ArrayList;
import java.util.List;

public class DtcItem {
    public String code;
    public List<DtcInfoItem> info;

    public DtcItem() {
        info = new ArrayList<>();
    }

}
