/*
 * Holds the two-part key of KOJUM, a kojinId and the date teksttmt, as a serializable value used
 * as comp_id by JKojum. Equality and hashing use both parts in the same order, so the key works in
 * hash-based collections as long as it is not changed after insertion.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
*
* KOJUMテーブルのエンティティクラス
* PKクラス
*
*/
public class JKojumPK implements Serializable {

	/**
	* 個人テーブルのPK
	*/
	private Integer kojinId;

	/**
	* 登録年月日
	*/
	private Date teksttmt;

	/**
	 * コンストラクタ
	 *
	 */
	public JKojumPK(Integer kojinId, Date teksttmt) {
		super();
		this.kojinId = kojinId;
		this.teksttmt = teksttmt;
	}

	public JKojumPK() {
		super();
	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Date getTeksttmt() {
		return teksttmt;
	}

	public void setTeksttmt(Date teksttmt) {
		this.teksttmt = teksttmt;
	}

	/**
     * オブジェクトの文字列表記
     *
     * @return String オブジェクトの文字列
     *
     */
    public String toString() {
        return new ToStringBuilder(this).append("kojinId", getKojinId())
                .append("teksttmt", getTeksttmt()).toString();
    }

    /**
     * オブジェクトの比較
     *
     * @return boolean 比較結果
     *
     */
    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof JKojumPK) ) return false;
        JKojumPK castOther = (JKojumPK) other;
        // Date.equals compares exact milliseconds, so two dates on the same day but with different
        // times make the keys unequal.
        return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId())
                .append(this.getTeksttmt(), castOther.getTeksttmt()).isEquals();
    }

    /**
     * オブジェクトのハッシュコード
     *
     * @return int オブジェクトのハッシュコード
     *
     */
    public int hashCode() {
        // For example, kojinId 5 with a null teksttmt gives (17*37+5)*37 = 634*37 = 23458.
        return new HashCodeBuilder().append(getKojinId()).append(getTeksttmt())
                .toHashCode();
    }

}
