/*
 * Pairs a datebnkn string with a TimeFromToBean, so that one time range is held for one datebnkn
 * value; SistKgnuAllowTimeTermDataBean keeps a list of these beside its list of date-keyed beans.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import java.io.Serializable;

/**
 * Implements Serializable with a fixed serialVersionUID, so default serialization writes out the
 * TimeFromToBean too, and that object must itself be serializable when it is not null.
 */
public class SistKgnuAllowTimeHidukebunruiDataBean implements Serializable {

    // -----------------------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = -2928077978183607285L;

    // -----------------------------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------------------------
    private String datebnkn;
    /**
     * Holds the reference passed to setTimeBean, not a copy, so changes made through that object
     * show here; it is null until set.
     */
    private TimeFromToBean timeBean;

    // -----------------------------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------------------------

    /**
     * @return datebnkn
     */
    public String getDatebnkn() {
        return datebnkn;
    }

    /**
     * @param datebnkn セットする datebnkn
     */
    public void setDatebnkn(String datebnkn) {
        this.datebnkn = datebnkn;
    }

    /**
     * @return timeBean
     */
    public TimeFromToBean getTimeBean() {
        return timeBean;
    }

    /**
     * @param timeBean セットする timeBean
     */
    public void setTimeBean(TimeFromToBean timeBean) {
        this.timeBean = timeBean;
    }
}
