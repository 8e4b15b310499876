/*
 * Holds a date range from fromDy to toDy with three code strings as a serializable bean, and is
 * the return type of getJyugyoKikan in JgyoKikanAppService. Getters and setters pass values
 * through unchanged, and the Date fields are shared by reference, not copied.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.bean;

import java.io.Serializable;
import java.util.Date;

public class HelpEksfDateFromToBean implements Serializable {

    private static final long serialVersionUID = -6900373630605415253L;

    private String jgydyscd;
    private String jgtmtucd;
    private String jgtmskcd;
    /**
     * Nothing here checks that fromDy is on or before toDy, and either one may be null.
     */
    private Date fromDy;
    private Date toDy;

    public String getJgydyscd() {
        return jgydyscd;
    }

    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    public String getJgtmtucd() {
        return jgtmtucd;
    }

    public void setJgtmtucd(String jgtmtucd) {
        this.jgtmtucd = jgtmtucd;
    }

    public String getJgtmskcd() {
        return jgtmskcd;
    }

    public void setJgtmskcd(String jgtmskcd) {
        this.jgtmskcd = jgtmskcd;
    }

    public Date getFromDy() {
        return fromDy;
    }

    public void setFromDy(Date fromDy) {
        this.fromDy = fromDy;
    }

    public Date getToDy() {
        return toDy;
    }

    public void setToDy(Date toDy) {
        this.toDy = toDy;
    }

}
