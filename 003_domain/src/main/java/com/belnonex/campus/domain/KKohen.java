/*
 * Holds one row of data as a mutable serializable bean: twenty-one typed values, set through a
 * full constructor, a thirteen-value constructor or individual setters, plus a free-form map of
 * extra properties. Nothing here validates or derives values, so each getter returns exactly what
 * the last constructor or setter stored. No equals or hashCode is declared, so comparison and
 * hashing fall back to object identity, and toString reports only kohengrp. The extra-property map
 * is kept non-null by its own getter and setter, and it plays no part in toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 国試・公務員検定試験個人選択科目マスタを表すEntityクラス<br>
 * <br>
 
 */
public class KKohen implements Serializable {
    
    // フィールド-------------------------------------------------------------------------
    
    /** 国試・公務員検定検定試験グループ情報ID */
    private Long kohengrp;
    
    /** 履修年度 */
    private int risyunen;
    
    /** 学期・期間区分 */
    private String semekikn;
    
    /** 講義・演習コード */
    private String kougicd;
    
    /** 時限NO */
    private int jikanNo;
    
    /** 時間帯コード */
    private String jkikancd;
    
    /** 曜日名称（漢字） */
    private String yobikn;
    
    /** 時限コード */
    private String jigencd;
    
    /** 科目種別コード */
    private String kaksyucd;
    
    /** キャンパスコード */
    private String campuscd;
    
    /** 科目中分類名称 */
    private String syutyukn;
    
    /** 時間帯名称 */
    private String kikankn;
    
    /** 講義・演習名称 */
    private String kzengokn;
    
    /** 時限名称（漢字） */
    private String jzengokn;
    
    /** 時限名称 */
    private String jigenkn;
    
    /** 科目種別名称 */
    private String kaksyukn;
    
    /** 更新履歴回数 */
    private Integer updateno;
    
    /** 作成日時 */
    private java.util.Date createdy;
    
    /** 更新日時 */
    private java.util.Date updatedy;
    
    /** 更新機能名称 */
    private String updatskn;
    
    /** 更新者 */
    private String updatuid;

    // コンストラクタ---------------------------------------------------------------------
    
    /**
     * コンストラクタ
     */
    public KKohen(
        Long kohengrp,
        int risyunen,
        String semekikn,
        String kougicd,
        int jikanNo,
        String jkikancd,
        String yobikn,
        String jigencd,
        String kaksyucd,
        String campuscd,
        String syutyukn,
        String kikankn,
        String kzengokn,
        String jzengokn,
        String jigenkn,
        String kaksyukn,
        Integer updateno,
        java.util.Date createdy,
        java.util.Date updatedy,
        String updatskn,
        String updatuid
    ) {
        // Each argument is stored as given, with no null check, trimming or copying. The two Date
        // arguments are kept by reference, so a caller that later mutates its Date also changes
        // this entity's timestamps.
        this.kohengrp = kohengrp; 
        // risyunen and jikanNo are primitive int, so unlike the boxed fields they can never be
        // null; an absent value can only be shown as some int such as 0.
        this.risyunen = risyunen; 
        this.semekikn = semekikn; 
        this.kougicd = kougicd; 
        this.jikanNo = jikanNo; 
        this.jkikancd = jkikancd; 
        this.yobikn = yobikn; 
        this.jigencd = jigencd; 
        this.kaksyucd = kaksyucd; 
        this.campuscd = campuscd; 
        this.syutyukn = syutyukn; 
        this.kikankn = kikankn; 
        this.kzengokn = kzengokn; 
        this.jzengokn = jzengokn; 
        this.jigenkn = jigenkn; 
        this.kaksyukn = kaksyukn; 
        this.updateno = updateno; 
        this.createdy = createdy; 
        this.updatedy = updatedy; 
        this.updatskn = updatskn; 
        this.updatuid = updatuid; 
    }

    /**
     * Leaves every reference field null and both int fields at 0 until setters fill them.
     * customProps is still an empty map here, because its field initializer runs for every
     * constructor before the constructor body.
     */
    public KKohen() {
    }
    
    /**
     * コンストラクタ2
     */
    public KKohen(
        Long kohengrp,
        int risyunen,
        String semekikn,
        String kougicd,
        int jikanNo,
        String jkikancd,
        String yobikn,
        String jigencd,
        String syutyukn,
        String kikankn,
        String kzengokn,
        String jzengokn,
        String jigenkn
    ) {
        // This shorter form stores only thirteen values. kaksyucd, campuscd, kaksyukn and the five
        // update-tracking values (updateno, createdy, updatedy, updatskn, updatuid) stay null and
        // must be set afterwards if a caller needs them.
        this.kohengrp = kohengrp; 
        this.risyunen = risyunen; 
        this.semekikn = semekikn; 
        this.kougicd = kougicd; 
        this.jikanNo = jikanNo; 
        this.jkikancd = jkikancd; 
        this.yobikn = yobikn; 
        this.jigencd = jigencd; 
        this.syutyukn = syutyukn; 
        this.kikankn = kikankn; 
        this.kzengokn = kzengokn; 
        this.jzengokn = jzengokn; 
        this.jigenkn = jigenkn; 
    }

    // プロパティ-------------------------------------------------------------------------
	/**
     * 国試・公務員検定検定試験グループ情報IDを取得します 
     */
    public Long getKohengrp() {
        // Returns null on an instance built with the no-argument constructor until setKohengrp is
        // called; this is also the only value toString reports.
        return kohengrp;
    }
    
    /**
     * 国試・公務員検定検定試験グループ情報IDを設定します
     * 
     * @param kohengrp	国試・公務員検定検定試験グループ情報ID
     */
    public void setKohengrp(Long kohengrp) {
        // Setting this changes what toString prints but has no effect on equality, since this
        // class compares by identity.
        this.kohengrp = kohengrp;
    }
	/**
     * 履修年度を取得します 
     */
    public int getRisyunen() {
        // Yields 0, not null, when nothing has been set, because the field is a primitive int.
        return risyunen;
    }
    
    /**
     * 履修年度を設定します
     * 
     * @param risyunen	履修年度
     */
    public void setRisyunen(int risyunen) {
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
	/**
     * 時限NOを取得します 
     */
    public int getJikanNo() {
        // Like getRisyunen, this gives 0 rather than null on a fresh no-argument instance.
        return jikanNo;
    }
    
    /**
     * 時限NOを設定します
     * 
     * @param jikanNo	時限NO
     */
    public void setJikanNo(int jikanNo) {
        this.jikanNo = jikanNo;
    }
	/**
     * 時間帯コードを取得します 
     */
    public String getJkikancd() {
        return jkikancd;
    }
    
    /**
     * 時間帯コードを設定します
     * 
     * @param jkikancd	時間帯コード
     */
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }
	/**
     * 曜日名称（漢字）を取得します 
     */
    public String getYobikn() {
        return yobikn;
    }
    
    /**
     * 曜日名称（漢字）を設定します
     * 
     * @param yobikn	曜日名称（漢字）
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }
	/**
     * 時限コードを取得します 
     */
    public String getJigencd() {
        return jigencd;
    }
    
    /**
     * 時限コードを設定します
     * 
     * @param jigencd	時限コード
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }
	/**
     * 科目種別コードを取得します 
     */
    public String getKaksyucd() {
        // Returns null on any instance built with the thirteen-argument constructor unless
        // setKaksyucd is called later.
        return kaksyucd;
    }
    
    /**
     * 科目種別コードを設定します
     * 
     * @param kaksyucd	科目種別コード
     */
    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }
	/**
     * キャンパスコードを取得します 
     */
    public String getCampuscd() {
        // Also null after the thirteen-argument constructor until set explicitly.
        return campuscd;
    }
    
    /**
     * キャンパスコードを設定します
     * 
     * @param campuscd	キャンパスコード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }
	/**
     * 科目中分類名称を取得します 
     */
    public String getSyutyukn() {
        return syutyukn;
    }
    
    /**
     * 科目中分類名称を設定します
     * 
     * @param syutyukn	科目中分類名称
     */
    public void setSyutyukn(String syutyukn) {
        this.syutyukn = syutyukn;
    }
	/**
     * 時間帯名称を取得します 
     */
    public String getKikankn() {
        return kikankn;
    }
    
    /**
     * 時間帯名称を設定します
     * 
     * @param kikankn	時間帯名称
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }
	/**
     * 講義・演習名称を取得します 
     */
    public String getKzengokn() {
        return kzengokn;
    }
    
    /**
     * 講義・演習名称を設定します
     * 
     * @param kzengokn	講義・演習名称
     */
    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }
	/**
     * 時限名称（漢字）を取得します 
     */
    public String getJzengokn() {
        return jzengokn;
    }
    
    /**
     * 時限名称（漢字）を設定します
     * 
     * @param jzengokn	時限名称（漢字）
     */
    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }
	/**
     * 時限名称を取得します 
     */
    public String getJigenkn() {
        return jigenkn;
    }
    
    /**
     * 時限名称を設定します
     * 
     * @param jigenkn	時限名称
     */
    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }
	/**
     * 科目種別名称を取得します 
     */
    public String getKaksyukn() {
        // Also null after the thirteen-argument constructor until set explicitly.
        return kaksyukn;
    }
    
    /**
     * 科目種別名称を設定します
     * 
     * @param kaksyukn	科目種別名称
     */
    public void setKaksyukn(String kaksyukn) {
        this.kaksyukn = kaksyukn;
    }
	/**
     * 更新履歴回数を取得します 
     */
    public Integer getUpdateno() {
        // updateno is a boxed Integer, so callers that unbox it must handle null on instances
        // created without the full constructor.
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
	/**
     * 作成日時を取得します 
     */
    public java.util.Date getCreatedy() {
        // Returns the stored Date itself rather than a copy, so modifying the returned object
        // alters this entity's creation timestamp.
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
        // The same reference rule as getCreatedy applies: the returned Date is the entity's own
        // object.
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
	// メソッド---------------------------------------------------------------------------

	/**
	 * プロパティ内容をダンプします。
	 * 
	 */
	@Override
	public String toString() {
		// Only kohengrp is appended, so two instances with the same group ID but different other
		// values print the same text, e.g. [kohengrp=5] after the class name and identity hash
		// code that ToStringBuilder's default style adds.
		return new ToStringBuilder(this).append("kohengrp", this.getKohengrp()).toString();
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
		// Repairs a null field by installing a fresh empty HashMap and storing it. Every later
		// call then returns that same map, and entries put into it stay on this entity.
		if( customProps == null ){
			customProps = new HashMap<String, Object>();
		}
		// The live map is returned, not a copy, so callers add or remove extra properties directly
		// through it. Its values must themselves be Serializable for this entity to serialize,
		// since the map is an ordinary serializable field.
		return customProps;
	}

	

	/**
	 * カスタムプロパティ設定
	 * nullが設定された場合は空のマップオブジェクトを設定する。
	 * @param customProps
	 */
	public void setCustomProps( Map<String, Object> customProps ) {
		// Null is replaced by a new empty map so getCustomProps never has to hand back null.
		if( customProps == null ){
			this.customProps = new HashMap<String, Object>();
		} else {
			// A non-null map is stored by reference, so the caller and this entity share it
			// afterwards, and changes made through either are seen by both.
			this.customProps = customProps;
		}
	}



}
