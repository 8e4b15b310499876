package com.belnonex.campus.domain.jkcmn.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 有休・休暇時間残算出のリクエストパラメーター
 *
 */
public class YukyuZanRequest implements Serializable {

	/**
	 * for Serializable
	 */
	private static final long serialVersionUID = -1647974326840814365L;

	/** 対象年 */
	private Integer taisyonen;

	/** 個人ID */
	private Integer kojinId;

	/** 教職員ID */
	private Integer kyosyoId;

	/** 休暇コード */
	private String kyuksbcd;

	/** 適用日 */
	private Date tekiyody;

	/**
	 * 対象年を取得します。
	 * @return taisyonen
	 */
	public Integer getTaisyonen() {
		// Boxed Integer, so null means unset.
		return taisyonen;
	}

	/**
	 * 対象年を設定します。
	 * @param taisyonen 対象年
	 */
	public void setTaisyonen(Integer taisyonen) {
		this.taisyonen = taisyonen;
	}

	/**
	 * 個人IDを取得します。
	 * @return kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * 個人IDを設定します。
	 * @param kojinId 個人ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * 休暇コードを取得します。
	 * @return kyuksbcd
	 */
	public String getKyuksbcd() {
		return kyuksbcd;
	}

	/**
	 * 休暇コードを設定します。
	 * @param kyuksbcd 休暇コード
	 */
	public void setKyuksbcd(String kyuksbcd) {
		this.kyuksbcd = kyuksbcd;
	}

	/**
	 * 適用日を取得します。
	 * @return tekiyody
	 */
	public Date getTekiyody() {
		// Returns the stored Date instance itself. Changing it changes this request.
		return tekiyody;
	}

	/**
	 * 適用日を設定します。
	 * @param tekiyody 適用日
	 */
	public void setTekiyody(Date tekiyody) {
		// Keeps the caller's Date by reference, so later edits to it show up here.
		this.tekiyody = tekiyody;
	}

	/**
	 * @return kyosyoId
	 */
	public Integer getKyosyoid() {
		// Accessors are spelled kyosyoid, so the bean property name is kyosyoid, not kyosyoId.
		return kyosyoId;
	}

	/**
	 * @param kyosyoId セットする kyosyoId
	 */
	public void setKyosyoid(Integer kyosyoId) {
		this.kyosyoId = kyosyoId;
	}

}
