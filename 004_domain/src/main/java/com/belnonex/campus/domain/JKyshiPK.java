/*
 * Three-part key for JKyshi made of kyosyoid, haturedy and jirjiycd, all compared in equals and
 * combined into hashCode in that order. Changing any part after the key is stored in a hash-based
 * collection leaves the entry unreachable.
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
public class JKyshiPK implements Serializable { 

	private Integer kyosyoid;

	private Date haturedy;

	private String jirjiycd;

	/**
	 * デフォルトのコンストラクタです。
	 */		
	public JKyshiPK() {
	}

    /**
     * 複数キー設計の際の完全版コンストラクタです。
     */		
	public JKyshiPK(Integer kyosyoid, Date haturedy, String jirjiycd) {
		// The parts are assigned without checks, and any of them may be null.
		this.kyosyoid = kyosyoid;
		
		this.haturedy = haturedy;
		
		this.jirjiycd = jirjiycd;
		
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

	public String getJirjiycd() {
	  return this.jirjiycd;
	}

	public void setJirjiycd(String jirjiycd) {
	  this.jirjiycd = jirjiycd;
	}


	@Override
	public String toString() {
		return new ToStringBuilder(this)
 		.append("kyosyoid", getKyosyoid())
 		.append("haturedy", getHaturedy())
 		.append("jirjiycd", getJirjiycd())
		.toString();
	}
  
   @Override
   public boolean equals(Object other) {
       if ((this == other )) return true;
	   if ((other == null )) return false;
	   if ( !(other instanceof JKyshiPK) ) return false;
	   JKyshiPK castOther = (JKyshiPK) other;

		// Each part is compared with its own equals, so jirjiycd must match exactly, case and
		// spaces included, and haturedy must match to the millisecond.
		return new EqualsBuilder()
 		.append(this.getKyosyoid(), castOther.getKyosyoid())
 		.append(this.getHaturedy(), castOther.getHaturedy())
 		.append(this.getJirjiycd(), castOther.getJirjiycd())
		.isEquals();
    }

    @Override
    public int hashCode() {
       // Order affects the value: kyosyoid 2 with the other two parts null gives ((17 × 37 + 2) ×
       // 37) × 37 = 863839.
       return new HashCodeBuilder()
 		.append(getKyosyoid())
 		.append(getHaturedy())
 		.append(getJirjiycd())
		.toHashCode();
    }
}
