/*
 * Serializable bean of three String properties with no logic, each null until its setter stores a
 * value. The name cyokmkcd also appears as a property of GknoCyopRequest and GknoCyopResponse, and
 * cyouwkcd as one of GknoCyopResponse, but nothing here copies values between them.
 */
package com.belnonex.campus.system.gakno.gkno.cyop.bean;

import java.io.Serializable;

/**
 * チャート用・聴講生一覧表Bean
 */
public class GknoCyopCyosyResponse implements Serializable {

    private static final long serialVersionUID = 3620173116546696785L;

    private String cyokmkcd;

    private String cyouwkcd;

    private String cuwnamR;

    public String getCyokmkcd() {
        return cyokmkcd;
    }

    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    public String getCyouwkcd() {
        return cyouwkcd;
    }

    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    public String getCuwnamR() {
        return cuwnamR;
    }

    public void setCuwnamR(String cuwnamR) {
        this.cuwnamR = cuwnamR;
    }
}
