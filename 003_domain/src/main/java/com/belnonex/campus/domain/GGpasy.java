/*
 * Holds one record of values tied to a gakseId: a settiCd, five syozkcd codes, a gaknenkn code and
 * two BigDecimal totals, plus a free-form map of extra properties. It only stores and returns what
 * it is given and neither computes nor checks anything. It defines no equals or hashCode of its
 * own, so two instances compare by identity even when every field matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class GGpasy implements Serializable {

    private Integer gakseId;

    private String settiCd;

    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    private String gaknenkn;

    private BigDecimal gpatotal;

    private BigDecimal gpattlij;



    /**
     * Sets all ten fields in declaration order. customProps is not a parameter; the field
     * initializer runs before this body, so the object starts with an empty map.
     */
    public GGpasy(Integer gakseId, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String gaknenkn, BigDecimal gpatotal, BigDecimal gpattlij) {
        this.gakseId = gakseId;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.gaknenkn = gaknenkn;
        this.gpatotal = gpatotal;
        this.gpattlij = gpattlij;
    }

    public GGpasy() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getGaknenkn() {
        return this.gaknenkn;
    }

    public void setGaknenkn(String gaknenkn) {
        this.gaknenkn = gaknenkn;
    }

    public BigDecimal getGpatotal() {
        return this.gpatotal;
    }

    public void setGpatotal(BigDecimal gpatotal) {
        this.gpatotal = gpatotal;
    }

    public BigDecimal getGpattlij() {
        return this.gpattlij;
    }

    public void setGpattlij(BigDecimal gpattlij) {
        this.gpattlij = gpattlij;
    }

    /**
     * ToStringBuilder's default style prints the class name, the identity hash and each name=value
     * pair, with a null shown as <null>. customProps is left out of this text.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("settiCd", getSettiCd())
            .append("syozkcd1", getSyozkcd1())
            .append("syozkcd2", getSyozkcd2())
            .append("syozkcd3", getSyozkcd3())
            .append("syozkcd4", getSyozkcd4())
            .append("syozkcd5", getSyozkcd5())
            .append("gaknenkn", getGaknenkn())
            .append("gpatotal", getGpatotal())
            .append("gpattlij", getGpattlij())
            .toString();
    }

    /**
     * Extra values attached at run time. Because the field is not transient, the map is serialized
     * along with the object, and serialization succeeds only if every value put in it is itself
     * serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: a null field is first replaced with a new empty map. The map returned is
     * the live field, so callers add entries to it directly.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument resets the field to a fresh empty map. Any other map is stored as the same
     * instance, so changes the caller makes later show up here, and changes made here show up for
     * the caller.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
