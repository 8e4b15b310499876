/*
 * Serializable result bean pairing a contenam code with a btnNam string; both fields start null,
 * and the accessors pass values through unchanged.
 */
package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

public class FindKjsbtResponse implements Serializable {

    /**
     * Must stay unchanged for previously serialized instances to deserialize; a different value
     * causes an InvalidClassException.
     */
    private static final long serialVersionUID = 7021356462667427250L;

    private String contenam;
    private String btnNam;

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
     * @return btnNam
     */
    public String getBtnNam() {
        return btnNam;
    }

    /**
     * @param btnNam セットする btnNam
     */
    public void setBtnNam(String btnNam) {
        this.btnNam = btnNam;
    }
}
