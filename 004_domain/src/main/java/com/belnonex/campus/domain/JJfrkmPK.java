/*
 * Composite key of four parts, used as comp_id in JJfrkm: a year string, a Date and two code
 * strings. equals, hashCode and toString all cover the same four fields in the same order, so
 * equal keys hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JJfrkmPK implements Serializable {

	/**
	 * 処理年度
	 */
	private String syorinen;
	
	/**
	 * 処理適用日
	 */
	private Date syoritdy;
	
	/**
	 * 負担担当学校キー
	 */
	private String frkmgpcd;
	/**
	 * 授業料徴収先キー
	 */
	private String jusakicd;
	
	/**
	 * All four parameters make up a full key. A key with any part left null is still valid, and it
	 * matches only other keys that have null in the same place.
	 */
	public JJfrkmPK(String syorinen, Date syoritdy, String frkmgpcd,
			String jusakicd) {
		super();
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.frkmgpcd = frkmgpcd;
		this.jusakicd = jusakicd;
	}

	public JJfrkmPK() {
		super();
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

	public String getFrkmgpcd() {
		return frkmgpcd;
	}

	public void setFrkmgpcd(String frkmgpcd) {
		this.frkmgpcd = frkmgpcd;
	}

	public String getJusakicd() {
		return jusakicd;
	}

	public void setJusakicd(String jusakicd) {
		this.jusakicd = jusakicd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("syorinen", getSyorinen())
				.append("syoritdy", getSyoritdy()).append("frkmgpcd",
						getFrkmgpcd()).append("jusakicd", getJusakicd())
				.toString();
	}

	/**
	 * syoritdy is compared with Date.equals, which checks the exact millisecond, so two dates on
	 * the same day with different times make different keys.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other instanceof JJfrkmPK) == false)
			return false;
		JJfrkmPK castOther = (JJfrkmPK) other;
		return new EqualsBuilder().append(this.getSyorinen(),
				castOther.getSyorinen()).append(this.getSyoritdy(),
				castOther.getSyoritdy()).append(this.getFrkmgpcd(),
				castOther.getFrkmgpcd()).append(this.getJusakicd(),
				castOther.getJusakicd()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getSyorinen()).append(
				getSyoritdy()).append(getFrkmgpcd()).append(getJusakicd())
				.toHashCode();
	}
	
}
