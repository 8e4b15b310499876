/*
 * Two-part String key used as the comp_id of Kamok; equals, hashCode and toString each read
 * kamsyucd then kamokucd.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KamokPK implements Serializable {

	private String kamsyucd;
	private String kamokucd;
	
	/**
	 * Argument order matters: KamokPK("A","B") does not equal KamokPK("B","A"), because
	 * EqualsBuilder compares kamsyucd with kamsyucd and kamokucd with kamokucd.
	 */
	public KamokPK(String kamsyucd, String kamokucd) {
    	this.kamsyucd = kamsyucd;
    	this.kamokucd = kamokucd;
    }
    
    public KamokPK() {
    }
    public String getKamsyucd() {
    	return kamsyucd;
    }
    public void setKamsyucd(String kamsyucd) {
    	this.kamsyucd = kamsyucd;
    }
    public String getKamokucd() {
    	return kamokucd;
    }
    public void setKamokucd(String kamokucd) {
    	this.kamokucd = kamokucd;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("kamsyucd", getKamsyucd())
                .append("kamokucd", getKamokucd())
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof KamokPK) ) return false;
        KamokPK castOther = (KamokPK) other;
        return new EqualsBuilder()
                .append(this.getKamsyucd(), castOther.getKamsyucd())
                .append(this.getKamokucd(), castOther.getKamokucd())
                .isEquals();
    }

    /**
     * Null parts are allowed; HashCodeBuilder folds a null in as a fixed value, so a key from the
     * no-argument constructor still yields a stable hash, consistent with equals treating two
     * nulls as equal.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getKamsyucd())
                .append(getKamokucd())
                .toHashCode();
    }
}
