/*
 * A two-part key of mangrKn and prpName; it serves as the identity of Unprp. equals and hashCode
 * compare and fold the parts in the same order, which keeps them consistent. Either part may be
 * null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Unprp: mangrKn, prpName. Every part takes part in equals and hashCode.
 */
public class UnprpPK implements Serializable {

    /** identifier field */
    private String mangrKn;

    /** identifier field */
    private String prpName;

    /** full constructor */
    public UnprpPK(String mangrKn, String prpName) {
        // The arguments are positional: new UnprpPK("x", "y") and new UnprpPK("y", "x") are
        // different keys.
        this.mangrKn = mangrKn;
        this.prpName = prpName;
    }

    /** default constructor */
    public UnprpPK() {
    }

    public String getMangrKn() {
        return this.mangrKn;
    }

    public void setMangrKn(String mangrKn) {
        this.mangrKn = mangrKn;
    }

    public String getPrpName() {
        return this.prpName;
    }

    public void setPrpName(String prpName) {
        this.prpName = prpName;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("mangrKn", getMangrKn())
            .append("prpName", getPrpName())
            .toString();
    }

    /**
     * A null part matches only a null in the same position; the string comparison is
     * case-sensitive.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof UnprpPK) ) return false;
        UnprpPK castOther = (UnprpPK) other;
        // If mangrKn differs, prpName is never compared.
        return new EqualsBuilder()
            .append(this.getMangrKn(), castOther.getMangrKn())
            .append(this.getPrpName(), castOther.getPrpName())
            .isEquals();
    }

    /**
     * With both parts null the hash is (17 * 37) * 37 = 23273; otherwise each string's hashCode is
     * added at its step.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getMangrKn())
            .append(getPrpName())
            .toHashCode();
    }

}
