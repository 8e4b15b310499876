/*
 * Serves as the three-string composite key of JFrgpt, with equals, hashCode and toString all built
 * from settiCd, mibunCd and frkmdakn in that order.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JFrgptPK implements java.io.Serializable {

    private String settiCd;
    private String mibunCd;
    private String frkmdakn;

    public JFrgptPK(String settiCd, String mibunCd, String frkmdakn) {
        this.settiCd = settiCd;
        this.mibunCd = mibunCd;
        this.frkmdakn = frkmdakn;
    }
    
    public JFrgptPK() {}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getMibunCd() {
		return mibunCd;
	}

	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	public String getFrkmdakn() {
		return frkmdakn;
	}

	public void setFrkmdakn(String frkmdakn) {
		this.frkmdakn = frkmdakn;
	}

	@Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("settiCd", getSettiCd())
            .append("mibunCd", getMibunCd())
            .append("frkmdakn", getFrkmdakn())
            .toString();
    }

    /**
     * Two keys match only when each of the three strings is equal or both are null; a null part
     * never equals an empty string, so a key with mibunCd null differs from one with mibunCd
     * empty.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( !(other instanceof JFrgptPK) ) return false;
		
		JFrgptPK castOther = (JFrgptPK) other;
        return new EqualsBuilder()
            .append(this.getSettiCd(), castOther.getSettiCd())
            .append(this.getMibunCd(), castOther.getMibunCd())
            .append(this.getFrkmdakn(), castOther.getFrkmdakn())
            .isEquals();
    }

    /**
     * Hashes the same three parts that equals compares, keeping equal keys in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSettiCd())
            .append(getMibunCd())
            .append(getFrkmdakn())
            .toHashCode();
    }

}
