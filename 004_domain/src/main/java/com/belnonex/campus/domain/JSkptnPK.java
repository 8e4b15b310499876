/*
 * Holds the two-part key of a schedule pattern row: an ID string plus a start date. JSkptn stores
 * one of these as comp_id and bases its own equals and hashCode on it. Both fields drive equality,
 * hashing and toString alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSkptnPK implements Serializable 
{
	/** スケジュールパタンＩＤ */
	private String sikyuptn;
	/** 適用開始日 */
	private Date teksttdy;
	
	/**
	 * Both values may be null; nothing here checks them.
	 */
	public JSkptnPK(final String sikyuptn, final Date teksttdy) {
		super();
		this.sikyuptn = sikyuptn;
		this.teksttdy = teksttdy;
	}

	public JSkptnPK() {
	}

	/** スケジュールパタンＩＤ */
	public String getSikyuptn() {
		return this.sikyuptn;
	}
	/** スケジュールパタンＩＤ */
	public void setSikyuptn( final String sikyuptn) {
		this.sikyuptn = sikyuptn;
	}
	/** 適用開始日 */
	public Date getTeksttdy() {
		return this.teksttdy;
	}
	/** 適用開始日 */
	public void setTeksttdy( final Date teksttdy) {
		this.teksttdy = teksttdy;
	}


    public String toString() {
        return new ToStringBuilder(this).append("sikyuptn", getSikyuptn()).append("teksttdy", getTeksttdy()).toString();
    }
    
    public boolean equals(final Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JSkptnPK) ) return false;
        final JSkptnPK castOther = (JSkptnPK) other;
        // Two dates match only when their getTime values are equal, so start dates one millisecond
        // apart give different keys. Two null fields count as equal.
        return new EqualsBuilder().append(this.getSikyuptn(), castOther.getSikyuptn()).append(this.getTeksttdy(), castOther.getTeksttdy()).isEquals();
    }
    
    public int hashCode() {
        return new HashCodeBuilder().append(getSikyuptn()).append(getTeksttdy()).toHashCode();
    }
    
}
