/*
 * Holds two boxed counts keyed by a KRscntPK composite key, as a serializable bean with an
 * extra-property map. Equality and hashing are delegated entirely to the key through EqualsBuilder
 * and HashCodeBuilder, so two instances with the same key compare equal whatever their counts, and
 * toString likewise reports only the key. The key object is held by reference, so changing its
 * fields after the entity is placed in a hash-based collection changes the hash and can make the
 * entry unreachable.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 履修登録数出力対象者リスト用カウント表を表すEntityクラス<br>
    Entityクラス<br>
 * 
 */
public class KRscnt implements Serializable {
    
    // 定数-------------------------------------------------------------------------------

    private static final long serialVersionUID = -4816194273730860838L;
    
    // フィールド-------------------------------------------------------------------------
    
    /** 複合キー */
    private KRscntPK comp_id;
    
    /** 履修_継続者数 */
    private Integer rsygkcnt;
    
    /** 受講_継続者数 */
    private Integer zrsgkcnt;

    // コンストラクタ---------------------------------------------------------------------
    
    /**
     * コンストラクタ
     */
    public KRscnt(
        KRscntPK comp_id,
        Integer rsygkcnt,
        Integer zrsgkcnt
    ) {
        this.comp_id = comp_id; 
        this.rsygkcnt = rsygkcnt; 
        this.zrsgkcnt = zrsgkcnt; 
    }

    public KRscnt() {
    }
    
    /**
     * コンストラクタ2
     */
    public KRscnt(
        KRscntPK comp_id
    ) {
        // The counts stay null here, so callers unboxing getRsygkcnt or getZrsgkcnt must expect
        // null until the setters run.
        this.comp_id = comp_id; 
    }

    // プロパティ-------------------------------------------------------------------------
	/**
     * 複合キーを取得します 
     */
    public KRscntPK getComp_id() {
        return comp_id;
    }
    
    /**
     * 複合キーを設定します
     * 
     * @param comp_id	複合キー
     */
    public void setComp_id(KRscntPK comp_id) {
        this.comp_id = comp_id;
    }
	/**
     * 履修_継続者数を取得します 
     */
    public Integer getRsygkcnt() {
        return rsygkcnt;
    }
    
    /**
     * 履修_継続者数を設定します
     * 
     * @param rsygkcnt	履修_継続者数
     */
    public void setRsygkcnt(Integer rsygkcnt) {
        this.rsygkcnt = rsygkcnt;
    }
	/**
     * 受講_継続者数を取得します 
     */
    public Integer getZrsgkcnt() {
        return zrsgkcnt;
    }
    
    /**
     * 受講_継続者数を設定します
     * 
     * @param zrsgkcnt	受講_継続者数
     */
    public void setZrsgkcnt(Integer zrsgkcnt) {
        this.zrsgkcnt = zrsgkcnt;
    }
	// メソッド---------------------------------------------------------------------------

	/**
	 * プロパティ内容をダンプします。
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
		// A null argument fails the instanceof test and returns false. A subclass instance passes
		// the test, so comparison also works against subclasses.
		if ( ( other instanceof KRscnt) == false ) return false;
		KRscnt castOther = (KRscnt) other;
		// EqualsBuilder treats two null keys as equal, so two keyless instances are equal to each
		// other. Otherwise KRscntPK.equals compares risyunen, semekikn and kougicd.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }
    
	/**
	 * ハッシュコード
	 */
    @Override
	public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash, so a
        // null key gives 17 * 37 = 629. Equal keys always give equal hashes, which keeps this
        // consistent with equals.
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
			// Stored by reference, not copied, so the caller's map becomes this entity's map.
			this.customProps = customProps;
		}
	}



}
