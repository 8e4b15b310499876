/*
 * Serializable request bean that holds one user karte number (rsykrtcd); its setter and getter
 * store and return the reference as given, and it starts out null.
 */
package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;

public class WRskkmRequest implements Serializable {

    public WRskkmRequest() {

    }

    /**
     * Fixed serialization id; if it changes, previously serialized instances no longer
     * deserialize.
     */
    private static final long serialVersionUID = -386326922666586168L;

    /**
     * 利用者カルテNo
     */
    private String rsykrtcd;

    /**
     * @return the rsykrtcd
     */
    public String getRsykrtcd() {
        return rsykrtcd;
    }

    /**
     * @param rsykrtcd the rsykrtcd to set
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }
}
