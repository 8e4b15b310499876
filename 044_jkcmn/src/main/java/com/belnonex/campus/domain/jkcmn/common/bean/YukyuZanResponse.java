package com.belnonex.campus.domain.jkcmn.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 有休・休暇時間残算出のレスポンス
 *
 */
public class YukyuZanResponse implements Serializable {

	/**
	 * for Serializable
	 */
	private static final long serialVersionUID = -8113645134257969480L;

	/** 残年休取得日数 */
	private BigDecimal sytknisu;

	/** 残年休取得時間 */
	private Integer sytkjikn;

	/** 残年休時間(分単位) */
	private Integer zanjikn;

	/**
	 * Primitive boolean, so it reads false until set.
	 */
	private boolean keifukaFlag;

	/**
	 * 残年休取得日数を取得します。
	 * @return sytknisu
	 */
	public BigDecimal getSytknisu() {
		// BigDecimal allows half days. Compare with compareTo, since equals also compares scale.
		return sytknisu;
	}

	/**
	 * 残年休取得日数を設定します。
	 * @param sytknisu 残年休取得日数
	 */
	public void setSytknisu(BigDecimal sytknisu) {
		this.sytknisu = sytknisu;
	}

	/**
	 * 残年休取得時間を取得します。
	 * @return sytkjikn
	 */
	public Integer getSytkjikn() {
		return sytkjikn;
	}

	/**
	 * 残年休取得時間を設定します。
	 * @param sytkjikn 残年休取得時間
	 */
	public void setSytkjikn(Integer sytkjikn) {
		this.sytkjikn = sytkjikn;
	}

	/**
	 * 残年休時間(分単位)を取得します。
	 * @return zanjikn
	 */
	public Integer getZanjikn() {
		// Value is in minutes: 90 means 1 hour 30 minutes. Null means no value was set.
		return zanjikn;
	}

	/**
	 * 残年休時間(分単位)を設定します。
	 * @param zanjikn 残年休時間(分単位)
	 */
	public void setZanjikn(Integer zanjikn) {
		this.zanjikn = zanjikn;
	}

	public boolean isKeifukaFlag() {
		return keifukaFlag;
	}

	public void setKeifukaFlag(boolean keifukaFlag) {
		this.keifukaFlag = keifukaFlag;
	}
}
