package com.belnonex.campus.system.nyusi.dncn.cnku.bean;

import java.io.Serializable;

/**
 * LNSS0130().<br>
 * 代入試験教科科目参照response情報。<br>
 */
public class DncSikenSetkamokResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 7880074396366777358L;

    /** sednamR. */
    private String sednamR;
    /** nyusedcd. */
    private String nyusedcd;
    /** nyugabcd. */
    private String nyugabcd;
    /** nyugakcd. */
    private String nyugakcd;

    /**
     * Gets the nyugabcd.
     * @return nyugabcd
     */
    public String getNyugabcd() {
        // All four fields are plain String holders with no checks. A null or empty value passed to
        // a setter is stored and returned unchanged.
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
     * Gets the sednam r.
     * @return sednam r
     */
    public String getSednamR() {
        // sednamR is stored next to the code fields but takes no part in equality or keys, since
        // this class defines neither equals nor hashCode.
        return sednamR;
    }

    /**
     * Sets the sednam r.
     * @param sednamR sednam r
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

}
