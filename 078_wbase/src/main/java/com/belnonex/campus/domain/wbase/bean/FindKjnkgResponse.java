/*
 * Serializable result bean pairing a contenam code with a kengenkn code; both fields start null,
 * and the accessors pass values through unchanged.
 */
package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

public class FindKjnkgResponse implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable; changing it breaks deserialization of
     * older streams.
     */
    private static final long serialVersionUID = 3492337739061784556L;

    private String contenam;
    private String kengenkn;

    /**
     * @return contenam
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * @param contenam セットする contenam
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    /**
     * @return kengenkn
     */
    public String getKengenkn() {
        return kengenkn;
    }

    /**
     * @param kengenkn セットする kengenkn
     */
    public void setKengenkn(String kengenkn) {
        this.kengenkn = kengenkn;
    }
}
