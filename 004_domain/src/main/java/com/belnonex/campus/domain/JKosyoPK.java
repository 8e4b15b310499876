/*
 * Holds the two-part KOSYO key, a kojinId and the date teksttdy, as a serializable value used as
 * comp_id by JKosyo. equals and hashCode both read the two parts in the same order, so equal keys
 * hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
*
* KOSYOテーブルのエンティティクラス
* PKクラス
*
*/
public class JKosyoPK implements Serializable {

	/**
	* 個人_ID
	*/
	private Integer kojinId;

	/**
	* 登録年月日
	*/
	private Date teksttdy;

	/**
	 * コンストラクタ
	 *
	 */
	public JKosyoPK(Integer kojinId, Date teksttdy) {
		super();
		this.kojinId = kojinId;
		this.teksttdy = teksttdy;
	}

	public JKosyoPK() {
		super();
	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Date getTeksttdy() {
		return teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	/**
     * オブジェクトの文字列表記
     *
     * @return String オブジェクトの文字列
     *
     */
    public String toString() {
        return new ToStringBuilder(this).append("kojinId", getKojinId())
                .append("teksttdy", getTeksttdy()).toString();
    }

    /**
     * オブジェクトの比較
     *
     * @return boolean 比較結果
     *
     */
    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof JKosyoPK) ) return false;
        JKosyoPK castOther = (JKosyoPK) other;
        // Date.equals matches only the same millisecond, so a teksttdy that carries a time of day
        // will not equal the same date at midnight.
        return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId())
                .append(this.getTeksttdy(), castOther.getTeksttdy()).isEquals();
    }

    /**
     * オブジェクトのハッシュコード
     *
     * @return int オブジェクトのハッシュコード
     *
     */
    public int hashCode() {
        // With kojinId 3 and teksttdy null: 17*37+3 = 632, then 632*37 = 23384, because a null
        // part adds 0 after the multiply.
        return new HashCodeBuilder().append(getKojinId()).append(getTeksttdy())
                .toHashCode();
    }

}
