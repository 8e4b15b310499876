/*
 * Extends AbstractAuthorityRequest with three lookup keys, cyosynen, semekikn and taisyono, each a
 * plain property that is null until set.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;

import java.io.Serializable;

/**
 * FindCyosyHTaisyRequestクラス。
 */
public class FindCyosyHTaisyRequest extends AbstractAuthorityRequest implements Serializable {

	/** シリアルID */
	private static final long serialVersionUID = -8098398344359725047L;

	/** 徴収年 */
	private Integer cyosynen;

	/** 収入完了期限 */
	private String semekikn;

	/** 対象番号 */
	private String taisyono;

	public Integer getCyosynen() {
		return cyosynen;
	}

	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * taisyono is kept as a String, so leading zeros or non-digit characters pass through
	 * unchanged.
	 */
	public String getTaisyono() {
		return taisyono;
	}

	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

}
