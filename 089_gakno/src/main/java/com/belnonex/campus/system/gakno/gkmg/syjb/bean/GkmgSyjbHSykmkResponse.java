package com.belnonex.campus.system.gakno.gkmg.syjb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 世帯情報ヘッダ情報レスポンス
 *
 */
public class GkmgSyjbHSykmkResponse implements Serializable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -8718009575521085415L;

	/** 履歴ID **/
	private Long syrrkId;

	/** 納付金額 **/
	private BigDecimal syunoyen;

	/** 履歴IDの取得
	 * @return 履歴ID
	 */
	public Long getSyrrkId() {
		// Holds a history ID and its amount. Both are boxed and null until set.
		return syrrkId;
	}

	/** 履歴IDのセット
	 * @param syrrkId 履歴ID
	 */
	public void setSyrrkId(Long syrrkId) {
		this.syrrkId = syrrkId;
	}

	/**
	 * 納付金額の取得
	 * @return 納付金額
	 */
	public BigDecimal getSyunoyen() {
		return syunoyen;
	}

	/** 納付金額のセット
	 * @param syunoyen 納付金額
	 */
	public void setSyunoyen(BigDecimal syunoyen) {
		this.syunoyen = syunoyen;
	}

}
