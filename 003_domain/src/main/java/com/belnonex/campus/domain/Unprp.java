/*
 * Holds one named string value: the two-part UnprpPK key made of mangrKn and prpName, and prpvalue
 * as the value itself. Equality and hashing ignore prpvalue, so two instances with the same key
 * but different values count as equal, and a HashSet keeps only the first of them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by UnprpPK. Equality uses comp_id only.
 */
public class Unprp implements Serializable {

    /** identifier field */
    private UnprpPK comp_id;

    /** nullable persistent field */
    private String prpvalue;

    /** full constructor */
    public Unprp(UnprpPK comp_id, String prpvalue) {
        // Both the key reference and the value are stored as given; a null prpvalue is allowed.
        this.comp_id = comp_id;
        this.prpvalue = prpvalue;
    }

    /** default constructor */
    public Unprp() {
    }

    /** minimal constructor */
    public Unprp(UnprpPK comp_id) {
        // The value stays null until setPrpvalue is called.
        this.comp_id = comp_id;
    }

    public UnprpPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(UnprpPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getPrpvalue() {
        return this.prpvalue;
    }

    public void setPrpvalue(String prpvalue) {
        this.prpvalue = prpvalue;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * prpvalue takes no part in the comparison, so a changed value does not make an instance
     * unequal to its earlier copy.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Unprp) ) return false;
        Unprp castOther = (Unprp) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The hash depends on the key alone, so changing prpvalue never moves an instance within a
     * HashMap or HashSet.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
