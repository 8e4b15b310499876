/*
 * Carries one row of the list that findHMocodList returns: a subject code and its short name, both
 * plain strings with no checks.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.bean;

import java.io.Serializable;

/**
 * 科目情報一覧応答パラメータクラス。
 *
 */
public class YsmgMykuMocodResponse implements Serializable{

    /**
     * 序列番号
     */
    private static final long serialVersionUID = -3845097539018175700L;

    /** 科目コード */
    private String moktkicd;

    /** 科目略称 */
    private String moknamR;

    /**
     * @return 科目コード
     */
	public String getMoktkicd() {
		return moktkicd;
	}

    /**
     * @param moktkicd 科目コード
     */
	public void setMoktkicd(String moktkicd) {
		// Stores the value as given, with no trimming and no null check.
		this.moktkicd = moktkicd;
	}

	/**
	 * @return 科目略称
	 */
	public String getMoknamR() {
		return moknamR;
	}

    /**
     * @param moknamR 科目略称
     */
	public void setMoknamR(String moknamR) {
		this.moknamR = moknamR;
	}
}
