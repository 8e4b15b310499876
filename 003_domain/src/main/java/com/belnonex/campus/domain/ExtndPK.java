/*
 * Gives the pair tableKn and extndnam value semantics for Extnd, so a key equals another exactly
 * when both strings match, including matching nulls.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of Extnd: the table kind and the item name (extend1 to extend20).
 */
public class ExtndPK implements Serializable {

    /** identifier field */
    private String tableKn;

    /** identifier field */
    private String extndnam;

    /** full constructor */
    public ExtndPK(String tableKn, String extndnam) {
        // Both parameters are String, so passing extndnam first compiles and yields a different
        // key.
        this.tableKn = tableKn;
        this.extndnam = extndnam;
    }

    /** default constructor */
    public ExtndPK() {
    }

    public String getTableKn() {
        return this.tableKn;
    }

    public void setTableKn(String tableKn) {
        this.tableKn = tableKn;
    }

    public String getExtndnam() {
        return this.extndnam;
    }

    public void setExtndnam(String extndnam) {
        this.extndnam = extndnam;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("tableKn", getTableKn())
            .append("extndnam", getExtndnam())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof rejects null and any other key class, even one holding the same two strings.
        if ( !(other instanceof ExtndPK) ) return false;
        ExtndPK castOther = (ExtndPK) other;
        // tableKn is compared first, then extndnam; two nulls in the same slot count as equal.
        return new EqualsBuilder()
            .append(this.getTableKn(), castOther.getTableKn())
            .append(this.getExtndnam(), castOther.getExtndnam())
            .isEquals();
    }

    public int hashCode() {
        // Fields are hashed in the same order as in equals. Two null fields give 17*37*37 = 23273.
        return new HashCodeBuilder()
            .append(getTableKn())
            .append(getExtndnam())
            .toHashCode();
    }

}
