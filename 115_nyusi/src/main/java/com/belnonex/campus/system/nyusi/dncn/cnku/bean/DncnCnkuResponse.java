package com.belnonex.campus.system.nyusi.dncn.cnku.bean;

import java.io.Serializable;

/**
 * LKMI0001().<br>
 * 代替科目情報表
 * response情報。<br>
 */
public class DncnCnkuResponse implements Serializable {
    /** serialVersionUID. */
    private static final long serialVersionUID = 7880074396366777358L;

    /** nyusinen. */
    private Integer nyusinen;
    /** sednamR. */
    private String sednamR;
    /** nyusedcd. */
    private String nyusedcd;
    /** nyugabcd. */
    private String nyugabcd;
    /** nyugakcd. */
    private String nyugakcd;

    /**
     * Gets the nyusinen.
     * @return nyusinen
     */
    public Integer getNyusinen() {
        // nyusinen is an Integer and stays null until set. A caller that unboxes it to int without
        // a null check gets a NullPointerException.
        return nyusinen;
    }

    /**
     * Sets the nyusinen.
     * @param nyusinen nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        // This class carries the same four String fields as DncSikenSetkamokResponse plus
        // nyusinen. Both classes declare the same serialVersionUID value.
        this.nyusinen = nyusinen;
    }

    /**
     * Gets the sednam r.
     * @return sednam r
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * Sets the sednam r.
     * @param sednamR sednam r
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * Gets the nyusedcd.
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * Sets the nyusedcd.
     * @param nyusedcd nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * Gets the nyugabcd.
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * Sets the nyugabcd.
     * @param nyugabcd nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * Gets the nyugakcd.
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * Sets the nyugakcd.
     * @param nyugakcd nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }
}
