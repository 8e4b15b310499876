/*
 * Carries a search for basic data on the bulk revision of standard pay. It adds a period code and
 * a calculation start date to FindJKysykListRequest. setJSante copies both values from a JSante
 * key and also fills the validity reference date kept by the parent class.
 */
package com.belnonex.campus.system.kyuyo.snte.hhgu.bean;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.Date;

/**
 * SnteHhguRequest.java
 * 標準報酬一括改定基礎データ検索Request
 */
public class SnteHhguRequest extends FindJKysykListRequest {
	/**
	 * Changing this value stops instances serialized under the old value from being deserialized.
	 */
	private static final long serialVersionUID = 3971486782297902418L;

	// 算定期区分
	private String santeikn;

	// 算出開始日
	private Date sansttdy;


	/**
	 * セットする
	 * @param jsante 基礎データ[社保算定期]
	 */
	public void setJSante(JSante jsante) {
		// jsante and its getComp_id() must be non-null, or a NullPointerException is thrown here.
		setSanteikn(jsante.getComp_id().getSanteikn());
		setSansttdy(jsante.getComp_id().getSansttdy());
		// For the SANTEI_TEIJI code, the reference date is built from the start date's year with
		// month 7 and day 1. The start date's own month and day are not used.
		if (KubunKyuyo.SANTEI_TEIJI.valueEquals(jsante.getComp_id().getSanteikn())) {
			int year = DateUtil.getYear(jsante.getComp_id().getSansttdy());
			setYukoKijundy(DateUtil.getDate(year, 7, 1));
		} else {
			// For any other code, including a null code, the record's tekiyody is used unchanged.
			setYukoKijundy(jsante.getTekiyody());
		}
	}

	/**
	 * 算定期区分を取得する
	 * @return 算定期区分
	 */
	public String getSanteikn() {
		return santeikn;
	}

	/**
	 * 算定期区分を設定する
	 * @param santeikn 算定期区分
	 */
	public void setSanteikn(String santeikn) {
		this.santeikn = santeikn;
	}

	/**
	 * 算出開始日を取得する
	 * @return 算出開始日
	 */
	public Date getSansttdy() {
		return sansttdy;
	}

	/**
	 * 算出開始日を設定する
	 * @param sansttdy 算出開始日
	 */
	public void setSansttdy(Date sansttdy) {
		this.sansttdy = sansttdy;
	}

}
