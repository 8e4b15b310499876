/*
 * Holds the five-part composite key of the KOJHH table as a serializable value object made of
 * kojinId, syorinen, nesesikn, kojkaicd and kuchiNo. Two keys are equal only when all five parts
 * match, and hashCode folds the same five parts in the same order, so instances can serve as map
 * keys and set members. Every part can be changed through a setter, so a key must not be altered
 * while it sits in a hash-based collection, or it will no longer be found.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
*
* KOJHHテーブルのエンティティクラス
* PKクラス
*
*/
public class JKojhhPK implements Serializable {

	/**
	* 個人テーブルのPK
	*/
	private Integer kojinId;

	/**
	* 処理年
	*/
	private String syorinen;

 	/**
	* 年次期管理番号
	*/
	private String nesesikn;

 	/**
	* 家族構成イメージコード
	*/
	private String kojkaicd;

 	/**
	* 口番号
	*/
	private Integer kuchiNo;

    /**
     * Assigns the parts by position, and three of them are Strings, so swapping syorinen, nesesikn
     * or kojkaicd at a call site still compiles.
     */
    public JKojhhPK(Integer kojinId, String syorinen, String nesesikn, String kojkaicd, Integer kuchiNo) {
        this.kojinId = kojinId;
        this.syorinen = syorinen;
        this.nesesikn = nesesikn;
        this.kojkaicd = kojkaicd;
        this.kuchiNo = kuchiNo;
    }

    /**
     * Leaves all five parts null, and EqualsBuilder treats two nulls as equal, so two such keys
     * compare equal.
     */
    public JKojhhPK(){};

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public String getNesesikn() {
		return nesesikn;
	}

	public void setNesesikn(String nesesikn) {
		this.nesesikn = nesesikn;
	}

	public String getKojkaicd() {
		return kojkaicd;
	}

	public void setKojkaicd(String kojkaicd) {
		this.kojkaicd = kojkaicd;
	}

	public Integer getKuchiNo() {
		return kuchiNo;
	}

	public void setKuchiNo(Integer kuchiNo) {
		this.kuchiNo = kuchiNo;
	}

	  /**
     * オブジェクトの文字列表記
     *
     * @return String オブジェクトの文字列
     *
     */
    public String toString() {
        return new ToStringBuilder(this).append("kojinId", getKojinId())
                .append("syorinen", getSyorinen()).append("nesesikn", getNesesikn())
                .append("kojkaicd", getKojkaicd()).append("kuchiNo",getKuchiNo()).toString();
    }

    /**
     * オブジェクトの比較
     *
     * @return boolean 比較結果
     *
     */
    public boolean equals(Object other) {
		if ( (this == other) ) return true;
		// The instanceof test is also false for null, so no separate null check is needed.
		if ( !(other instanceof JKojhhPK) ) return false;
		JKojhhPK castOther = (JKojhhPK) other;
		// Compares the parts in the same order that hashCode appends them, so a key part added
		// later belongs in equals, hashCode and toString together.
		return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId())
		                          .append(this.getSyorinen(), castOther.getSyorinen())
		                          .append(this.getNesesikn(), castOther.getNesesikn())
		                          .append(this.getKojkaicd(), castOther.getKojkaicd())
		                          .append(this.getKuchiNo(), castOther.getKuchiNo())
		                          .isEquals();
    }

    /**
     * オブジェクトのハッシュコード
     *
     * @return int オブジェクトのハッシュコード
     *
     */
    public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each part in turn, multiplies by 37 and adds that
		// part's hash, with null adding 0, so the order of the appends changes the result.
		return new HashCodeBuilder().append(getKojinId()).append(getSyorinen())
		                            .append(getNesesikn()).append(getKojkaicd())
		                            .append(getKuchiNo()).toHashCode();
    }

}
