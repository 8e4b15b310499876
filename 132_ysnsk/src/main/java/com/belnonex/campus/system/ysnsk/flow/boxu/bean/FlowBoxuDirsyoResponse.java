/*
 * Serializable bean that carries one row of the proxy-approver lookup: a staff ID paired with a
 * name string.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.bean;

import java.io.Serializable;

public class FlowBoxuDirsyoResponse implements Serializable {

    private static final long serialVersionUID = 6785347786050870113L;

    /**
     * Staff ID that findDairiSyoninList returns for each proxy-approval target; it may be null.
     */
    private Integer kyosyoid;
    
    private String  shimeiC;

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
