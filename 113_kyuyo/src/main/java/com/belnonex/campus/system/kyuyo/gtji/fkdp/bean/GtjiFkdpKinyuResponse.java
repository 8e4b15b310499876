/*
 * Serializable holder for one kinyuucd, honstncd and hstnamR triple, used as the element type of
 * the list that findGtjiFkdpKinyuList returns. It carries no knynamR, unlike GtjiFkdpKinyuRequest.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp.bean;

import java.io.Serializable;

public class GtjiFkdpKinyuResponse implements Serializable {

    private static final long serialVersionUID = 3213779355280893997L;
    private String kinyuucd;
    private String honstncd;
    private String hstnamR;

    /**
     *
     * @param kinyuucd
     * @param honstncd
     * @param hstnamR
     */
    public GtjiFkdpKinyuResponse(String kinyuucd, String honstncd, String hstnamR) {
        // Stores the three arguments as given, with no checks, so null values are kept as they
        // are.
        this.kinyuucd = kinyuucd;
        this.honstncd = honstncd;
        this.hstnamR = hstnamR;
    }

    /**
     * All three fields stay null until the setters are called.
     */
    public GtjiFkdpKinyuResponse() {
    }

    public String getHonstncd() {
        return honstncd;
    }

    public String getKinyuucd() {
        return kinyuucd;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * ‹àAXôŒûR–¼Ìæ“¾
     * 
     * @return ‹àAXôŒûR–¼Ì
     */
    public String getHstnamR() {

        return hstnamR;
    }

    /**
     * ‹àAXôŒûR–¼Ìðª—p
     * 
     * @param hstnamR ‹àAXôŒûR–¼Ì
     */
    public void setHstnamR(String hstnamR) {

        this.hstnamR = hstnamR;
    }

}
