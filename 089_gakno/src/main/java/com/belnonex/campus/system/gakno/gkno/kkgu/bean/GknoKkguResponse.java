/*
 * Adds two display names to the HKkngk entity: a subject short name and a collection-unit name.
 * When the short name is unset, the unit name stands in for it.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu.bean;

import com.belnonex.campus.domain.entity.HKkngk;

import java.io.Serializable;

/**
 * 学納情報レスポンスクラスです。
 *
 */
public class GknoKkguResponse extends HKkngk implements Serializable {

	private static final long serialVersionUID = -6891685474602611454L;

	/**
	 * 科目名略称
	 */
	private String cytnamR;

	/**
	 * 徴収単位名称
	 */
	private String cytanicdName;

	/**
	 * 科目名略称を取得します。
	 * 未設定の場合は徴収単位名称を返します。
	 * 
	 * @return 科目名略称
	 */
	public String getCytnamR() {
		// Only null triggers the fallback. An empty string set through setCytnamR is returned as
		// it is, so the unit name appears only when no short name was set.
		if (cytnamR == null) {
			return getCytanicdName();
		}
		return this.cytnamR;
	}

	/**
	 * 科目名略称を設定します。
	 * 
	 * @param cytnamR
	 *            科目名略称
	 * 
	 */
	public void setCytnamR(String cytnamR) {
		this.cytnamR = cytnamR;
	}

	/**
	 * 徴収単位名称を取得します。
	 * 
	 * @return 徴収単位名称
	 */
	public String getCytanicdName() {
		return this.cytanicdName;
	}

	/**
	 * 徴収単位名称を設定します。
	 * 
	 * @param cytanicdName
	 *            徴収単位名称
	 * 
	 */
	public void setCytanicdName(String cytanicdName) {
		this.cytanicdName = cytanicdName;
	}

}
