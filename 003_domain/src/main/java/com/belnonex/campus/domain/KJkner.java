/*
 * Record keyed by a KJknerPK held in comp_id, with three String codes (jgydyscd, jgtmtucd and
 * jgtmskcd) plus a free-form customProps map. Equality, hashing and toString use only comp_id, so
 * the three codes never affect whether two instances match. The two-argument constructor fills
 * only the key and jgydyscd, leaving the other two codes null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJkner implements Serializable {

    /**
     * Only this field decides equals and hashCode; replacing it while the object is in a hashed
     * collection strands the entry under its old hash.
     */
    private KJknerPK comp_id;

    private String jgydyscd;

    private String jgtmtucd;

    private String jgtmskcd;

    public KJkner(KJknerPK comp_id, String jgydyscd, String jgtmtucd, String jgtmskcd) {
        this.comp_id = comp_id;
        this.jgydyscd = jgydyscd;
        this.jgtmtucd = jgtmtucd;
        this.jgtmskcd = jgtmskcd;
    }

    /**
     * コンストラクタ
     */
    public KJkner() {
    }

    public KJkner(KJknerPK comp_id, String jgydyscd){
        this.comp_id = comp_id;
        this.jgydyscd = jgydyscd;
    }


    public KJknerPK getComp_id() {
        return comp_id;
    }
    public void setComp_id(KJknerPK comp_id) {
        this.comp_id = comp_id;
    }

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

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof KJkner) ) return false;
        KJkner castOther = (KJkner) other;
        // Two null keys compare equal, so instances made with the no-argument constructor all
        // equal one another regardless of their codes.
        return new EqualsBuilder()
            .append(getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    //*-- UserTableColumn --*//
    private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * customPropsを取得します。
     * @return customProps nullのときは空のMapを返します。
     */
    public Map<String, Object> getCustomProps() {
        // A null field is swapped for a new empty HashMap, so the caller always gets a live,
        // mutable map.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    /**
     * customPropsを設定します。
     * @param customProps nullのときとsetしたMapが空だった場合、空Mapを設定します。
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a new empty HashMap; a non-null map is stored by reference, so the caller
        // and this object share it.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
    //*-- End UserTableColumn --*//

}
