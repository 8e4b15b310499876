/*
 * Composite key for JKysai built from kojinId and teksttdy; equals and hashCode both use the two
 * parts in that order, so it works as a hash key as long as its fields are left unchanged.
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
public class JKysaiPK implements Serializable { 

	private Integer kojinId;

	private Date teksttdy;

	/**
	 * デフォルトのコンストラクタです。
	 */		
	public JKysaiPK() {
	}

    /**
     * 複数キー設計の際の完全版コンストラクタです。
     */		
	public JKysaiPK(Integer kojinId, Date teksttdy) {
		// Both parts are stored as given; a null part is allowed and matches only another null.
		this.kojinId = kojinId;
		
		this.teksttdy = teksttdy;
		
	}

	public Integer getKojinId() {
	  return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
	  this.kojinId = kojinId;
	}

	public Date getTeksttdy() {
	  return this.teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
	  this.teksttdy = teksttdy;
	}


	@Override
	public String toString() {
		return new ToStringBuilder(this)
 		.append("kojinId", getKojinId())
 		.append("teksttdy", getTeksttdy())
		.toString();
	}
  
   @Override
   public boolean equals(Object other) {
       if ((this == other )) return true;
	   if ((other == null )) return false;
	   if ( !(other instanceof JKysaiPK) ) return false;
	   JKysaiPK castOther = (JKysaiPK) other;

		// EqualsBuilder falls back to Date.equals, which compares exact milliseconds, so two keys
		// on the same calendar day but at different times of day are not equal.
		return new EqualsBuilder()
 		.append(this.getKojinId(), castOther.getKojinId())
 		.append(this.getTeksttdy(), castOther.getTeksttdy())
		.isEquals();
    }

    @Override
    public int hashCode() {
       // For example, kojinId 1 with a null teksttdy hashes to (17 × 37 + 1) × 37 = 23310.
       return new HashCodeBuilder()
 		.append(getKojinId())
 		.append(getTeksttdy())
		.toHashCode();
    }
}
