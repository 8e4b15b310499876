package com.belnonex.campus.domain.seisk.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * レスポンスデータ。
 */
public class SeisekiPrintSyutokResponse implements Serializable
 {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2987302191540298405L;

	/** 区分キー */
	private String mesaiC;

	/** 名称 */
	private String mesaiE;

	/** 必修単位 */
	private BigDecimal hitutani;

	/** 習得単位（成績判定対象） */
	private BigDecimal syutanY;

	/** 総単位（成績判定対象） */
	private BigDecimal soutanY;

	/** 履修単位 */
	private BigDecimal rsutani;

	/** 既修得単位 */
	private BigDecimal routani;

	/** 習得単位（成績判定対象外） */
	private BigDecimal syutanN;

	/** 総単位（成績判定対象外） */
	private BigDecimal soutanN;

	/**
	 * コンストラクタです。
	 */
	public SeisekiPrintSyutokResponse() {

	}

	/**
	 * コンストラクタです。
	 * @param mesaiC 区分キー
	 * @param hitutani 必修単位
	 * @param syutanY 習得単位（成績判定対象）
	 * @param soutanY 総単位（成績判定対象）
	 * @param rsutani 履修単位
	 * @param routani 既修得単位
	 * @param syutanN 習得単位（成績判定対象外）
	 * @param soutanN 総単位（成績判定対象外）
	 */
	public SeisekiPrintSyutokResponse(String mesaiC, BigDecimal hitutani,
			BigDecimal syutanY, BigDecimal soutanY, BigDecimal rsutani,
			BigDecimal routani, BigDecimal syutanN, BigDecimal soutanN) {
		// The name is not a constructor argument. It stays null until setMesaiE is called. Every
		// other argument is stored as given, null included.
		this.mesaiC = mesaiC;
		this.hitutani = hitutani;
		this.syutanY = syutanY;
		this.soutanY = soutanY;
		this.rsutani = rsutani;
		this.routani = routani;
		this.syutanN = syutanN;
		this.soutanN = soutanN;
	}

	/**
	 * 区分キーを取得します。
	 * @return 区分キー
	 */
	public String getMesaiC() {
		return mesaiC;
	}

	/**
	 * 区分キーを設定します。
	 * @param mesaiC 区分キー
	 */
	public void setMesaiC(String mesaiC) {
		this.mesaiC = mesaiC;
	}

	/**
	 * 必修単位を取得します。
	 * @return 必修単位
	 */
	public BigDecimal getHitutani() {
		// Unlike the other unit getters, this returns the stored value unchanged, so it can be
		// null. Check it before doing arithmetic.
		return hitutani;
	}

	/**
	 * 必修単位を設定します。
	 * @param hitutani 必修単位
	 */
	public void setHitutani(BigDecimal hitutani) {
		this.hitutani = hitutani;
	}

	/**
	 * 既修得単位を取得します。
	 * @return 既修得単位
	 */
	public BigDecimal getRoutani() {
		// A null field reads as zero here. The raw null stays in the field and cannot be seen
		// through this getter.
		return nullToZero(routani);
	}

	/**
	 * 既修得単位を設定します。
	 * @param routani 既修得単位
	 */
	public void setRoutani(BigDecimal routani) {
		// Storing null is allowed, because the getter turns it into zero.
		this.routani = routani;
	}

	/**
	 * 履修単位を取得します。
	 * @return 履修単位
	 */
	public BigDecimal getRsutani() {
		return nullToZero(rsutani);
	}

	/**
	 * 履修単位を設定します。
	 * @param rsutani 履修単位
	 */
	public void setRsutani(BigDecimal rsutani) {
		this.rsutani = rsutani;
	}

	/**
	 * 総単位（成績判定対象外）を取得します。
	 * @return 総単位（成績判定対象外）
	 */
	public BigDecimal getSoutanN() {
		return nullToZero(soutanN);
	}

	/**
	 * 総単位（成績判定対象外）を設定します。
	 * @param soutanN 総単位（成績判定対象外）
	 */
	public void setSoutanN(BigDecimal soutanN) {
		this.soutanN = soutanN;
	}

	/**
	 * 総単位（成績判定対象）を取得します。
	 * @return 総単位（成績判定対象）
	 */
	public BigDecimal getSoutanY() {
		return nullToZero(soutanY);
	}

	/**
	 * 総単位（成績判定対象）を設定します。
	 * @param soutanY 総単位（成績判定対象）
	 */
	public void setSoutanY(BigDecimal soutanY) {
		this.soutanY = soutanY;
	}

	/**
	 * 習得単位（成績判定対象外）を取得します。
	 * @return 習得単位（成績判定対象外）
	 */
	public BigDecimal getSyutanN() {
		return nullToZero(syutanN);
	}

	/**
	 * 習得単位（成績判定対象外）を設定します。
	 * @param syutanN 習得単位（成績判定対象外）
	 */
	public void setSyutanN(BigDecimal syutanN) {
		this.syutanN = syutanN;
	}

	/**
	 * 習得単位（成績判定対象）を取得します。
	 * @return 習得単位（成績判定対象）
	 */
	public BigDecimal getSyutanY() {
		return nullToZero(syutanY);
	}

	/**
	 * 習得単位（成績判定対象）を設定します。
	 * @param syutanY 習得単位（成績判定対象）
	 */
	public void setSyutanY(BigDecimal syutanY) {
		this.syutanY = syutanY;
	}

	/**
	 * nullを0に変換します。
	 * @param value 変換元の値
	 * @return 0に変換後の値
	 */
	protected BigDecimal nullToZero(BigDecimal value) {
		// A missing value becomes BigDecimal.ZERO, which has scale 0. It matches 0.0 with
		// compareTo but not with equals, so compare these values with compareTo.
		if (value == null) {
			return BigDecimal.ZERO;
		} else {
			return value;
		}
	}

	/**
	 * 名称を取得します。
	 * @return 名称
	 */
	public String getMesaiE() {
		return mesaiE;
	}

	/**
	 * 名称を設定します。
	 * @param mesaiE 名称
	 */
	public void setMesaiE(String mesaiE) {
		this.mesaiE = mesaiE;
	}
}
