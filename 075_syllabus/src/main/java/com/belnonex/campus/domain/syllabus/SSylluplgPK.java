/*
 * Holds a five-part composite key (one Integer, three Strings and one Date) in a serializable
 * value object, and SSylluplg holds an instance of it as its comp_id. equals, hashCode and
 * toString each go through the five fields in declaration order using the commons-lang builders.
 * Because the Date is part of the key, the instant stored in updDate is part of each entry's
 * identity.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * シラバス修正未反映テーブル(S_SYLLUPLG)の複合主キーを表現するクラス。
 * 
 * @hibernate.class
 */
public class SSylluplgPK implements Serializable {

    /** 履修年度 */
    private Integer risyunen;
    
    /** 履修学期 */
    private String semekikn;
    
    /** 講義コード */
    private String kougicd;

    /** 更新ユーザID */
    private String updId;

    /** 更新日付 */
    private Date updDate;

    /**
     * コンストラクタ。
     * 
     * @param risyunen	履修年度
     * @param semekikn	履修学期
     * @param kougicd	講義コード
     * @param updId	更新ユーザID
     * @param updDate	更新日付
     */
    public SSylluplgPK(Integer risyunen,String semekikn,String kougicd,String updId,Date updDate) {
    	// The three String parameters sit next to each other, so passing them in another order
    	// compiles and yields a different key.
    	this.risyunen = risyunen;
    	this.semekikn = semekikn;
    	this.kougicd = kougicd;
    	this.updId = updId;
    	// The Date is stored as passed and is not copied, so if the caller later changes that Date
    	// object, this key's equality and hash change with it.
    	this.updDate = updDate;
    }

    /**
     * コンストラクタ。
     */
    public SSylluplgPK() {
    }

    /** 履修年度 */
	public Integer getRisyunen() {
		return risyunen;
	}
    /** 履修年度 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
    /** 履修学期 */
	public String getSemekikn() {
		return semekikn;
	}
    /** 履修学期 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
    /** 講義コード */
	public String getKougicd() {
		return kougicd;
	}
    /** 講義コード */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
    /** 更新ユーザID */
	public String getUpdId() {
		return updId;
	}
    /** 更新ユーザID */
	public void setUpdId(String updId) {
		this.updId = updId;
	}
    /** 更新日付 */
	public Date getUpdDate() {
		return updDate;
	}
    /** 更新日付 */
	public void setUpdDate(Date updDate) {
		this.updDate = updDate;
	}

    /* (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// All five parts are printed, the Date in its default string form.
		return new ToStringBuilder(this)
				.append("risyunen", getRisyunen())
				.append("semekikn", getSemekikn())
				.append("kougicd", getKougicd())
				.append("updId", getUpdId())
				.append("updDate", getUpdDate())
				.toString();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof SSylluplgPK) ) return false;
		SSylluplgPK castOther = (SSylluplgPK) other;
		// Dates are compared with Date.equals, which checks the millisecond value: two keys whose
		// updDate values differ by 1 ms are unequal even when every other part matches.
		return new EqualsBuilder()
				.append(this.getRisyunen(), castOther.getRisyunen())
				.append(this.getSemekikn(), castOther.getSemekikn())
				.append(this.getKougicd(), castOther.getKougicd())
				.append(this.getUpdId(), castOther.getUpdId())
				.append(this.getUpdDate(), castOther.getUpdDate())
				.isEquals();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// The same five fields are used in the same order as in equals, so equal keys hash alike;
		// the Date contributes its own hashCode, which is derived from its millisecond value.
		return new HashCodeBuilder()
				.append(getRisyunen())
				.append(getSemekikn())
				.append(getKougicd())
				.append(getUpdId())
				.append(getUpdDate())
				.toHashCode();
	}

}
