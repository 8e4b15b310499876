/*
 * Composite key for NCesks, made of siganId and cenkyokn. equals and hashCode use the same two
 * fields in the same order, so two equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * NCesks の複合主キーのクラス
 */
public class NCesksPK implements Serializable {

	// Fields    

     private Integer siganId;

     private String cenkyokn;

    // Constructors

    /** フルコンストラクタです。 */
    public NCesksPK(Integer siganId, String cenkyokn) {
        this.siganId = siganId;
        this.cenkyokn = cenkyokn;
    }

    /** 引数なしのコンストラクタです。 */
    public NCesksPK() {
    }

    // Property accessors

    public Integer getSiganId() {
        return this.siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    public String getCenkyokn() {
        return this.cenkyokn;
    }

    public void setCenkyokn(String cenkyokn) {
        this.cenkyokn = cenkyokn;
    }

    @Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("siganId", getSiganId())
            .append("cenkyokn", getCenkyokn())
            .toString();
    }

    /**
     * Both fields must match. A null field matches only another null.
     */
    @Override
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NCesksPK) ) return false;
        NCesksPK castOther = (NCesksPK) other;
        return new EqualsBuilder()
            .append(this.getSiganId(), castOther.getSiganId())
            .append(this.getCenkyokn(), castOther.getCenkyokn())
            .isEquals();
    }

    /**
     * With siganId 1 and cenkyokn "A", the result is (17*37+1)*37+65 = 23375. A null field
     * multiplies the running total by 37 and adds nothing.
     */
    @Override
	public int hashCode() {
        return new HashCodeBuilder()
            .append(getSiganId())
            .append(getCenkyokn())
            .toHashCode();
    }
}
