/*
 * Three-part key made of kyosyoid, haturedy and pattrndy, with equals and hashCode both using all
 * three in that order. It shares kyosyoid and haturedy with JKyshiPK but holds a second date
 * instead of a string. A JKyshiPK never equals one of these keys, because it fails the instanceof
 * check.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 主キー格納エンティティクラス
 * テーブル単位（複数キーを保持）
 */
public class JKysjiPK implements Serializable { 

	private Integer kyosyoid;

	private Date haturedy;

	private Date pattrndy;

	/**
	 * デフォルトのコンストラクタです。
	 */		
	public JKysjiPK() {
	}

    /**
     * 複数キー設計の際の完全版コンストラクタです。
     */		
	public JKysjiPK(Integer kyosyoid, Date haturedy, Date pattrndy) {
		// Values are stored as given; nulls are allowed and match only other nulls.
		this.kyosyoid = kyosyoid;
		
		this.haturedy = haturedy;
		
		this.pattrndy = pattrndy;
		
	}

	public Integer getKyosyoid() {
	  return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
	  this.kyosyoid = kyosyoid;
	}

	public Date getHaturedy() {
	  return this.haturedy;
	}

	public void setHaturedy(Date haturedy) {
	  this.haturedy = haturedy;
	}

	public Date getPattrndy() {
	  return this.pattrndy;
	}

	public void setPattrndy(Date pattrndy) {
	  this.pattrndy = pattrndy;
	}


	@Override
	public String toString() {
		return new ToStringBuilder(this)
 		.append("kyosyoid", getKyosyoid())
 		.append("haturedy", getHaturedy())
 		.append("pattrndy", getPattrndy())
		.toString();
	}
  
   @Override
   public boolean equals(Object other) {
       if ((this == other )) return true;
	   if ((other == null )) return false;
	   if ( !(other instanceof JKysjiPK) ) return false;
	   JKysjiPK castOther = (JKysjiPK) other;

		// Both Date parts go through Date.equals, which compares exact milliseconds, so dates
		// built at different times of day do not match.
		return new EqualsBuilder()
 		.append(this.getKyosyoid(), castOther.getKyosyoid())
 		.append(this.getHaturedy(), castOther.getHaturedy())
 		.append(this.getPattrndy(), castOther.getPattrndy())
		.isEquals();
    }

    @Override
    public int hashCode() {
       // With kyosyoid 1 and both dates null, the hash is ((17 × 37 + 1) × 37) × 37 = 862470.
       return new HashCodeBuilder()
 		.append(getKyosyoid())
 		.append(getHaturedy())
 		.append(getPattrndy())
		.toHashCode();
    }
}
