/*
 * Composite key of eight parts, used as comp_id in JJgkyk: two Integer ids, a year string, a Date,
 * and four code or name strings. equals, hashCode and toString each walk all eight fields in one
 * order. As a result, equal keys always hash alike, and changing any field yields a different key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JJgkykPK implements Serializable {

	/**
	 * 教育機関識別キー
	 */
	private Integer kyosyoid;
	/**
	 * 契約番号
	 */
	private Integer keyakNo;
	
	/**
	 * 処理年度
	 */
	private String syorinen;
	
	/**
	 * 処理適用日
	 */
	private Date syoritdy;
	
	/**
	 * 支給名称キー
	 */
	private String shikyukn;
	/**
	 * 教職員計算項目コード
	 */
	private String ksnkmkcd;
	/**
	 * 教育機関計算項目名
	 */
	private String kykksnkn;
	/**
	 * 費目コード
	 */
	private String himokucd;


	/**
	 * The last three String parameters come as ksnkmkcd, himokucd, kykksnkn, which does not match
	 * the field order above, where kykksnkn precedes himokucd. Because all three are String, a
	 * caller who follows field order stores the name in himokucd and the code in kykksnkn with no
	 * error.
	 */
	public JJgkykPK(Integer kyosyoid, Integer keyakNo, String syorinen,
			Date syoritdy, String shikyukn, String ksnkmkcd, String himokucd,
			String kykksnkn) {
		super();
		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.shikyukn = shikyukn;
		this.ksnkmkcd = ksnkmkcd;
		this.kykksnkn = kykksnkn;
		this.himokucd = himokucd;
	}
	public JJgkykPK() {
		super();
	}
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	public Integer getKeyakNo() {
		return keyakNo;
	}
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}
	public String getSyorinen() {
		return syorinen;
	}
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}
	public Date getSyoritdy() {
		return syoritdy;
	}
	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}
	public String getShikyukn() {
		return shikyukn;
	}
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}
	public String getHimokucd() {
		return himokucd;
	}
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public String getKykksnkn() {
		return kykksnkn;
	}
	public void setKykksnkn(String kykksnkn) {
		this.kykksnkn = kykksnkn;
	}
	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
				.append("keyakNo", getKeyakNo()).append("syorinen",
						getSyorinen()).append("syoritdy", getSyoritdy()).append(
						"shikyukn", getShikyukn()).append("ksnkmkcd",
						getKsnkmkcd()).append("kykksnkn",getKykksnkn())
				.append("himokucd", getHimokucd()).toString();
	}

	/**
	 * Every part counts, including kykksnkn, so two keys with the same codes but different names
	 * are distinct. syoritdy is compared to the millisecond through Date.equals.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other instanceof JJgkykPK) == false)
			return false;
		JJgkykPK castOther = (JJgkykPK) other;
		return new EqualsBuilder().append(this.getKyosyoid(),
				castOther.getKyosyoid()).append(this.getKeyakNo(),
				castOther.getKeyakNo()).append(this.getSyorinen(),
				castOther.getSyorinen()).append(this.getSyoritdy(),
				castOther.getSyoritdy()).append(this.getShikyukn(),
				castOther.getShikyukn()).append(this.getKsnkmkcd(),
				castOther.getKsnkmkcd()).append(this.getKykksnkn(), 
				castOther.getKykksnkn()).append(this.getHimokucd(),
				castOther.getHimokucd()).isEquals();
	}

	/**
	 * Appends fields in the same order as equals. A null field still contributes to the hash, so
	 * partially filled keys hash consistently.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKyosyoid()).append(getKeyakNo())
				.append(getSyorinen()).append(getSyoritdy()).append(
						getShikyukn()).append(getKsnkmkcd()).append(getKykksnkn())
				.append(getHimokucd()).toHashCode();
	}

	
	
}
