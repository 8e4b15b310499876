/*
 * Serializable bean holding one cyptsbcd and cyoptncd pair plus a cptnamR string. GknoCyjbResponse
 * keeps a list of these, and the change checker matches entries by cyptsbcd and then compares
 * their cyoptncd.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.bean;

import java.io.Serializable;

public class GknoCyjbCyoptnResponse implements Serializable {

    private static final long serialVersionUID = -3088638470110114936L;

    private String cyptsbcd;

    private String cyoptncd;

    private String cptnamR;

    public String getCyptsbcd() {
        return cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    public String getCyoptncd() {
        return cyoptncd;
    }

    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    public String getCptnamR() {
        return cptnamR;
    }

    public void setCptnamR(String cptnamR) {
        this.cptnamR = cptnamR;
    }

}
