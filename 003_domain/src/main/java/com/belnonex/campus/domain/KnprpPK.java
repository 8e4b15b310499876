/*
 * Bundles three strings into a composite key whose equals and hashCode use all three, which is
 * what lets Knprp compare and hash its rows by key alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KnprpPK implements Serializable {

    /** identifier field */
    private String kinounam;

    /** identifier field */
    private String mangrKn;

    /** identifier field */
    private String prpName;

    /** full constructor */
    public KnprpPK(String kinounam, String mangrKn, String prpName) {
        // Stores the strings as given, without validation.
        this.kinounam = kinounam;
        this.mangrKn = mangrKn;
        this.prpName = prpName;
    }

    /** default constructor */
    public KnprpPK() {
    }

    public String getKinounam() {
        return this.kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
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

    @Override
    public String toString() {
        // Shows all three fields, and Knprp.toString embeds this text under its comp_id entry.
        return new ToStringBuilder(this)
                .append("kinounam", getKinounam())
                .append("mangrKn", getMangrKn())
                .append("prpName", getPrpName())
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        // Identity check first; the instanceof test after it also covers a null argument.
        if (this == other) {
            return true;
        }
        if ( !(other instanceof KnprpPK) ) {
            return false;
        }
        KnprpPK castOther = (KnprpPK) other;
        // Null-safe pairwise comparison: keys (a, b, null) and (a, b, null) are equal, while (a,
        // b, null) and (a, b, "") are not.
        return new EqualsBuilder()
                .append(this.getKinounam(), castOther.getKinounam())
                .append(this.getMangrKn(), castOther.getMangrKn())
                .append(this.getPrpName(), castOther.getPrpName())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Same three fields in the same order as equals; with every field null the result is 17 ×
        // 37^3 = 861101.
        return new HashCodeBuilder()
                .append(getKinounam())
                .append(getMangrKn())
                .append(getPrpName())
                .toHashCode();
    }

}
