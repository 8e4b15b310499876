/*
 * Composite key of Ankst made of ankseqno and setseqno, the same pair that forms the first two
 * parts of AnkasPK. Value equality lets two separately built keys with the same numbers match in
 * hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AnkstPK implements Serializable {

    /** identifier field */
    private Integer ankseqno;

    /** identifier field */
    private Long setseqno;

    /** full constructor */
    public AnkstPK(Integer ankseqno, Long setseqno) {
        // Neither part is checked; a null part still compares and hashes, equal only to another
        // null.
        this.ankseqno = ankseqno;
        this.setseqno = setseqno;
    }

    /** default constructor */
    public AnkstPK() {
    }

    public Integer getAnkseqno() {
        return this.ankseqno;
    }

    /**
     * Changing a part changes equals and hashCode, so leave a key alone once it is stored in a
     * hash-based set or map.
     */
    public void setAnkseqno(Integer ankseqno) {
        this.ankseqno = ankseqno;
    }

    public Long getSetseqno() {
        return this.setseqno;
    }

    public void setSetseqno(Long setseqno) {
        this.setseqno = setseqno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("ankseqno", getAnkseqno())
            .append("setseqno", getSetseqno())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof AnkstPK) ) return false;
        AnkstPK castOther = (AnkstPK) other;
        return new EqualsBuilder()
            .append(this.getAnkseqno(), castOther.getAnkseqno())
            .append(this.getSetseqno(), castOther.getSetseqno())
            .isEquals();
    }

    public int hashCode() {
        // A Long part hashes as (int)(v ^ (v >>> 32)), so small positive values hash to
        // themselves: (1, 2L) gives (17*37+1)*37+2 = 23312.
        return new HashCodeBuilder()
            .append(getAnkseqno())
            .append(getSetseqno())
            .toHashCode();
    }

}
