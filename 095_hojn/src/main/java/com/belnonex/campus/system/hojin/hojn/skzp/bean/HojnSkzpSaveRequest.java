/*
 * Extends HojnSkzpRequest with one nullable Integer, siharacdMode, and inherits all of its filter,
 * paging, sort and print state.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.bean;

public class HojnSkzpSaveRequest extends HojnSkzpRequest {

    private static final long serialVersionUID = -3505639962435918947L;

    private Integer siharacdMode;

    public Integer getSiharacdMode() {
        return siharacdMode;
    }

    public void setSiharacdMode(Integer siharacdMode) {
        this.siharacdMode = siharacdMode;
    }

}
