/*
 * Holds a record keyed by a KSkggjPK composite key, with a fileId, a jokennam string, four
 * update-tracking values and an extra-property map. Values arrive only through the eight-value
 * constructor, the key-and-fileId constructor or the setters, and nothing is checked or defaulted.
 * equals, hashCode and toString all depend solely on the key, so two instances with equal keys but
 * different fileId or timestamps are interchangeable in sets and maps.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 成績可否者条件情報を表すEntityクラス<br>
 * <br>
 
 */
public class KSkggj implements Serializable {
    
    // フィールド-------------------------------------------------------------------------
    
    /** 複合キー */
    private KSkggjPK comp_id;
    
    /** ファイルID */
    private String fileId;
    
    /** 状態区分 */
    private String jokennam;
    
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
    public KSkggj(
        KSkggjPK comp_id,
        String fileId,
        String jokennam,
        java.util.Date createdy,
        java.util.Date updatedy,
        String updatskn,
        String updatuid,
        Integer updateno
    ) {
        this.comp_id = comp_id; 
        this.fileId = fileId; 
        this.jokennam = jokennam; 
        // The Date objects are stored as the same references the caller passed, not as copies.
        this.createdy = createdy; 
        this.updatedy = updatedy; 
        this.updatskn = updatskn; 
        this.updatuid = updatuid; 
        this.updateno = updateno; 
    }

    /**
     * All values start null; only customProps is filled, with an empty map from its field
     * initializer.
     */
    public KSkggj() {
    }
    
    /**
     * コンストラクタ2
     */
    public KSkggj(
        KSkggjPK comp_id,
        String fileId
    ) {
        // This form sets just the key and fileId; jokennam, both Dates, updatskn, updatuid and
        // updateno stay null.
        this.comp_id = comp_id; 
        this.fileId = fileId; 
    }

    // プロパティ-------------------------------------------------------------------------
	/**
     * 複合キーを取得します 
     */
    public KSkggjPK getComp_id() {
        return comp_id;
    }
    
    /**
     * 複合キーを設定します
     * 
     * @param comp_id	複合キー
     */
    public void setComp_id(KSkggjPK comp_id) {
        // The key drives equals and hashCode, so replace it only while the entity is outside
        // hash-based collections.
        this.comp_id = comp_id;
    }
	/**
     * ファイルIDを取得します 
     */
    public String getFileId() {
        return fileId;
    }
    
    /**
     * ファイルIDを設定します
     * 
     * @param fileId	ファイルID
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
	/**
     * 状態区分を取得します 
     */
    public String getJokennam() {
        return jokennam;
    }
    
    /**
     * 状態区分を設定します
     * 
     * @param jokennam	状態区分
     */
    public void setJokennam(String jokennam) {
        this.jokennam = jokennam;
    }
	/**
     * 作成日時を取得します 
     */
    public java.util.Date getCreatedy() {
        // Returns the stored Date itself, so mutating the result changes this entity's creation
        // time.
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
        // Boxed and nullable, so callers that do arithmetic on it must handle null first.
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
		// Only the key appears, printed through KSkggjPK.toString as stkgngcd and jokenId nested
		// inside the outer brackets.
		return new ToStringBuilder(this).append("comp_id", this.getComp_id()).toString();
	}
    
	/**
	 * 主キーの一致判定
	 */
    @Override
	public boolean equals(Object other) {
        if ((this == other) ) return true;
		if ( ( other instanceof KSkggj) == false ) return false;
		KSkggj castOther = (KSkggj) other;
		// A null or non-KSkggj argument is rejected before the cast. After that only the keys are
		// compared, and two null keys count as equal.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }
    
	/**
	 * ハッシュコード
	 */
    @Override
	public int hashCode() {
        // Stays consistent with equals because it also hashes only the key; a null key gives 629.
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
		// Never null: the getter recreates an empty map when needed and hands back the live
		// instance.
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
			// Kept by reference, so later changes made through the caller's map show up here.
			this.customProps = customProps;
		}
	}



}
