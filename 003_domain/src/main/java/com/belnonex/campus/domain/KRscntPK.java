/*
 * Serves as a three-part value key of risyunen, semekikn and kougicd, with equals, hashCode and
 * toString all built from exactly those three values in the same order. Any of the three may be
 * null: EqualsBuilder treats null against null as equal, and HashCodeBuilder adds nothing for a
 * null value, so partly filled keys still compare consistently. The setters make the key mutable,
 * so it must not be changed while it is used as a map key or set element.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 履修登録数出力対象者リスト用カウント表の複合キーを表すEntityクラス<br>
 * <br>
 
 */
public class KRscntPK implements Serializable {
    
    // 定数-------------------------------------------------------------------------------

    private static final long serialVersionUID = -5359583128503317569L;
    
    // フィールド-------------------------------------------------------------------------
    
    /** 履修年度 */
    private Integer risyunen;
    
    /** 学期・期間区分 */
    private String semekikn;
    
    /** 講義・演習コード */
    private String kougicd;

    // コンストラクタ---------------------------------------------------------------------
    
    /**
     * コンストラクタ
     */
    public KRscntPK(
        Integer risyunen,
        String semekikn,
        String kougicd
    ) {
        // risyunen is a boxed Integer here, unlike the int in KKohen, so a missing value can be
        // null.
        this.risyunen = risyunen; 
        this.semekikn = semekikn; 
        this.kougicd = kougicd; 
    }

    public KRscntPK() {
    }
    
    // プロパティ-------------------------------------------------------------------------
	/**
     * 履修年度を取得します 
     */
    public Integer getRisyunen() {
        return risyunen;
    }
    
    /**
     * 履修年度を設定します
     * 
     * @param risyunen	履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }
	/**
     * 学期・期間区分を取得します 
     */
    public String getSemekikn() {
        return semekikn;
    }
    
    /**
     * 学期・期間区分を設定します
     * 
     * @param semekikn	学期・期間区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
	/**
     * 講義・演習コードを取得します 
     */
    public String getKougicd() {
        return kougicd;
    }
    
    /**
     * 講義・演習コードを設定します
     * 
     * @param kougicd	講義・演習コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }
	// メソッド---------------------------------------------------------------------------

	/**
	 * プロパティ内容をダンプします。
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
            .append("risyunen", this.getRisyunen())
            .append("semekikn", this.getSemekikn())
            .append("kougicd", this.getKougicd())
		.toString();
	}
    
	/**
	 * 主キーの一致判定
	 */
    @Override
	public boolean equals(Object other) {
        if ((this == other) ) return true;
		if ( ( other instanceof KRscntPK) == false ) return false;
		KRscntPK castOther = (KRscntPK) other;
		// The three values are compared in turn with Integer and String equals, so two distinct
		// Integer objects holding 3 match.
		return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }
    
	/**
	 * ハッシュコード
	 */
    @Override
	public int hashCode() {
        // With all three values null, the result is ((17 * 37) * 37) * 37 = 861101. Each non-null
        // value adds its own hashCode at its step, so the order of the appends affects the result.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
        .toHashCode();
    }

}
