package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>部門別財務指標結果画面＞該当の法人が保持する財務指標一覧を取得「SELECT」レスポンス結果バッチ</p>
 *
 */
public class ZbskZmsrFindHkzmshListResponse implements Serializable {

	/**
	 * Kept fixed so instances serialized with this value still deserialize; changing it breaks
	 * reading of earlier ones.
	 */
	private static final long serialVersionUID = -8208302426172261296L;

	/** 財務指標コード */
	private String zaimshcd;
	/** 保持財務指標コード */
	private String hkzmshcd;
	/** 開催年 */
	private Integer kaikenen;
	/** 財政比率 */
	private BigDecimal zaisihyo;

	/**
	 * @return zaimshcd
	 */
	public String getZaimshcd() {
		return zaimshcd;
	}

	/**
	 * @param zaimshcd セットする zaimshcd
	 */
	public void setZaimshcd(String zaimshcd) {
		this.zaimshcd = zaimshcd;
	}

	/**
	 * @return hkzmshcd
	 */
	public String getHkzmshcd() {
		return hkzmshcd;
	}

	/**
	 * @param hkzmshcd セットする hkzmshcd
	 */
	public void setHkzmshcd(String hkzmshcd) {
		this.hkzmshcd = hkzmshcd;
	}

	/**
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		// Both kaikenen and zaisihyo are null until set; unboxing kaikenen or calling methods on
		// zaisihyo then throws NullPointerException.
		return kaikenen;
	}

	/**
	 * @param kaikenen セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return zaisihyo
	 */
	public BigDecimal getZaisihyo() {
		return zaisihyo;
	}

	/**
	 * @param zaisihyo セットする zaisihyo
	 */
	public void setZaisihyo(BigDecimal zaisihyo) {
		this.zaisihyo = zaisihyo;
	}

}
