/*
 * Serializable carrier of a student id and a curriculum code; both start null and change only
 * through their setters.
 */
package com.belnonex.campus.domain.seisk.bean;

import java.io.Serializable;

public class FindGpasyRequest implements Serializable {
    private static final long serialVersionUID = -6312362686497228641L;
    private Integer gakseId;
    private String crclumcd;

    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getCrclumcd() {
        return crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
}
