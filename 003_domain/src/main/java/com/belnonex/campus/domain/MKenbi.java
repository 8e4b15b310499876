/*
 * Holds one serializable record keyed by an Integer identifier, with a string value, two dates,
 * two strings, an Integer counter and a map of extra properties. Constructors and setters store
 * values as given, with no checks. It does not override equals or hashCode, so two instances are
 * equal only when they are the same object, even if every field matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MKenbi implements Serializable {
    private Integer gakseId;

    private String kenbikou;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Integer updateno;

    /** full constructor */
    public MKenbi(Integer gakseId, String kenbikou, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno) {
        this.gakseId = gakseId;
        this.kenbikou = kenbikou;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }

    /** default constructor */
    public MKenbi() {
    }

    /** minimal constructor */
    public MKenbi(Integer gakseId, String kenbikou) {
        // The minimal form leaves both dates, both strings and the counter null.
        this.gakseId = gakseId;
        this.kenbikou = kenbikou;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getKenbikou() {
        return this.kenbikou;
    }

    public void setKenbikou(String kenbikou) {
        this.kenbikou = kenbikou;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    @Override
    public String toString() {
        // Only the identifier is printed, so two different records with the same identifier log
        // the same text.
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .toString();
    }
    /**
     * Field initializers run before each constructor body, so every new instance starts with its
     * own empty map even though this field is declared last.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Callers always get a non-null map back, and entries they put into it stay on this
        // instance.
        if(customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null is turned into a fresh empty map; any other map is kept by reference, so later
        // changes the caller makes to it show through the getter.
        if(customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
