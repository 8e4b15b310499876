/*
 * Carries the inputs for creating the report: the inherited PrintKyuyoRequest fields plus a CSV
 * header list, a processing year held as a String, and three BigDecimal amounts. NnchHcgpDAO takes
 * this same object for both its count query and its list query, so whatever is set here applies to
 * both.
 */
package com.belnonex.campus.system.kyuyo.nnch.hcgp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.math.BigDecimal;
import java.util.List;

/**
 * 年調帳票作成リクエスト
 */

public class NnchHcgpRequest extends PrintKyuyoRequest {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3746100050752351047L;
	
	// 帳票CSVヘッダーリスト
	private List<String> csvHeaderItemList;
	
	// 処理年
	private String syorinen;
	
	/**
	 * Starts as null, like the two amounts below, and this class applies no default value or
	 * scale.
	 */
	private BigDecimal nenchoSiharagk;
	
	private BigDecimal minenSiharagk;
	private BigDecimal taisyokuSiharagk;
	
	public List<String> getCsvHeaderItemList() {
		return csvHeaderItemList;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through the
	 * getter.
	 */
	public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
		this.csvHeaderItemList = csvHeaderItemList;
	}

	public String getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public BigDecimal getNenchoSiharagk() {
		return nenchoSiharagk;
	}

	public void setNenchoSiharagk(BigDecimal nenchoSiharagk) {
		this.nenchoSiharagk = nenchoSiharagk;
	}

	public BigDecimal getMinenSiharagk() {
		return minenSiharagk;
	}

	public void setMinenSiharagk(BigDecimal minenSiharagk) {
		this.minenSiharagk = minenSiharagk;
	}

	public BigDecimal getTaisyokuSiharagk() {
		return taisyokuSiharagk;
	}

	public void setTaisyokuSiharagk(BigDecimal taisyokuSiharagk) {
		this.taisyokuSiharagk = taisyokuSiharagk;
	}


	
}
