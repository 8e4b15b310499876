/*
 * Holds a two-part key, a String kskmsgcd and an Integer jknseqno, as a serializable value object.
 * Its equality, hash code and text form all come from the same two fields through the commons-lang
 * builders, so two instances with equal parts act as one key in hash-based sets and maps.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 計測時刻通知テーブル
 */
public class AKsmtjPK
  implements Serializable {

    /** identifier field */
    private String kskmsgcd;

    /** identifier field */
    private Integer jknseqno;

    /** full constructor */
    public AKsmtjPK(String kskmsgcd, Integer jknseqno) {
        this.kskmsgcd = kskmsgcd;
        this.jknseqno = jknseqno;
    }

    /** default constructor */
    public AKsmtjPK() {
    }

	public String getKskmsgcd() {
		return kskmsgcd;
	}

	public void setKskmsgcd(String kskmsgcd) {
		this.kskmsgcd = kskmsgcd;
	}

	public Integer getJknseqno() {
		return jknseqno;
	}

	public void setJknseqno(Integer jknseqno) {
		this.jknseqno = jknseqno;
	}

    public String toString() {
        return new ToStringBuilder(this)
            .append("kskmsgcd", getKskmsgcd())
            .append("jknseqno", getJknseqno())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // The instanceof check also rejects null, so equals(null) returns false instead of
        // throwing.
        if ( !(other instanceof AKsmtjPK) ) return false;
        AKsmtjPK castOther = (AKsmtjPK) other;
        return new EqualsBuilder()
            .append(this.getKskmsgcd(), castOther.getKskmsgcd())
            .append(this.getJknseqno(), castOther.getJknseqno())
            .isEquals();
    }

    public int hashCode() {
        // Null parts are allowed: with both fields null the builder, starting at 17 and
        // multiplying by 37 for each null value, returns 17*37*37 = 23273.
        return new HashCodeBuilder()
            .append(getKskmsgcd())
            .append(getJknseqno())
            .toHashCode();
    }

}
