/*
 * Holds a four-part composite key of three Integer parts and one String part in a serializable
 * value object. equals, hashCode and toString all read the four fields in the same fixed order
 * through the commons-lang builders, and SSylltext holds an instance of this class as its comp_id.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * ISBN等(SSylltext)の複合主キーを表現するクラス。
 * 
 * @hibernate.class
 */
public class SSylltextPK implements Serializable {

    /**　シラバス年度 */
    private Integer syllnen;
    
    /**　シラバスコード */
    private String syllCd;
    
    /**　資料コード */
    private Integer siryokn;

    /** 連番 */
    private Integer seqno;
    
    /**
     * コンストラクタ。
     * 
     * @param syllnen	シラバス年度
     * @param syllCd	シラバスコード
     * @param siryokn	資料コード
     * @param seqno	連番
     */
    public SSylltextPK(Integer syllnen,String syllCd,Integer siryokn,Integer seqno) {
    	// Parameters are assigned by position; the first, third and fourth are all Integer, so
    	// mixing them up still compiles.
    	this.syllnen = syllnen;
    	this.syllCd = syllCd;
    	this.siryokn = siryokn;
    	this.seqno = seqno;
    }

    /** default constructor */
    public SSylltextPK() {
    }

	public Integer getSyllnen() {
		return syllnen;
	}
	public void setSyllnen(Integer syllnen) {
		this.syllnen = syllnen;
	}
	public String getSyllCd() {
		return syllCd;
	}
	public void setSyllCd(String syllCd) {
		this.syllCd = syllCd;
	}
	public Integer getSiryokn() {
		return siryokn;
	}
	public void setSiryokn(Integer siryokn) {
		this.siryokn = siryokn;
	}
	public Integer getSeqno() {
		return seqno;
	}
	public void setSeqno(Integer seqno) {
		this.seqno = seqno;
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("syllnen", getSyllnen())
				.append("syllCd", getSyllCd())
				.append("siryokn", getSiryokn())
				.append("seqno", getSeqno())
				.toString();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof SSylltextPK) ) return false;
		SSylltextPK castOther = (SSylltextPK) other;
		// Keys are equal only when all four parts match. Integer parts compare by value, not by
		// identity, and a null part matches only another null. For example, (1, "A", 2, 3) and (1,
		// "A", 2, 4) differ in seqno and are therefore unequal.
		return new EqualsBuilder()
				.append(this.getSyllnen(), castOther.getSyllnen())
				.append(this.getSyllCd(), castOther.getSyllCd())
				.append(this.getSiryokn(), castOther.getSiryokn())
				.append(this.getSeqno(), castOther.getSeqno())
				.isEquals();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Each part is folded in as total*37 plus the hash of that part, starting from 17, so
		// equal keys give equal hashes; changing any part through a setter changes the hash.
		return new HashCodeBuilder()
				.append(getSyllnen())
				.append(getSyllCd())
				.append(getSiryokn())
				.append(getSeqno())
				.toHashCode();
	}

}
