package com.belnonex.campus.domain.jkcmn.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 有休・休暇時間集計Check処理のリクエストパラメーター
 *
 */
public class YukyuCheckRequest implements Serializable {

	/**
	 * for Serializable
	 */
	private static final long serialVersionUID = -6263702767548889720L;
	/** 有休区分_有休時間単位 */
	public static final String JIKANTANI = "01";
	/** 有休区分_有休日数単位 */
	public static final String NISSUTANI = "02";

	/** 対象年 */
	private Integer taisyonen;

	/** 個人ID */
	private Integer kojinId;

	/** 教職員ID */
	private Integer kyosyoId;

	/** 休暇コード */
	private String kyuksbcd;

	/** 取得日 */
	private Date syutokdy;

	/** 単位記号 */
	private String tanikn;

	/** 年休取得日数 */
	private BigDecimal sytknisu;

	/** 年休取得時間 */
	private Integer sytkjikn;

	/**
	 * 対象年を取得します。
	 * @return taisyonen
	 */
	public Integer getTaisyonen() {
		// Boxed Integer, so null means unset. Unboxing a null throws NullPointerException.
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
	 * 取得日を取得します。
	 * @return syutokdy
	 */
	public Date getSyutokdy() {
		return syutokdy;
	}

	/**
	 * 取得日を設定します。
	 * @param syutokdy 取得日
	 */
	public void setSyutokdy(Date syutokdy) {
		// Keeps the caller's Date by reference, so later edits to it show up here.
		this.syutokdy = syutokdy;
	}

	/**
	 * 単位記号
	 * @return tanikn
	 */
	public String getTanikn() {
		// Expected to hold JIKANTANI ("01") or NISSUTANI ("02"). Compare with equals, not ==,
		// since these are Strings.
		return tanikn;
	}

	/**
	 * 単位記号を設定します。
	 * @param tanikn 単位記号（01：時間、02：日数）
	 */
	public void setTanikn(String tanikn) {
		this.tanikn = tanikn;
	}

	/**
	 * 年休取得日数
	 * @return sytknisu
	 */
	public BigDecimal getSytknisu() {
		// BigDecimal can hold fractional day counts such as 0.5. Compare with compareTo, because
		// equals treats 0.5 and 0.50 as different.
		return sytknisu;
	}

	/**
	 * 年休取得日数を設定します。
	 * @param sytknisu 年休取得日数
	 */
	public void setSytknisu(BigDecimal sytknisu) {
		this.sytknisu = sytknisu;
	}

	/**
	 * 年休取得時間
	 * @return sytkjikn
	 */
	public Integer getSytkjikn() {
		// Boxed, so null means no hour count was given.
		return sytkjikn;
	}

	/**
	 * 年休取得時間を設定します。
	 * @param sytkjikn 年休取得時間
	 */
	public void setSytkjikn(Integer sytkjikn) {
		this.sytkjikn = sytkjikn;
	}

	/**
	 * @return kyosyoId
	 */
	public Integer getKyosyoid() {
		// Getter and setter are spelled kyosyoid. JavaBeans introspection therefore exposes the
		// property as kyosyoid, not kyosyoId.
		return kyosyoId;
	}

	/**
	 * @param kyosyoId セットする kyosyoId
	 */
	public void setKyosyoid(Integer kyosyoId) {
		this.kyosyoId = kyosyoId;
	}

}
