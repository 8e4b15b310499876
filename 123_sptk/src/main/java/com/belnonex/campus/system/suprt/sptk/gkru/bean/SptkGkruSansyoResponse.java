/*
 * Element type returned by findSansyoList and findKyosyListByStaffNos in SptkGkruAppService,
 * pairing a staffNo with a kyosyoid and shimeiC as plain serializable properties; it defines no
 * equality of its own, so instances compare by identity.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.bean;

import java.io.Serializable;

public class SptkGkruSansyoResponse implements Serializable{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3151628061358420089L;

    /** スタッフNo */
    private String staffNo;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 氏名 */
    private String shimeiC;


    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
}
