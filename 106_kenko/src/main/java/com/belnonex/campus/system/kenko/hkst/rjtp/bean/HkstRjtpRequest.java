/*
 * Request bean for the print batch, extending PrintGakseListRequest with a unit of MONTH or YEAR,
 * nendo and month numbers, a riyouDy date range, gradeCd, mincd and a MultiBreakInfo. It only
 * carries values and performs no checks, so any rule linking unit to nendo or month is left to the
 * code that reads it.
 */
package com.belnonex.campus.system.kenko.hkst.rjtp.bean;

import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.Date;

public class HkstRjtpRequest extends PrintGakseListRequest {
    private static final long serialVersionUID = 7914592218075287634L;

    /**
     * Only two units exist, so code switching on unit handles MONTH, YEAR, and null when unit was
     * never set.
     */
    public static enum UNIT_TYPE {
        MONTH,
        YEAR
    }
    private UNIT_TYPE unit;
    private Integer nendo;
    private Integer month;

    private Date riyouDyFrom;
    private Date riyouDyTo;
    private String gradeCd;
    private String mincd;
    /**
     * Starts as a new MultiBreakInfo, so getMultiBreakInfo returns a non-null value until
     * setMultiBreakInfo replaces it, including with null.
     */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

    public UNIT_TYPE getUnit() {
        return unit;
    }

    public void setUnit(UNIT_TYPE unit) {
        this.unit = unit;
    }

    public Integer getNendo() {
        return nendo;
    }

    public void setNendo(Integer nendo) {
        this.nendo = nendo;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Date getRiyouDyFrom() {
        return riyouDyFrom;
    }

    public void setRiyouDyFrom(final Date riyouDyFrom) {
        this.riyouDyFrom = riyouDyFrom;
    }

    public Date getRiyouDyTo() {
        return riyouDyTo;
    }

    public void setRiyouDyTo(final Date riyouDyTo) {
        this.riyouDyTo = riyouDyTo;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(final String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getMincd() {
        return mincd;
    }

    public void setMincd(final String mincd) {
        this.mincd = mincd;
    }

    public MultiBreakInfo getMultiBreakInfo() {
        return multiBreakInfo;
    }

    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        this.multiBreakInfo = multiBreakInfo;
    }
}
