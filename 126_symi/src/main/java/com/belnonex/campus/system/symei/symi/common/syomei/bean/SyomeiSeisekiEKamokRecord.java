/*
 * Extends the inherited subject grade record with one extra field, the English subject name, and
 * adds no behaviour beyond its accessor pair.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.bean;

import com.belnonex.campus.system.kyomu.common.bean.SeisekiKamokRecord;

/**
 * 科目タブ用科目履歴
 */
public class SyomeiSeisekiEKamokRecord extends SeisekiKamokRecord {

	private static final long serialVersionUID = -5434265861278078424L;

	/**
	 * 科目名（英語）
	 */
	private String kamnamE;

	public String getKamnamE() {
		return this.kamnamE;
	}

	public void setKamnamE(String kamnamE) {
		this.kamnamE = kamnamE;
	}
}
