/*
 * Acts as a two-part value key made of the string sinsyukn and the boxed sinssyid, with equals,
 * hashCode and toString each using both values in that order. It is mutable through its setters
 * and accepts null for either part.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 受講可否者進入管理（学生基本分選抜）の複合キーを表すEntityクラス<br>
 * <br>
 
 */
public class KSinsyPK implements Serializable {
    

    
    // フィールド-------------------------------------------------------------------------
    
    /** 申請分類区分 */
    private String sinsyukn;
    
    /** 申請識別ID */
    private Integer sinssyid;

    // コンストラクタ---------------------------------------------------------------------
    
    /**
     * コンストラクタ
     */
    public KSinsyPK(
        String sinsyukn,
        Integer sinssyid
    ) {
        this.sinsyukn = sinsyukn; 
        this.sinssyid = sinssyid; 
    }

    public KSinsyPK() {
    }
    
    // プロパティ-------------------------------------------------------------------------
	/**
     * 申請分類区分を取得します 
     */
    public String getSinsyukn() {
        return sinsyukn;
    }
    
    /**
     * 申請分類区分を設定します
     * 
     * @param sinsyukn	申請分類区分
     */
    public void setSinsyukn(String sinsyukn) {
        this.sinsyukn = sinsyukn;
    }
	/**
     * 申請識別IDを取得します 
     */
    public Integer getSinssyid() {
        return sinssyid;
    }
    
    /**
     * 申請識別IDを設定します
     * 
     * @param sinssyid	申請識別ID
     */
    public void setSinssyid(Integer sinssyid) {
        this.sinssyid = sinssyid;
    }
	// メソッド---------------------------------------------------------------------------

	/**
	 * プロパティ内容をダンプします。
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
            .append("sinsyukn", this.getSinsyukn())
            .append("sinssyid", this.getSinssyid())
		.toString();
	}
    
	/**
	 * 主キーの一致判定
	 */
    @Override
	public boolean equals(Object other) {
        if ((this == other) ) return true;
		if ( ( other instanceof KSinsyPK) == false ) return false;
		KSinsyPK castOther = (KSinsyPK) other;
		// Both parts must match under String and Integer equals, and a null part matches only
		// another null part.
		return new EqualsBuilder()
            .append(this.getSinsyukn(), castOther.getSinsyukn())
            .append(this.getSinssyid(), castOther.getSinssyid())
            .isEquals();
    }
    
	/**
	 * ハッシュコード
	 */
    @Override
	public int hashCode() {
        // Example: sinsyukn null and sinssyid 5 give (17 * 37) * 37 + 5 = 23278, since
        // HashCodeBuilder multiplies by 37 before each append and an Integer's hash is its value.
        return new HashCodeBuilder()
            .append(getSinsyukn())
            .append(getSinssyid())
        .toHashCode();
    }

}
