/*
 * Holds a record keyed by a KSkgnaPK composite key, with a sstkgflg string, four update-tracking
 * values and an extra-property map. Unlike KRscnt, KSinsy and KSkggj, equals and hashCode combine
 * the key with sstkgflg, and toString shows both. Two instances that share a key but differ in
 * sstkgflg are therefore not equal. Changing sstkgflg through its setter changes the result of
 * equals and hashCode in sets and maps just as changing the key would.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 成績可否者名称を表すEntityクラス<br>
 * <br>
 
 */
public class KSkgna implements Serializable {
    
    // フィールド-------------------------------------------------------------------------
    
    /** 複合キー */
    private KSkgnaPK comp_id;
    
    /** 実施状態 */
    private String sstkgflg;
    
    /** 作成日時 */
    private java.util.Date createdy;
    
    /** 更新日時 */
    private java.util.Date updatedy;
    
    /** 更新機能名称 */
    private String updatskn;
    
    /** 更新者 */
    private String updatuid;
    
    /** 更新履歴回数 */
    private Integer updateno;

    // コンストラクタ---------------------------------------------------------------------
    
    /**
     * コンストラクタ
     */
    public KSkgna(
        KSkgnaPK comp_id,
        String sstkgflg,
        java.util.Date createdy,
        java.util.Date updatedy,
        String updatskn,
        String updatuid,
        Integer updateno
    ) {
        this.comp_id = comp_id; 
        this.sstkgflg = sstkgflg; 
        this.createdy = createdy; 
        this.updatedy = updatedy; 
        this.updatskn = updatskn; 
        this.updatuid = updatuid; 
        this.updateno = updateno; 
    }

    /**
     * All values start null; the field initializer still supplies an empty customProps map.
     */
    public KSkgna() {
    }
    
    /**
     * コンストラクタ2
     */
    public KSkgna(
        KSkgnaPK comp_id,
        String sstkgflg
    ) {
        // Sets the key and sstkgflg, the two values equality depends on. The Dates, updatskn,
        // updatuid and updateno stay null.
        this.comp_id = comp_id; 
        this.sstkgflg = sstkgflg; 
    }

    // プロパティ-------------------------------------------------------------------------
	/**
     * 複合キーを取得します 
     */
    public KSkgnaPK getComp_id() {
        return comp_id;
    }
    
    /**
     * 複合キーを設定します
     * 
     * @param comp_id	複合キー
     */
    public void setComp_id(KSkgnaPK comp_id) {
        // The key takes part in equals and hashCode, so replace it only while the entity is
        // outside hash-based collections.
        this.comp_id = comp_id;
    }
	/**
     * 実施状態を取得します 
     */
    public String getSstkgflg() {
        return sstkgflg;
    }
    
    /**
     * 実施状態を設定します
     * 
     * @param sstkgflg	実施状態
     */
    public void setSstkgflg(String sstkgflg) {
        // sstkgflg also feeds equals and hashCode, so the same caution applies as for setComp_id.
        this.sstkgflg = sstkgflg;
    }
	/**
     * 作成日時を取得します 
     */
    public java.util.Date getCreatedy() {
        // Returns the stored Date, not a copy, so changes to the result reach this entity.
        return createdy;
    }
    
    /**
     * 作成日時を設定します
     * 
     * @param createdy	作成日時
     */
    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }
	/**
     * 更新日時を取得します 
     */
    public java.util.Date getUpdatedy() {
        return updatedy;
    }
    
    /**
     * 更新日時を設定します
     * 
     * @param updatedy	更新日時
     */
    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }
	/**
     * 更新機能名称を取得します 
     */
    public String getUpdatskn() {
        return updatskn;
    }
    
    /**
     * 更新機能名称を設定します
     * 
     * @param updatskn	更新機能名称
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }
	/**
     * 更新者を取得します 
     */
    public String getUpdatuid() {
        return updatuid;
    }
    
    /**
     * 更新者を設定します
     * 
     * @param updatuid	更新者
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }
	/**
     * 更新履歴回数を取得します 
     */
    public Integer getUpdateno() {
        return updateno;
    }
    
    /**
     * 更新履歴回数を設定します
     * 
     * @param updateno	更新履歴回数
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
	// メソッド---------------------------------------------------------------------------

	/**
	 * プロパティ内容をダンプします。
	 */
	@Override
	public String toString() {
		// Both the key and sstkgflg are appended, so the printed form shows every value that
		// equality uses.
		return new ToStringBuilder(this)
            .append("comp_id", this.getComp_id())
            .append("sstkgflg", this.getSstkgflg())
		.toString();
	}
    
	/**
	 * 主キーの一致判定
	 */
    @Override
	public boolean equals(Object other) {
        if ((this == other) ) return true;
		if ( ( other instanceof KSkgna) == false ) return false;
		KSkgna castOther = (KSkgna) other;
		// Both pairs must match: a null sstkgflg equals only another null sstkgflg, and the same
		// holds for the key.
		return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .append(this.getSstkgflg(), castOther.getSstkgflg())
            .isEquals();
    }
    
	/**
	 * ハッシュコード
	 */
    @Override
	public int hashCode() {
        // Example: a null key and a null sstkgflg give 17 * 37 * 37 = 23273. The key's hash is
        // folded in first, then the flag's String hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .append(getSstkgflg())
        .toHashCode();
    }

	
	/**
	 * カスタムプロパティ
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	
	
	/**
	 * カスタムプロパティ取得
	 * nullが設定された場合は空のマップオブジェクトを返却する。
	 */
	public Map<String, Object> getCustomProps() {
		if( customProps == null ){
			customProps = new HashMap<String, Object>();
		}
		// Always the live map, never null and never a copy.
		return customProps;
	}

	

	/**
	 * カスタムプロパティ設定
	 * nullが設定された場合は空のマップオブジェクトを設定する。
	 * @param customProps
	 */
	public void setCustomProps( Map<String, Object> customProps ) {
		if( customProps == null ){
			this.customProps = new HashMap<String, Object>();
		} else {
			// Stored by reference, so the map is shared with the caller.
			this.customProps = customProps;
		}
	}



}
