/*
 * Holds one record keyed by a KSinsyPK composite key, together with a boxed kojinId, two strings
 * and an extra-property map. equals and hashCode depend only on the key, so kojinId, sinseNm and
 * jotaiKn can change without affecting equality, and toString also shows just the key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 受講可否者進入管理（学生基本分選抜）を表すEntityクラス<br>
 * <br>
 
 */
public class KSinsy implements Serializable {
    
    // フィールド-------------------------------------------------------------------------
    
    /** 複合キー */
    private KSinsyPK comp_id;
    
    /** 個人ID */
    private Integer kojinId;
    
    /** 申請名称 */
    private String sinseNm;
    
    /** 状態区分 */
    private String jotaiKn;

    // コンストラクタ---------------------------------------------------------------------
    
    /**
     * コンストラクタ
     */
    public KSinsy(
        KSinsyPK comp_id,
        Integer kojinId,
        String sinseNm,
        String jotaiKn
    ) {
        this.comp_id = comp_id; 
        this.kojinId = kojinId; 
        this.sinseNm = sinseNm; 
        this.jotaiKn = jotaiKn; 
    }

    public KSinsy() {
    }
    
    /**
     * コンストラクタ2
     */
    public KSinsy(
        KSinsyPK comp_id
    ) {
        // Only the key is set; kojinId, sinseNm and jotaiKn remain null until their setters are
        // called.
        this.comp_id = comp_id; 
    }

    // プロパティ-------------------------------------------------------------------------
	/**
     * 複合キーを取得します 
     */
    public KSinsyPK getComp_id() {
        return comp_id;
    }
    
    /**
     * 複合キーを設定します
     * 
     * @param comp_id	複合キー
     */
    public void setComp_id(KSinsyPK comp_id) {
        // Replacing the key changes equals and hashCode, so do it only while the entity is outside
        // hash-based collections.
        this.comp_id = comp_id;
    }
	/**
     * 個人IDを取得します 
     */
    public Integer getKojinId() {
        return kojinId;
    }
    
    /**
     * 個人IDを設定します
     * 
     * @param kojinId	個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
	/**
     * 申請名称を取得します 
     */
    public String getSinseNm() {
        return sinseNm;
    }
    
    /**
     * 申請名称を設定します
     * 
     * @param sinseNm	申請名称
     */
    public void setSinseNm(String sinseNm) {
        this.sinseNm = sinseNm;
    }
	/**
     * 状態区分を取得します 
     */
    public String getJotaiKn() {
        return jotaiKn;
    }
    
    /**
     * 状態区分を設定します
     * 
     * @param jotaiKn	状態区分
     */
    public void setJotaiKn(String jotaiKn) {
        this.jotaiKn = jotaiKn;
    }
    
	// メソッド---------------------------------------------------------------------------

	/**
	 * プロパティ内容をダンプします。
	 * 
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", this.getComp_id()).toString();
	}
    
	/**
	 * 主キーの一致判定
	 */
    @Override
	public boolean equals(Object other) {
        if ((this == other) ) return true;
		if ( ( other instanceof KSinsy) == false ) return false;
		KSinsy castOther = (KSinsy) other;
		// Two instances whose keys are both null are equal here, because EqualsBuilder accepts a
		// null-to-null pair. Otherwise KSinsyPK.equals decides.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }
    
	/**
	 * ハッシュコード
	 */
    @Override
	public int hashCode() {
        // Equal keys always yield equal hash codes, and a null key yields 17 * 37 = 629.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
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
		// Returns the same live map on every call, first creating and storing an empty one if the
		// field is null.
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
			// The given map is kept by reference and shared with the caller.
			this.customProps = customProps;
		}
	}



}
