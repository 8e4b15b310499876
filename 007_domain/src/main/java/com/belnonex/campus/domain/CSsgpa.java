/*
 * Holds three values keyed by gaksekno, a code string gpasyucd and a BigDecimal gpatotal, plus an
 * open map of custom properties. It defines no equals or hashCode, so two instances count as equal
 * only when they are the same object, even if their gaksekno matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CSsgpa implements Serializable {

    /** identifier field */
    private java.lang.String gaksekno;

    /** nullable persistent field */
    private java.lang.String gpasyucd;

    /** nullable persistent field */
    private java.math.BigDecimal gpatotal;

    /** full constructor */
    public CSsgpa(java.lang.String gaksekno, java.lang.String gpasyucd, java.math.BigDecimal gpatotal) {
        this.gaksekno = gaksekno;
        this.gpasyucd = gpasyucd;
        this.gpatotal = gpatotal;
    }

    /** default constructor */
    public CSsgpa() {
    }

    public java.lang.String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(java.lang.String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public java.lang.String getGpasyucd() {
        return this.gpasyucd;
    }

    public void setGpasyucd(java.lang.String gpasyucd) {
        this.gpasyucd = gpasyucd;
    }

    public java.math.BigDecimal getGpatotal() {
        return this.gpatotal;
    }

    /**
     * The BigDecimal keeps its scale as given, so 3.5 and 3.50 are stored and printed differently.
     */
    public void setGpatotal(java.math.BigDecimal gpatotal) {
        this.gpatotal = gpatotal;
    }

    /**
     * Lists all three fields but leaves out customProps.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("gaksekno", getGaksekno())
                .append("gpasyucd", getGpasyucd())
                .append("gpatotal", getGpatotal())
                .toString();
    }

    /**
     * カスタムプロパティ
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map, creating an empty one first if the field is null. Callers therefore
     * never receive null, and their edits land on this object.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Takes the given map by reference. A null argument becomes a new empty HashMap.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
