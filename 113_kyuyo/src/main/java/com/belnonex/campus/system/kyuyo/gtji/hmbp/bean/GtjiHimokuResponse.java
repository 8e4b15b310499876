/*
 * Serializable pair of a himokucd code and its himokrya text, filled either through the
 * two-argument constructor or through the setters after the empty one.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.bean;

import java.io.Serializable;

public class GtjiHimokuResponse implements Serializable {

    private static final long serialVersionUID = 3672169025967313910L;

    private String himokucd;
    private String himokrya;

    /**
     * Leaves both fields null until the setters run.
     */
    public GtjiHimokuResponse() {
    }

    public GtjiHimokuResponse(String himokucd, String himokrya) {
        this.himokucd = himokucd;
        this.himokrya = himokrya;
    }

    public String getHimokucd() {
        return himokucd;
    }

    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    public String getHimokrya() {
        return himokrya;
    }

    public void setHimokrya(String himokrya) {
        this.himokrya = himokrya;
    }

}
