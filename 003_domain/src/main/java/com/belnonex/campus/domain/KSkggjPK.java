/*
 * Acts as a two-part value key of stkgngcd and jokenId; equals, hashCode and toString all use
 * exactly these two values in that order. Either part may be null, and the setters leave the key
 * mutable, so it must not change while it sits in a hash-based collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 成績可否者条件情報の複合キーを表すEntityクラス<br>
 * <br>
 
 */
public class KSkggjPK implements Serializable {
    
    // フィールド-------------------------------------------------------------------------
    
    /** 成績管理コード */
    private String stkgngcd;
    
    /** 条件ID */
    private Integer jokenId;

    // コンストラクタ---------------------------------------------------------------------
    
    /**
     * コンストラクタ
     */
    public KSkggjPK(
        String stkgngcd,
        Integer jokenId
    ) {
        this.stkgngcd = stkgngcd; 
        this.jokenId = jokenId; 
    }

    public KSkggjPK() {
    }
    
    // プロパティ-------------------------------------------------------------------------
	/**
     * 成績管理コードを取得します 
     */
    public String getStkgngcd() {
        return stkgngcd;
    }
    
    /**
     * 成績管理コードを設定します
     * 
     * @param stkgngcd	成績管理コード
     */
    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }
	/**
     * 条件IDを取得します 
     */
    public Integer getJokenId() {
        return jokenId;
    }
    
    /**
     * 条件IDを設定します
     * 
     * @param jokenId	条件ID
     */
    public void setJokenId(Integer jokenId) {
        this.jokenId = jokenId;
    }
	// メソッド---------------------------------------------------------------------------

	/**
	 * プロパティ内容をダンプします。
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
            .append("stkgngcd", this.getStkgngcd())
            .append("jokenId", this.getJokenId())
		.toString();
	}
    
	/**
	 * 主キーの一致判定
	 */
    @Override
	public boolean equals(Object other) {
        if ((this == other) ) return true;
		if ( ( other instanceof KSkggjPK) == false ) return false;
		KSkggjPK castOther = (KSkggjPK) other;
		// Compares stkgngcd with String equals, then jokenId with Integer equals; a null part only
		// matches another null.
		return new EqualsBuilder()
            .append(this.getStkgngcd(), castOther.getStkgngcd())
            .append(this.getJokenId(), castOther.getJokenId())
            .isEquals();
    }
    
	/**
	 * ハッシュコード
	 */
    @Override
	public int hashCode() {
        // Example: stkgngcd null and jokenId 2 give 629 * 37 + 2 = 23275, and equal pairs always
        // hash alike.
        return new HashCodeBuilder()
            .append(getStkgngcd())
            .append(getJokenId())
        .toHashCode();
    }

}
