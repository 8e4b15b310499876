/*
 * Extends the HPhsyo entity with two string properties, a staff number and a name, each held in
 * its own field behind a plain getter and setter.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.bean;

import com.belnonex.campus.domain.entity.HPhsyo;

/**
 * HPhsyo情報のレスポンスクラス
 */
public class YsmgRotuHPhsyoResponse extends HPhsyo {
    private static final long serialVersionUID = -4395031521203295298L;

    private String staffNo;
    private String shimeiC;

    public String getStaffNo() {
        return this.staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public String getShimeiC() {
        return this.shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
}
